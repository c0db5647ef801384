package app.common.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a map marker held on the remote side.
 */
public interface MarkerDelegate extends IInterface {
    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
