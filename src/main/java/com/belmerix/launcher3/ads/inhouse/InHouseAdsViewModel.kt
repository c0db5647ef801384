/*
 * Fetches one banner for each requested ad size on a screen and publishes the outcome as a single
 * LiveData emission.
 */
package com.belmerix.launcher3.ads.inhouse

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ads.network.AdsApiHolder

@Suppress("unused")
class InHouseAdsViewModel(
        val context: Context
) : ViewModel() {

    fun getBanners(screenName: String, adSizes: Array<String>) = liveData {
        // runCatching wraps the whole loop, so one failing size turns the emission into a failure
        // and drops the other results. An empty adSizes emits success with an empty list, and
        // results keep the order of adSizes.
        val result = runCatching {
            adSizes.map {
                val adsApi = AdsApiHolder.getAdsApi(context)
                val packageName = context.packageName

                adsApi.fetchBanner(
                        packageName,
                        screenName,
                        it
                )
            }
        }
        emit(result)
    }
}
