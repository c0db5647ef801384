/*
 * Bridges a Play services task success into a suspended coroutine, resuming it with the result
 * cast to a nullable Location.
 */
package app.geolocation

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationSuccessListener<TResult>(
    private val cont: CancellableContinuation<Location?>
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        cont.resume(result as Location?)
    }
}
