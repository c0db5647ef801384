/*
 * Declares the network operations the library calls, each a suspend function returning a Retrofit
 * Response, so callers inspect status codes and error bodies themselves.
 */
package com.belmerix.common_library.networking

import com.belmerix.common_library.networking.data.ImagesModel
import com.belmerix.common_library.networking.data.unsplash.collection.UnsplashCollectionModel
import com.belmerix.common_library.networking.data.unsplash.photo.UnsplashPhotoModel
import com.belmerix.common_library.share.data.enums.UnsplashCollection
import retrofit2.Response

interface ShareApiService {
    suspend fun getImagesFromS3(): Response<ImagesModel>

    /**
     * Takes the UnsplashCollection enum; the implementation sends its value property as the
     * collection id.
     */
    suspend fun getRandomFromCollection(collectionId: UnsplashCollection): Response<UnsplashPhotoModel>

    suspend fun getUnsplashPhotosFromCollection(collection: UnsplashCollection): Response<List<UnsplashPhotoModel>>

    suspend fun getUnsplashCollection(collectionId: Int): Response<UnsplashCollectionModel>

    suspend fun getUnsplashCollections(page: Int): Response<List<UnsplashCollectionModel>>
}
