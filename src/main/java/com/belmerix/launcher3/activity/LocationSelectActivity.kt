/*
 * Lets the user pick a place on a Google map and returns it to the caller as an address extra. The
 * map is set up lazily from onResume. Each map tap, or the device's last known location, goes to
 * the view model, whose geocoded address drops a marker and arms the snackbar's OK action that
 * returns the result. The search menu item instead opens a places screen, whose chosen
 * LocationResult is converted and returned directly. The result stays CANCELED until one of those
 * two paths sets OK.
 */
package com.belmerix.launcher3.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.belmerix.launcher3.R
import com.belmerix.launcher3.geolocation.LocationResult

import app.util.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class LocationSelectActivity : Hilt_LocationSelectActivity(), View.OnClickListener, GoogleMap.OnMapClickListener {

    companion object {
        /**
         * Keys for the optional starting coordinates read in onCreate; EXTRA_ADDRESS carries the
         * chosen address back in the result intent.
         */
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val EXTRA_ADDRESS = "address"

        const val DEFAULT_ZOOM = 9f
        /**
         * These defaults are only getDoubleExtra fallbacks, read after both keys are known to be
         * present.
         */
        const val DEFAULT_LAT = 41.026863
        const val DEFAULT_LNG = -98.155058

        /**
         * Matched in onRequestPermissionsResult to route the fine-location answer.
         */
        const val REQ_PERM_LOCATION_FINE = 2121
    }

    private var googleMap: GoogleMap? = null
    private var coordinatorLayout: View? = null
    private var snackbar: Snackbar? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Initial camera target from the intent, used once by the map-ready callback and then cleared.
     */
    private var latLng: LatLng? = null

    private val locationSelectViewModel: LocationSelectViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. Any failure, including a missing "location_result" extra hitting
     * !!, is only logged, so the screen stays open with a CANCELED result.
     */
    private val placeResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            try {
                val address = result.data!!.getParcelableExtra<LocationResult>("location_result")!!.toAddress()
                val intent = Intent().putExtra(EXTRA_ADDRESS, address)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                Timber.d("onMapClick: error parsing geocode response, %s", e.message)
            }
        }
    }
    /**
     * Kept so a repeated denial replaces the previous toast instead of queueing another.
     */
    private var toast: Toast? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.my_location_fab -> onMyLocationButtonClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so leaving by back or up reports that nothing was chosen.
        setResult(Activity.RESULT_CANCELED)

        // Both coordinates must be present; with only one, the map starts at its own current
        // camera target.
        if (intent != null && intent.hasExtra(EXTRA_LATITUDE) && intent != null && intent.hasExtra(
                EXTRA_LONGITUDE
            )
        ) {
            val lat = intent.getDoubleExtra(EXTRA_LATITUDE, DEFAULT_LAT)
            val lon = intent.getDoubleExtra(EXTRA_LONGITUDE, DEFAULT_LNG)
            latLng = LatLng(lat, lon)
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        setContentView(R.layout.activity_location_select)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        coordinatorLayout = findViewById(R.id.coordinator_layout)
        findViewById<View>(R.id.my_location_fab).setOnClickListener(this)

        // The marker and snackbar updates run only once the map-ready callback has filled
        // googleMap and snackbar; an address arriving earlier changes neither.
        locationSelectViewModel.address.observe(this) { result ->
            result.getOrNull()?.let { address ->
                googleMap?.let { map ->
                    map.addMarker(MarkerOptions().position(LatLng(address.latitude, address.longitude)))
                }
                snackbar?.let { snack ->
                    val addressText = when {
                        address.locality != null && address.locality.isNotEmpty() -> {
                            "${address.locality}, "
                        }

                        address.subLocality != null && address.subLocality.isNotEmpty() -> {
                            "${address.subLocality}, "
                        }

                        else -> ""
                    } + "${address.adminArea}"

                    snack.setText(getString(R.string.snackbar_confirm_select_location, addressText))
                }
                // The OK action captures this address, so each new geocode result replaces which
                // address will be returned.
                snackbar?.setAction(android.R.string.ok) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, address))
                    finish()
                }
            } ?: result.exceptionOrNull()?.let { error ->
                Timber.d(
                    "onCreate: error getting geocoding results, %s", error.message
                )
                Toast.makeText(
                    this, R.string.toast_no_address_for_location, Toast.LENGTH_SHORT
                ).show()

                snackbar?.setText(R.string.snackbar_tap_to_select_location)
                snackbar?.setAction(null, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_location_select, menu)
        return true
    }

    /**
     * Clears earlier markers before asking for the new address, so only the marker added by the
     * address observer remains. setLatLon ignores a point equal to the current one, so no new
     * lookup starts for it.
     */
    override fun onMapClick(latLng: LatLng) {
        googleMap?.let {
            it.clear()
            it.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        }
        locationSelectViewModel.setLatLon(latLng)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_search -> {
                onSearchForLocation()
                true
            }

            // Up behaves like back and keeps the CANCELED result unless one was already set.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 0 is PackageManager.PERMISSION_GRANTED; on a grant the location fetch is retried
            // straight away.
            REQ_PERM_LOCATION_FINE -> if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                AppUtils.logEvent(
                    this, "location_permission_granted"
                )
                onMyLocationButtonClicked()
            } else {
                AppUtils.logEvent(
                    this, "location_permission_denied"
                )
                // After repeated denials, point the user to the app's settings screen instead
                if (getSharedPreferences("perm", 0).getInt(
                        "android.permission.ACCESS_FINE_LOCATION",
                        0
                    ) >= 3
                ) {
                    // The dialog's OK opens this app's system details screen in a new, cleared
                    // task; an exception from starting it is ignored.
                    AppUtils.buildAlertDialog(
                        this,
                        "Permission Required",
                        "Location permission is needed to find your current location. " +
                            "To grant location permission tap '" + getString(android.R.string.ok) + "' and on the " +
                            "following screen select 'Permissions', then 'Location', and finally 'Allow'.",
                        DialogInterface.OnClickListener { _, _ ->
                            try {
                                startActivity(
                                    Intent(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts(
                                            "package", packageName, null
                                        )
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            } catch (e: Exception) {
                            }
                        }).show()
                } else {
                    // Denial count kept in the "perm" preferences under the permission name.
                    // Starting at 0, the first three denials raise it to 3, and every later denial
                    // shows the settings dialog instead, so the count stops at 3.
                    val denialCount = getSharedPreferences("perm", 0).getInt(
                        "android.permission.ACCESS_FINE_LOCATION", 0
                    )
                    getSharedPreferences("perm", 0).edit()
                        .putInt(
                            "android.permission.ACCESS_FINE_LOCATION",
                            denialCount + 1
                        ).apply()
                    toast?.cancel()
                    toast = Toast.makeText(
                        this, R.string.toast_location_permission_denied, Toast.LENGTH_SHORT
                    )
                    toast?.show()
                }
            }
        }
    }

    /**
     * Retries map setup on every resume until the map-ready callback has stored googleMap.
     */
    override fun onResume() {
        super.onResume()
        setUpMapIfNeeded()
    }

    /**
     * Without permission the request's answer arrives in onRequestPermissionsResult. With it, the
     * last known fix is fed through onMapClick as if tapped, and a null result, such as when no
     * fix is cached, shows a toast.
     */
    private fun onMyLocationButtonClicked() {
        if (!AppUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            ActivityCompat.requestPermissions(
                this, arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                REQ_PERM_LOCATION_FINE
            )
        } else {
            fusedLocationProviderClient?.lastLocation?.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    val location = task.result
                    onMapClick(LatLng(location.latitude, location.longitude))
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_location_unavailable,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun onSearchForLocation() {
        try {
            // A launch failure, such as the activity not being found, only shows a toast.
            placeResultLauncher.launch(Intent(this, PlacesOverlayActivity::class.java))
        } catch (e: Exception) {
            Toast.makeText(this, R.string.toast_activity_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * In the map-ready callback the camera moves to the intent location, or stays at the map's own
     * target, at zoom 9. The built-in toolbar, zoom and my-location controls are turned off in
     * favour of the screen's own button. The device location is fetched at once if permission is
     * already held, an indefinite prompt snackbar is shown, and googleMap is assigned last.
     */
    private fun setUpMapIfNeeded() {
        if (googleMap == null) {
            (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(OnMapReadyCallback { map ->
                val location = this.latLng ?: map.cameraPosition.target
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM))
                latLng = null
                map.uiSettings.isMapToolbarEnabled = false
                map.uiSettings.isZoomControlsEnabled = false
                map.uiSettings.isMyLocationButtonEnabled = false
                map.setOnMapClickListener(this)
                map.setOnMyLocationButtonClickListener {
                    onMyLocationButtonClicked()
                    true
                }
                if (AppUtils.hasPermission(
                        this@LocationSelectActivity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    onMyLocationButtonClicked()
                }
                // Falls back to the window content when the coordinator layout was not found.
                val view = coordinatorLayout ?: findViewById<View>(android.R.id.content)
                val snackbar = Snackbar.make(
                    view, R.string.snackbar_tap_to_select_location,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.show()
                this.snackbar = snackbar
                googleMap = map
            })
        }
    }

    inner class AddressAdapter {
        /**
         * Exposes the enclosing activity.
         */
        val activity get() = this@LocationSelectActivity
    }
}
