/*
 * Builds a Hurricane, opens HurricaneMapActivity with it as an extra, and checks the detail text
 * views. It then hands the activity a GoogleMap backed by a recording proxy and checks what was
 * drawn. engine builds java.lang.reflect.Proxy objects that log every call into calls and return
 * harmless defaults; the asserts read the options passed to addPolygon, addPolyline and addMarker.
 * Cone points go in as [longitude, latitude] pairs, for example [-80.0, 25.0] becomes LatLng(25.0,
 * -80.0). Loc values go in as (latitude, longitude).
 */
package com.belmerix.launcher3.weather

import android.content.Intent
import android.widget.TextView
import com.belmerix.launcher3.R
import com.belmerix.weather.api.model.HurricaneResponse.Details
import com.belmerix.weather.api.model.HurricaneResponse.ErrorCones
import com.belmerix.weather.api.model.HurricaneResponse.Hurricane
import com.belmerix.weather.api.model.HurricaneResponse.Loc
import com.belmerix.weather.api.model.HurricaneResponse.Movement
import com.belmerix.weather.api.model.HurricaneResponse.Position
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HurricaneMapActivityTest {

    /** The maps engine (a Play services module) can't load here: this one records what it is asked to draw. */
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()

    /**
     * Every call, including equals, hashCode and toString, is logged with its arguments, using an
     * empty array when there are none. A method that returns an interface gets a new proxy of that
     * type, so chained objects record into the same list. Boolean, int and float returns get
     * false, 0 and 0f, because a proxy returning null for a primitive return type throws
     * NullPointerException. Every other return gets null.
     */
    private fun <T> engine(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        calls.add(method.name to (args ?: emptyArray()))
        when {
            // Identity-based equals and hashCode let a proxy be compared with or stored alongside
            // itself consistently.
            method.name == "equals" -> proxy === args!![0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> type.name
            method.returnType.isInterface -> engine(method.returnType)
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == Integer.TYPE -> 0
            method.returnType == java.lang.Float.TYPE -> 0f
            else -> null
        }
    })

    @Test
    fun stormDetailsConeTrackAndMarkersAreShown() {
        // Times are in epoch seconds. The current position is one hour old (now - 3600) and the
        // forecast point lies 12 hours ahead (43200 s = 12 × 3600).
        val now = System.currentTimeMillis() / 1000
        val hurricane = Hurricane(
            isActive = true,
            errorCones = ErrorCones(listOf(listOf(listOf(-80.0, 25.0), listOf(-83.0, 28.0), listOf(-81.0, 28.5)))),
            track = listOf(Position(Loc(22.0, -75.0)), Position(Loc(24.0, -78.0))),
            forecast = listOf(Position(Loc(27.0, -82.0), now + 43200, Details(stormCat = "H2", windSpeedMPH = 100.0))),
            currentPosition = Position(Loc(25.0, -80.0), now - 3600, Details("Ana", "H3", Movement("NW", 12.0), 120.0, 28.35))
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), HurricaneMapActivity::class.java)
            .putExtra(HurricaneMapActivity.EXTRA_HURRICANE_ITEM, hurricane)
        // setup runs the activity through create, start and resume. The next assert checks that
        // the extra did not make it finish.
        val activity = Robolectric.buildActivity(HurricaneMapActivity::class.java, intent).setup().get()

        assertFalse(activity.isFinishing)
        assertEquals("Ana", activity.findViewById<TextView>(R.id.storm_name).text.toString())
        // The panel formats Movement("NW", 12.0) with no decimals, while the marker snippet below
        // keeps "12.0".
        assertEquals("NW @ 12 MPH", activity.findViewById<TextView>(R.id.movement).text.toString())
        assertEquals("120 MPH", activity.findViewById<TextView>(R.id.max_wind).text.toString())
        assertEquals("28.35 IN", activity.findViewById<TextView>(R.id.pressure).text.toString())

        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(engine(zze::class.java))
        // The map's delegate is a recording proxy, so every drawing call made in onMapReady lands
        // in calls.
        activity.onMapReady(GoogleMap(engine(IGoogleMapDelegate::class.java)))

        // single fails if addPolygon was called zero times or more than once.
        val cone = calls.single { it.first == "addPolygon" }.second[0] as PolygonOptions
        assertEquals(listOf(LatLng(25.0, -80.0), LatLng(28.0, -83.0), LatLng(28.5, -81.0)), cone.points)
        val track = calls.single { it.first == "addPolyline" }.second[0] as PolylineOptions
        assertEquals(listOf(LatLng(22.0, -75.0), LatLng(24.0, -78.0)), track.points)
        // Markers are expected in this order: the forecast point first, then the current position.
        val markers = calls.filter { it.first == "addMarker" }.map { it.second[0] as MarkerOptions }
        assertEquals(listOf(LatLng(27.0, -82.0), LatLng(25.0, -80.0)), markers.map { it.position })
        // Stage "H2" reads as "Category 2 Hurricane", and wind speed 100.0 keeps one decimal.
        assertEquals("Type: Category 2 Hurricane\nMax. Wind: 100.0 MPH", markers[0].snippet)
        assertEquals("Current Conditions", markers[1].title)
        assertEquals("Type: Category 3 Hurricane\nMovement: NW @ 12.0 MPH\nMax. Wind: 120.0 MPH", markers[1].snippet)
    }
}
