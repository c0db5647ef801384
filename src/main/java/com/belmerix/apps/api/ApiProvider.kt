/*
 * Hands out lazily built Retrofit interfaces for two remote services, all sharing one OkHttp
 * client that logs each request and response line. Each getter uses double-checked locking on the
 * object: the volatile field is read without a lock, and only when it is null is the instance
 * built inside synchronized, so concurrent first calls still create a single instance. Both
 * builders attach RxJava2 call adapters and Gson converters and differ only in base URL and the
 * interface they create.
 */
package com.belmerix.apps.api

import com.belmerix.apps.api.ata.AtaApi
import com.belmerix.apps.api.cpa.CpaApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

object ApiProvider {
    private val httpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(httpLoggingInterceptor)
        httpClient = builder.build()
    }

    /**
     * The volatile fields make an instance written inside the lock visible to the unlocked first
     * reads in the getters.
     */
    @Volatile
    private var ataApi: AtaApi? = null

    @Volatile
    private var cpaApi: CpaApi? = null

    private fun buildAtaApi(): AtaApi {
        val retrofit = Retrofit.Builder().run {
            baseUrl("https://data.promo-hub.example/")
            client(httpClient)
            addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"))
            addConverterFactory(Objects.requireNonNull(GsonConverterFactory.create(), "factory == null"))
            build()
        }
        return retrofit.create(AtaApi::class.java)
    }

    private fun buildCpaApi(): CpaApi {
        val retrofit = Retrofit.Builder().run {
            baseUrl("https://deals.offer-net.example/")
            client(httpClient)
            addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"))
            addConverterFactory(Objects.requireNonNull(GsonConverterFactory.create(), "factory == null"))
            build()
        }
        return retrofit.create(CpaApi::class.java)
    }

    fun getAtaApi(): AtaApi {
        return ataApi ?: synchronized(this) {
            ataApi ?: buildAtaApi().also { ataApi = it }
        }
    }

    fun getCpaApi(): CpaApi {
        return cpaApi ?: synchronized(this) {
            cpaApi ?: buildCpaApi().also { cpaApi = it }
        }
    }
}
