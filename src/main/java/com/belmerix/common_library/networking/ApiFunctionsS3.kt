package com.belmerix.common_library.networking

import com.belmerix.common_library.networking.data.ImagesModel
import retrofit2.Response
import retrofit2.http.GET

interface ApiFunctionsS3 {

    /**
     * The path is resolved against the Retrofit base URL.
     */
    @GET("catalogue-v2.json")
    suspend fun getImages(): Response<ImagesModel>

}
