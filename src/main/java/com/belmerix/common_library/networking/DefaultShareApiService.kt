/*
 * Implements ShareApiService by forwarding each call to one of two Retrofit-generated interfaces,
 * one per base URL, both sharing the injected OkHttpClient and a Gson converter. The Retrofit
 * instances and their interfaces are built lazily on first use, so constructing the service does
 * no network setup. Every method switches to Dispatchers.IO and returns the raw Response, leaving
 * status and body checks to the caller. The Unsplash calls also pass the stored client id on each
 * request.
 */
package com.belmerix.common_library.networking

import com.belmerix.common_library.networking.data.ImagesModel
import com.belmerix.common_library.networking.data.unsplash.collection.UnsplashCollectionModel
import com.belmerix.common_library.networking.data.unsplash.photo.UnsplashPhotoModel
import com.belmerix.common_library.share.data.enums.UnsplashCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DefaultShareApiService(
    private val okHttp: OkHttpClient,
    private val unsplashClientId: String
) : ShareApiService {

    /**
     * Built only when getImagesFromS3 first reads apiFunctionsS3; by lazy is synchronized by
     * default, so concurrent first calls still get one instance.
     */
    private val retrofitS3: Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttp)
            .baseUrl("https://cdn.images.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * A second Retrofit is needed because each Retrofit instance has a single base URL; it reuses
     * the same OkHttpClient, so both share its connection pool and interceptors.
     */
    private val retrofitUnsplash: Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttp)
            .baseUrl("https://api.unsplash.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val apiFunctionsS3: ApiFunctionsS3 by lazy {
        retrofitS3.create(ApiFunctionsS3::class.java)
    }

    private val apiFunctionsUnsplash: ApiFunctionsUnsplash by lazy {
        retrofitUnsplash.create(ApiFunctionsUnsplash::class.java)
    }

    override suspend fun getImagesFromS3(): Response<ImagesModel> {
        return withContext(Dispatchers.IO) {
            apiFunctionsS3.getImages()
        }
    }

    override suspend fun getRandomFromCollection(collectionId: UnsplashCollection): Response<UnsplashPhotoModel> {
        return withContext(Dispatchers.IO) {
            // the second parameter keeps its default value
            apiFunctionsUnsplash.getRandomFromCollection(collectionId.value, clientId = unsplashClientId)
        }
    }

    /**
     * Takes a raw Int id rather than the UnsplashCollection enum, so any collection id can be
     * fetched, not just the enum's entries.
     */
    override suspend fun getUnsplashCollection(collectionId: Int): Response<UnsplashCollectionModel> {
        return withContext(Dispatchers.IO) {
            apiFunctionsUnsplash.getCollection(collectionId, unsplashClientId)
        }
    }

    override suspend fun getUnsplashCollections(page: Int): Response<List<UnsplashCollectionModel>> {
        return withContext(Dispatchers.IO) {
            // Page size is fixed at 50 per request; page is passed through unchanged, so the
            // caller decides where numbering starts.
            apiFunctionsUnsplash.getCollections(page, 50, unsplashClientId)
        }
    }

    override suspend fun getUnsplashPhotosFromCollection(collection: UnsplashCollection): Response<List<UnsplashPhotoModel>> {
        return withContext(Dispatchers.IO) {
            // the second parameter keeps its default value
            apiFunctionsUnsplash.getPhotosFromCollection(collection.value, clientId = unsplashClientId)
        }
    }
}
