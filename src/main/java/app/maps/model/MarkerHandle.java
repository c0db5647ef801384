/*
 * Wraps a non-null remote marker delegate so that equality and hashing are decided on the remote
 * side, with remote failures rethrown unchecked.
 */
package app.maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

import app.common.binder.MarkerDelegate;

public final class MarkerHandle {
    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = (MarkerDelegate) delegate;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof MarkerHandle)) {
            return false;
        }
        try {
            // Two handles are equal when the remote delegate says so, even if the proxies differ.
            return this.delegate.equalsRemote(((MarkerHandle) other).delegate);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            // hashCode cannot throw a checked exception, so the RemoteException is wrapped.
            throw new RemoteRuntimeException(e);
        }
    }
}
