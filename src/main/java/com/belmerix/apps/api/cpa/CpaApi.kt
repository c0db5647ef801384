/*
 * Retrofit interface for the offer network: two offer queries and a category list, each wrapped in
 * Response so callers can read the status and a possibly null body.
 */
package com.belmerix.apps.api.cpa

import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.apps.cpa.model.CpaOffersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CpaApi {
    @GET("api/cpadrawer?usePixel=1")
    suspend fun fetchCpaOffers(
        @Query("packageName") packageName: String, @Query("versionCode") versionCode: Int, @Query("gaId") gaId: String?,
        @Query("uc") userClass: String, @Query("results") results: Int
    ): Response<CpaOffersResponse>

    @GET("api/v2/cpa?usePixel=1")
    suspend fun fetchCpaOffersV2(
        @Query("packageName") packageName: String, @Query("versionCode") versionCode: Int, @Query("gaId") gaId: String?,
        @Query("uc") userClass: String?, @Query("categoryId") categoryId: Int, @Query("startFrom") pageNumber: Int,
        @Query("resultId") resultId: String?
    ): Response<CpaOffersResponse>

    /**
     * An absolute URL here replaces the base URL set on the Retrofit instance for this call only.
     */
    @GET("https://blog.promo-hub.example/wp-json/custom_data/v1/categories")
    suspend fun fetchCategories(): Response<Array<CpaOffersCategory>>
}
