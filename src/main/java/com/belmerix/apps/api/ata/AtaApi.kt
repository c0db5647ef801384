/*
 * Retrofit interface for the offer data service: a paged and sorted offer list, one offer by
 * numeric id, and an article looked up by app name, each a suspending call with a debug flag.
 */
package com.belmerix.apps.api.ata

import com.belmerix.apps.ata.model.AtaOfferResponse
import com.belmerix.apps.ata.model.AtaOffersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AtaApi {
    @GET("api/ata")
    suspend fun fetchOffers(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("debug") debug: Boolean,
        @Query("sort") sort: String
    ): AtaOffersResponse

    @GET("api/ata/{id}")
    suspend fun fetchOffer(
        @Path("id") id: Int,
        @Query("debug") debug: Boolean
    ): AtaOfferResponse

    @GET("api/ata/{name}/article")
    suspend fun fetchArticle(
        @Path("name") appName: String,
        @Query("debug") debug: Boolean
    ): AtaOfferResponse
}
