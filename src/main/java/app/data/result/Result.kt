/*
 * Sealed loading, success or error state emitted by repository flows.
 */
package app.data.result

sealed class Result<T> {
    class Loading<T> : Result<T>()
    class Success<T>(val data: T) : Result<T>()
    class Error<T>(val message: String) : Result<T>()
}
