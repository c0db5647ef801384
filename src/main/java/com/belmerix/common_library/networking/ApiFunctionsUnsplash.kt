package com.belmerix.common_library.networking

import com.belmerix.common_library.networking.data.unsplash.collection.UnsplashCollectionModel
import com.belmerix.common_library.networking.data.unsplash.photo.UnsplashPhotoModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFunctionsUnsplash {

    /**
     * With encoded = true the value goes in without URL-encoding. An Int gives only digits and an
     * optional minus sign.
     */
    @GET("collections/{collectionId}/")
    suspend fun getCollection(@Path("collectionId", encoded = true) collectionId: Int, @Query("client_id") clientId: String): Response<UnsplashCollectionModel>

    /**
     * per_page defaults to 50. Callers that skip it must pass clientId by name.
     */
    @GET("collections/{collectionId}/photos")
    suspend fun getPhotosFromCollection(
        @Path("collectionId", encoded = true) collectionId: Int,
        @Query("per_page") numberPerPage: Int = 50,
        @Query("client_id") clientId: String
    ): Response<List<UnsplashPhotoModel>>

    @GET("collections")
    suspend fun getCollections(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("client_id") clientId: String): Response<List<UnsplashCollectionModel>>

    /**
     * orientation defaults to "portrait", and collectionId is sent as the "collections" query
     * value.
     */
    @GET("photos/random")
    suspend fun getRandomFromCollection(
        @Query("collections") collectionId: Int,
        @Query("orientation") orientation: String = "portrait", @Query("client_id") clientId: String
    ): Response<UnsplashPhotoModel>

}
