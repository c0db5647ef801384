/*
 * Shows one hurricane passed in the launching intent: a text panel with its current details and a
 * map with its error cone, past track, forecast points and current position. onCreate reads the
 * storm, fills the text panel and asks the map fragment for its map. When the map arrives,
 * onMapReady first sets padding, gestures and the info window adapter, then draws the storm
 * layers. Drawing and text filling each catch their own exceptions, so bad data leaves parts blank
 * instead of crashing the screen.
 */
package com.belmerix.launcher3.weather

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.belmerix.launcher3.R
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.weather.api.model.HurricaneResponse
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

class HurricaneMapActivity : FirebaseRequestsActivity(), OnMapReadyCallback {

    /**
     * Set once in onCreate and read by every later method; the screen finishes in onCreate if the
     * extra is missing or is not a Hurricane.
     */
    var hurricaneItem: HurricaneResponse.Hurricane? = null

    /**
     * Formats forecast marker titles as weekday, month, day and 12-hour time in the device's
     * default locale.
     */
    val infoWindowDateFormat = SimpleDateFormat("E, MMM d, h:mm a", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hurricane_map)
        // A missing extra and an extra of another type both give null here, because of the safe
        // cast.
        hurricaneItem = intent.getSerializableExtra(EXTRA_HURRICANE_ITEM) as? HurricaneResponse.Hurricane
        if (hurricaneItem == null) {
            Timber.d("onCreate: must provide hurricane item as intent extra")
            AppUtils.showToast(this, R.string.toast_an_error_occurred)
            finish()
            return
        }

        // The ad view is optional: if the layout has no such id, the ad request is skipped.
        findViewById<LifecycleAwareNativeAdView>(R.id.ad_view)?.apply {
            adUnit = getString(R.string.native_banner_weather_details_map)
            makeRequest(lifecycle)
        }

        // The text panel is filled before the map is requested, so it never waits on the map.
        setHurricaneDetails()

        (supportFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)
            ?.getMapAsync(this)
    }

    /**
     * A null map is ignored, which leaves the screen without map layers.
     */
    override fun onMapReady(gMap: GoogleMap?) {
        if (gMap != null) {
            // Settings run before layout so the padding is already in place when
            // configureMapLayout centres the camera on the current position.
            configureMapSettings(gMap)
            configureMapLayout(gMap)
        }
    }

    private fun configureMapSettings(gMap: GoogleMap) {
        try {
            // The bottom padding keeps markers clear of the details panel and the navigation bar;
            // the panel counts as 0 if it has not been laid out yet.
            gMap.setPadding(
                AppUtils.dpToPx(12),
                0,
                0,
                AppUtils.dpToPx(20) + (findViewById<View>(R.id.hurricane_container)?.height ?: 0) + AppUtils.getNavigationBarHeight(resources)
            )
            gMap.uiSettings.apply {
                isCompassEnabled = false
                isMapToolbarEnabled = false
                isZoomControlsEnabled = false
                // Gestures are off, so the view stays on the camera set in configureMapLayout.
                setAllGesturesEnabled(false)
            }
            gMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                // Returning null keeps the map's default window frame and makes the map ask
                // getInfoContents for the inner view.
                override fun getInfoWindow(marker: Marker): View? {
                    // render default window
                    return null
                }

                override fun getInfoContents(marker: Marker): View? {
                    // render custom view
                    return View.inflate(this@HurricaneMapActivity, R.layout.custom_map_info_window, null).apply {
                        findViewById<TextView>(R.id.title).text = marker.title
                        findViewById<TextView>(R.id.snippet).text = marker.snippet
                    }
                }
            })
        } catch (error: Exception) {
            Timber.e("Error initializing map: ${error.message}")
            AppUtils.showToast(this, R.string.toast_an_error_occurred)
            finish()
        }
    }

    /**
     * Draws in a fixed order: cone, then track, then forecast markers, then the current marker and
     * camera move. One exception stops every layer after it.
     */
    private fun configureMapLayout(gMap: GoogleMap) {
        try {
            hurricaneItem?.let { hurricane ->

                // error cone
                PolygonOptions()
                    .apply {
                        // ARGB value: about half-transparent red.
                        fillColor(0x7FFF0000)
                        // Only the first ring of the cone is drawn, and each point is stored
                        // longitude first, so index 1 is latitude and index 0 is longitude.
                        hurricane.errorCones?.coordinates?.get(0)?.let {
                            it.forEach {
                                add(LatLng(it[1].toDouble(), it[0].toDouble()))
                            }
                        }
                    }.also {
                        // An empty polygon is not added to the map.
                        if (it.points.isNotEmpty()) gMap.addPolygon(it)
                    }

                // track
                PolylineOptions()
                    .apply {
                        color(Color.WHITE)
                        // Track points that lack a latitude or a longitude are skipped, so the
                        // line joins the points that remain.
                        hurricane.track?.forEach { item ->
                            item.loc?.let { loc ->
                                if (loc.lat != null && loc.long != null) {
                                    add(LatLng(loc.lat!!, loc.long!!))
                                }
                            }
                        }
                    }
                    .also { gMap.addPolyline(it) }

                // forecast marks
                hurricane.forecast?.forEach { item ->
                    if (item.loc?.lat != null && item.loc?.long != null && item.timestamp != null) {
                        // Forecast points need a latitude, a longitude and a timestamp, or they
                        // get no marker.
                        MarkerOptions()
                            .apply {
                                position(LatLng(item.loc?.lat!!, item.loc?.long!!))
                                icon(getIcon(item.details?.stormCat))
                                anchor(0.5f, 0.5f)
                                // The timestamp is in seconds, for example 1,000 becomes 1,000,000
                                // ms for Date.
                                title(infoWindowDateFormat.format(Date(TimeUnit.SECONDS.toMillis(item.timestamp!!))))
                                snippet(
                                    getSnippet(
                                        item.details?.stormCat,
                                        item.details?.movement?.direction,
                                        item.details?.movement?.speedMPH,
                                        item.details?.windSpeedMPH
                                    )
                                )
                            }
                            .also { gMap.addMarker(it) }
                    }
                }

                // current
                hurricane.currentPosition?.let { current ->
                    val loc: LatLng? = current.loc?.let { LatLng(it.lat ?: return@let null, it.long ?: return@let null) }

                    // Without full coordinates there is no current marker and no camera move, so
                    // the map keeps its starting camera.
                    if (loc != null) {
                        gMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                loc,
                                7.0f
                            )
                        )
                        MarkerOptions()
                            .apply {
                                position(loc)
                                icon(getIcon(current.details?.stormCat))
                                anchor(0.5f, 0.5f)
                                // The title says current or last conditions, depending on whether
                                // the storm is still active.
                                title(if (hurricane.isActive) getString(R.string.current_conditions) else getString(R.string.last_conditions))
                                snippet(
                                    getSnippet(
                                        current.details?.stormCat,
                                        current.details?.movement?.direction,
                                        current.details?.movement?.speedMPH,
                                        current.details?.windSpeedMPH
                                    )
                                )
                            }
                            .also { gMap.addMarker(it) }
                    }
                }
            }
        } catch (error: Exception) {
            Timber.e("Error drawing hurricane data to map: ${error.message}")
        }
    }

    /**
     * Maps a category code to an icon. A null or unknown code falls back to cat_ts. A drawable
     * that is not a BitmapDrawable throws here, and configureMapLayout catches that.
     */
    private fun getIcon(stormCat: String?): BitmapDescriptor {
        val res = resources
        val bitmap = (
            ResourcesCompat.getDrawable(
                res,
                when (stormCat) {
                    "TD", "LO" -> R.drawable.cat_td
                    "H1" -> R.drawable.cat_1
                    "H2" -> R.drawable.cat_2
                    "H3" -> R.drawable.cat_3
                    "H4" -> R.drawable.cat_4
                    "H5" -> R.drawable.cat_5
                    "TY", "STY" -> R.drawable.cat_ty
                    else -> R.drawable.cat_ts
                },
                null
            ) as BitmapDrawable
            ).bitmap
        // Icons are resized to 100×100 pixels without filtering, whatever their source size.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false)

        return BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }

    private fun setHurricaneDetails() {
        try {
            hurricaneItem?.let { hurricane ->
                hurricane.currentPosition?.let { current ->
                    current.details?.let { details ->
                        findViewById<TextView>(R.id.storm_name).text = details.stormName
                        // Missing direction or speed leave blanks, e.g. " @  MPH". Speed is cut to
                        // a whole number, so 12.7 shows as 12.
                        findViewById<TextView>(R.id.movement).text = "${details.movement?.direction ?: ""} @ ${details.movement?.speedMPH?.toInt() ?: ""} MPH"
                        findViewById<TextView>(R.id.max_wind).text = "${details.windSpeedMPH.toInt()} MPH"
                        // Two decimals in the default locale: 29.9 shows as "29.90 IN".
                        findViewById<TextView>(R.id.pressure).text = "%.2f IN".format(details.pressureIN)
                    }
                    findViewById<TextView>(R.id.timestamp).text = current.timestamp?.let {
                        // The timestamp is in seconds, so it is multiplied by 1000 to get the
                        // millis that getRelativeTimeSpanString expects.
                        DateUtils.getRelativeTimeSpanString(it * 1000).toString()
                    } ?: ""
                }
            }
        } catch (e: Exception) {
            Timber.e("Error setting hurricane info, ${e.message}")
        }
    }

    /**
     * Builds marker text one line at a time. Example: "H2", "NW", 12.0, 100.0 gives the category 2
     * string, then "Movement: NW @ 12.0 MPH", then "Max. Wind: 100.0 MPH". Doubles keep their
     * ".0".
     */
    private fun getSnippet(
        stormCat: String?,
        direction: String?,
        movement: Double?,
        windSpeed: Double?
    ): String {
        // Unlike getIcon, "TD" and "LO" get different names here, and "TY" and "STY" are told
        // apart too.
        return ("Type: ${getString(
            when (stormCat) {
                "TD" -> R.string.tropical_depression
                "LO" -> R.string.low_pressure_system
                "H1" -> R.string.cat_1_hurricane
                "H2" -> R.string.cat_2_hurricane
                "H3" -> R.string.cat_3_hurricane
                "H4" -> R.string.cat_4_hurricane
                "H5" -> R.string.cat_5_hurricane
                "TY" -> R.string.typhoon
                "STY" -> R.string.super_typhoon
                else -> R.string.tropical_storm
            }
        )}")
            .let { if (direction != null && movement != null) it + ("\nMovement: $direction @ $movement MPH") else it }
            .let { if (windSpeed != null) it + ("\nMax. Wind: $windSpeed MPH") else it }
    }

    companion object {

        /**
         * Key that callers must use when putting the Serializable Hurricane into the intent.
         */
        const val EXTRA_HURRICANE_ITEM = "hurricane_item"
    }
}
