/*
 * Represents a load's state: in progress, finished with data, or failed.
 */
package com.belmerix.common_library.networking

sealed class LoadingStatus<T> {
    class Loading<T> : LoadingStatus<T>()
    class Complete<T>(val data: T) : LoadingStatus<T>()
    class Failed<T>(val exception: Exception) : LoadingStatus<T>()
}
