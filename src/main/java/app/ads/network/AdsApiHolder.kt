/*
 * Builds one Retrofit client for the ads banner endpoint on first request and hands the same
 * instance to every later caller. The base URL depends on whether the app is debuggable, the HTTP
 * client comes from HttpClientInitializer, and Gson turns responses into InHouseAd.
 */
package app.ads.network

import android.content.Context
import com.belmerix.launcher3.ads.inhouse.InHouseAd
import com.belmerix.launcher3.app.HttpClientInitializer
import app.util.AppUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object AdsApiHolder {

    /**
     * Volatile so a thread that skips the lock still sees an instance fully published by another
     * thread.
     */
    @Volatile
    private var instance: AdsApi? = null

    // Lazily builds the ads API with double-checked locking.
    fun getAdsApi(context: Context): AdsApi {
        var localInstance = instance
        if (localInstance == null) {
            synchronized(this) {
                // Read again under the lock, because another thread may have built the instance
                // while this one waited.
                localInstance = instance
                if (localInstance == null) {
                    val builder = Retrofit.Builder()
                    // Debuggable builds use the dev host and release builds use the production
                    // host.
                    val apiUrl = if (AppUtils.isDebuggable(context)) {
                        "https://app-dev.service.example/api/v2/ads/"
                    } else {
                        "https://app.service.example/api/v2/ads/"
                    }
                    builder.baseUrl(apiUrl)
                    builder.client(HttpClientInitializer.getInstance(context))
                    builder.addConverterFactory(GsonConverterFactory.create())
                    localInstance =
                        builder.build().create(AdsApi::class.java).also {
                            instance = it
                        }
                }
            }
        }
        return localInstance!!
    }

    interface AdsApi {
        @GET("banner")
        suspend fun fetchBanner(
            @Query("packageName") packageName: String,
            @Query("screenName") screenName: String,
            @Query("adSize") adSize: String
        ): InHouseAd?
    }
}
