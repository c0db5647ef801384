package app.articles.web.api

import app.news.model.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SponsoredArticlesApi {

    /**
     * Every parameter is a non-null type, so all eight are always sent. spoco goes out as true or
     * false.
     */
    @GET("api/v1/sponsored/targeted")
    suspend fun fetchSponsoredArticles(
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: Int,
        @Query("uc") uc: String,
        @Query("gaId") gaId: String,
        @Query("startFrom") startFrom: Int,
        @Query("spoco") spoco: Boolean,
        @Query("sort") sort: String,
        @Query("screenName") screenName: String
    ): NewsResponse

}
