/*
 * Tests LocationSelectActivity and PlacesOverlayActivity with a hand-built Hilt activity component
 * instead of the generated one. startScreen sets componentManager before setup, so injection and
 * the view model lookup both go through ActivityComponent. Its factory maps
 * LocationSelectViewModel's class name to a new view model built on LocationService2. Tests that
 * need fixed answers assign an object returning canned Retrofit responses to LocationService.api
 * before the screen starts.
 */
package com.belmerix.launcher3.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.geolocation.LocationService
import app.geolocation.LocationService2
import app.launcher.visitor.LocationSelectActivityVisitor
import app.launcher.visitor.PlacesOverlayActivityVisitor
import com.belmerix.launcher3.R
import com.belmerix.launcher3.geolocation.LocationResult
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSelectActivityTest {

    /** What the app's activity component gives the screen: its view model, built on LocationService2. */
    private class ActivityComponent(val app: Application) : LocationSelectActivityVisitor, PlacesOverlayActivityVisitor,
        DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
        override fun injectLocationSelectActivity(locationSelectActivity: LocationSelectActivity) {}
        override fun injectPlacesOverlayActivity(placesOverlayActivity: PlacesOverlayActivity) {}

        /**
         * The set holding LocationSelectViewModel's class name marks it as a Hilt view model. The
         * builder ignores the saved state handle and returns a new ViewModels on every build.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                app, setOf(LocationSelectViewModel::class.java.name), object : ViewModelComponentBuilder {
                    override fun savedStateHandle(handle: SavedStateHandle) = this
                    override fun build(): ViewModelComponent = ViewModels()
                })

        /**
         * It is declared inner so that it can reach app. Each call to the Provider builds a new
         * LocationSelectViewModel.
         */
        inner class ViewModels : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
                LocationSelectViewModel::class.java.name to Provider { LocationSelectViewModel(LocationService2(app)) })
        }
    }

    /** Starts the screen with the component the app would give it. */
    private fun startScreen(): LocationSelectActivity {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(LocationSelectActivity::class.java)
        val activity = controller.get()
        // This must be assigned between buildActivity and setup, because setup runs onCreate,
        // where Hilt asks the component manager for the component.
        activity.componentManager = object : ActivityComponentManager(activity) {
            override fun generatedComponent(): Any = ActivityComponent(app)
        }
        return controller.setup().get()
    }

    @Test
    fun searchedPlaceIsReturnedAsTheAddress() {
        val activity = startScreen()

        // The search menu item must start PlacesOverlayActivity for a result.
        shadowOf(activity).clickMenuItem(R.id.item_search)
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PlacesOverlayActivity::class.java.name, search.intent.component!!.className)
        // Hands back a LocationResult as if the overlay had returned it. The screen must then
        // finish with RESULT_OK and an Address whose locality is the place name.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(
            PlacesOverlayActivity.EXTRA_LOCATION_RESULT, LocationResult("Lyon", "Auvergne-Rhône-Alpes", "France", 45.76, 4.84, 0.7)))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val address = shadowOf(activity).resultIntent.getParcelableExtra<Address>(LocationSelectActivity.EXTRA_ADDRESS)!!
        assertEquals("Lyon", address.locality)
    }

    @Test
    fun tapWhereNoCityIsFoundSaysSo() {
        // With this API there is no IP location and no city is ever found, whether geocoding or
        // autocompleting.
        LocationService.api = object : LocationService.LocationApi {
            override suspend fun getIpLocation() = Response.success<LocationResult?>(null)
            override suspend fun geocodeCities(latitude: Double, longitude: Double) =
                Response.success(emptyList<LocationResult>())
            override suspend fun autocompleteCities(prefix: String?, limit: Int) =
                Response.success(emptyList<LocationResult>())
        }
        val activity = startScreen()

        // The geocode list for the tapped point is empty, so a toast is shown and no result is
        // set.
        activity.onMapClick(LatLng(0.0, -30.0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.toast_no_address_for_location), ShadowToast.getTextOfLatestToast())
        // RESULT_CANCELED is the result code of an activity that never calls setResult.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun placeTypedAgainAfterErasingALetterIsListedAgain() {
        val paris = LocationResult("Paris", "Île-de-France", "France", 48.86, 2.35, 0.6)
        LocationService.api = object : LocationService.LocationApi {
            override suspend fun getIpLocation() = Response.success<LocationResult?>(paris)
            override suspend fun geocodeCities(latitude: Double, longitude: Double) = Response.success(listOf(paris))
            override suspend fun autocompleteCities(prefix: String?, limit: Int) = Response.success(listOf(paris))
        }
        val controller = Robolectric.buildActivity(PlacesOverlayActivity::class.java)
        // The overlay gets the same hand-built component before setup, for the same reason as in
        // startScreen.
        controller.get().componentManager = object : ActivityComponentManager(controller.get()) {
            override fun generatedComponent(): Any = ActivityComponent(RuntimeEnvironment.getApplication())
        }
        val places = controller.setup().get()

        // Under three letters the list is cleared; the place typed again is listed again.
        for (text in listOf("Par", "Pa", "Par")) {
            places.findViewById<EditText>(R.id.edit_text).setText(text)
            // Advances the clock 300 ms after each change, so any search delayed after typing runs
            // before the next text is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // One item means Paris was listed again after "Pa" cleared the list.
        assertEquals(1, places.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
