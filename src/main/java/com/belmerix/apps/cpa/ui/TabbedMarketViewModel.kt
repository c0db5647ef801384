/*
 * Runs offer API calls off the main thread and returns each result as its own LiveData. Every call
 * launches in viewModelScope on the IO dispatcher, wraps either the response or any thrown
 * exception in a Result, and posts it. The scope cancels pending calls when the view model is
 * cleared.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.apps.cpa.model.CpaOffersResponse

import com.belmerix.apps.api.cpa.CpaApi
import com.belmerix.apps.api.ApiProvider
import base.platform.extensions.util.getVersionCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

class TabbedMarketViewModel(
        private val context: Context
) : ViewModel() {
    private val api: CpaApi = ApiProvider.getCpaApi()

    fun getAllCpaCategories(): LiveData<Result<Response<Array<CpaOffersCategory>>>> {
        val result: MutableLiveData<Result<Response<Array<CpaOffersCategory>>>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used rather than setValue because this runs on an IO thread.
            result.postValue(runCatching { api.fetchCategories() })
        }
        return result
    }

    fun getAppCpaSubCategory(
            gaId: String?,
            userClass: String?,
            subId: Int,
            offset: Int,
            search: String?
    ): LiveData<Result<Response<CpaOffersResponse>>> {
        // A new LiveData for each call, so each observer sees only the single result of its own
        // request.
        val result: MutableLiveData<Result<Response<CpaOffersResponse>>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(runCatching {
                // The package name and version code are sent with every request, together with the
                // caller's id, paging and search arguments.
                api.fetchCpaOffersV2(context.packageName, getVersionCode(context), gaId, userClass, subId, offset, search)
            })
        }
        return result
    }
}
