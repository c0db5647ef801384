package app.articles.web.api

import app.news.model.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MobileWebApi {

    /**
     * Every parameter but sort is a non-null type; a null sort is left out. spoco goes out as true
     * or false.
     */
    @GET("api/v1/sponsored/targeted")
    suspend fun fetchSponsoredArticles(
        @Query("packageName") query: String,
        @Query("versionCode") startIndex: Int,
        @Query("uc") userClass: String,
        @Query("gaId") advertisingId: String,
        @Query("startFrom") startFrom: Int,
        @Query("spoco") internalSubpage: Boolean,
        @Query("sort") sort: String?,
        @Query("screenName") screenName: String
    ): NewsResponse

}
