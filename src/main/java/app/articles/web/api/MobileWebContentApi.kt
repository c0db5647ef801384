/*
 * Retrofit interface that fetches a MobileWebContentResponse under api/dan, either by numeric id
 * or by name. Both methods are suspend functions and send the debug flag as a query parameter.
 */
package app.articles.web.api

import com.belmerix.spoco.articles.model.MobileWebContentResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileWebContentApi {
    @GET("api/dan/{id}")
    suspend fun fetchContentById(
        @Path("id") id: Int,
        @Query("debug") debug : Boolean
    ): MobileWebContentResponse

    @GET("api/dan/{name}/article")
    suspend fun fetchContentByName(
        @Path("name") name: String,
        @Query("debug") debug : Boolean
    ): MobileWebContentResponse
}
