/*
 * Unchecked wrapper that carries a RemoteException as its cause, for callers that cannot throw
 * checked exceptions.
 */
package app.maps.model;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(@RecentlyNonNull RemoteException cause) {
        super(cause);
    }
}
