package com.belmerix.common_library.networking

/**
 * Success holds a body, Failure a status code, and Exception a thrown error.
 */
sealed class ApiResponse<out T> {

    class Success<out T>(val data: T) : ApiResponse<T>()

    class Failure<T>(val code: Int) : ApiResponse<T>()

    class Exception<T>(val exception: kotlin.Exception) : ApiResponse<T>()

}
