/*
 * Lazily builds and caches two Retrofit service proxies, each with its own base URL, and both use
 * one shared OkHttp client. Each getter checks its field, locks this object, checks again, then
 * builds the proxy with RxJava2 call adapters and Gson converters. After that first build, every
 * call returns the same cached instance.
 */
package app.network

import app.articles.web.api.MobileWebApi
import app.articles.web.api.MobileWebContentApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClients {
    /**
     * Volatile lets threads that read the field without the lock see a fully assigned proxy.
     */
    @Volatile
    private var mobileWebApi: MobileWebApi? = null
    @Volatile
    private var contentApi: MobileWebContentApi? = null
    /**
     * Both APIs share this client and its connection pool. BASIC logs only request lines and
     * response codes.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()

    /**
     * Double-checked lazy build. Both getters lock the same object, so the first build of one
     * blocks the other.
     */
    fun getMobileWebApi(): MobileWebApi {
        if (mobileWebApi == null) {
            synchronized(this) {
                // This second check is needed because another thread may have built the proxy
                // while this one waited for the lock.
                if (mobileWebApi == null) {
                    mobileWebApi = Retrofit.Builder()
                            .baseUrl("https://sponsored.example/")
                            .client(httpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(MobileWebApi::class.java)

                }
            }
        }

        // The field is only ever assigned non-null, so it is set by this point.
        return mobileWebApi!!
    }

    /**
     * This uses the same lock and steps as getMobileWebApi, and differs only in base URL and
     * service interface.
     */
    fun getContentApi(): MobileWebContentApi {
        if (contentApi == null) {
            synchronized(this) {
                if (contentApi == null) {
                    contentApi = Retrofit.Builder()
                            .baseUrl("https://articles.example/")
                            .client(httpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(MobileWebContentApi::class.java)

                }
            }
        }

        return contentApi!!
    }
}
