/*
 * Fetches the advertiser ID from the IronSource SDK on a background thread and hands it to the UI
 * through LiveData.
 */
package com.belmerix.launcher3.offerwall.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ironsource.mediationsdk.IronSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OfferwallViewModel @Inject constructor(application: Application) : AndroidViewModel(application){

    fun getAdId(): LiveData<String> {
        val adId = MutableLiveData<String>()
        // Each call makes a new LiveData and a new IO coroutine that ends with the view model's
        // scope. postValue is needed because the value is set off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            adId.postValue(IronSource.getAdvertiserId(getApplication()))
        }
        return adId
    }



}
