package com.belmerix.common_library.networking

import java.io.IOException
import retrofit2.Response
import timber.log.Timber

/**
 * Used when a successful response has a null body. It lies outside the HTTP status range.
 */
const val MISSING_BODY = 999

suspend fun <T> safeCall(
    function: suspend () -> Response<T>
): ApiResponse<T> {
    return try {
        val response = function.invoke()
        val body = response.body()
        if (response.isSuccessful) {
            if (body != null) ApiResponse.Success(body) else ApiResponse.Failure(MISSING_BODY)
        } else {
            Timber.w("Api call failed with code ${response.code()}")
            ApiResponse.Failure(response.code())
        }

    } catch (e: IOException) {
        Timber.e(e)
        ApiResponse.Exception(e)
    }
}
