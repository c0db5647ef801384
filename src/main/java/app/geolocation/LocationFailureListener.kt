/*
 * Bridges a Play services task failure into a suspended coroutine by resuming the given
 * continuation with the reported exception.
 */
package app.geolocation

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class LocationFailureListener(
    private val cont: CancellableContinuation<Location?>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        cont.resumeWithException(exception)
    }
}
