/*
 * Holds the location screen's geocoding and place-search state. Coordinates and query text each
 * feed a switchMap that launches a coroutine in viewModelScope writing a Result into a fresh
 * MutableLiveData. Because switchMap follows only its newest source, observers see results for the
 * latest input. Null coordinates and null or empty queries map to AbsentLiveData.
 */
package com.belmerix.launcher3.activity

import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.belmerix.launcher3.data.AbsentLiveData
import com.belmerix.launcher3.geolocation.LocationResult

import app.geolocation.LocationService2
import app.launcher.visitor.AddressLookupCoroutine
import app.launcher.visitor.AutocompleteCoroutine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LocationSelectViewModel @Inject constructor(val locationService: LocationService2) : ViewModel() {

    private val _latLng = MutableLiveData<LatLng>()
    private val _query = MutableLiveData<String>()

    /**
     * Each new point gets its own LiveData; the lookup coroutine is cancelled with viewModelScope
     * when the view model is cleared.
     */
    val address : LiveData<Result<Address>> = Transformations.switchMap(_latLng) { latLng ->
        if (latLng != null) {
            val data = MutableLiveData<Result<Address>>()
            viewModelScope.launch {
                AddressLookupCoroutine(AddressLoader(), data, latLng)()
            }
            data
        } else {
            AbsentLiveData.create()
        }
    }

    val autocomplete : LiveData<Result<List<LocationResult>>> = Transformations.switchMap(_query) { query ->
        if (!query.isNullOrEmpty()) {
            val data = MutableLiveData<Result<List<LocationResult>>>()
            viewModelScope.launch {
                AutocompleteCoroutine(AutocompleteLoader(), data, query)()
            }
            data
        } else {
            AbsentLiveData.create()
        }
    }

    fun setLatLon(latLng: LatLng) {
        // LatLng equality compares latitude and longitude values, so a repeated identical point
        // triggers no new lookup.
        if (_latLng.value != latLng) {
            _latLng.setValue(latLng)
        }
    }

    fun setQuery(query: String) {
        // Set even when equal: the search screen clears its list under three letters, so the
        // same query typed again must list its places again.
        _query.setValue(query)
    }

    /**
     * Gives the lookup coroutine access to the enclosing view model.
     */
    inner class AddressLoader {
        val viewModel get() = this@LocationSelectViewModel
    }

    /**
     * Gives the autocomplete coroutine access to the enclosing view model.
     */
    inner class AutocompleteLoader {
        val viewModel get() = this@LocationSelectViewModel
    }

}
