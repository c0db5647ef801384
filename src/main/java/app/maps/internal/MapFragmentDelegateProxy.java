/*
 * Sends map fragment setup and lifecycle calls across a binder. Each method packs its arguments
 * into the parcel from obtainData and sends it under a fixed transaction code. Calls with no
 * result go through transactVoid, while onCreateView and onSaveInstanceState use transactForReply
 * to read data back. The codes and the order of the written arguments must match the receiving
 * side exactly, because it decodes by position.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import app.common.binder.BaseProxy;
import app.common.binder.ParcelHelper;
import app.helpers.BinderReplies;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void initialize(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        // The wrapper, the options and then the bundle are written under code 2; reordering them
        // would misalign the reader.
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, googleMapOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(2, data);
    }

    @Override
    public final void onInflate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(13, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, inflater);
        ParcelHelper.writeStrongInterface(data, container);
        ParcelHelper.writeParcelable(data, bundle);
        // The reply parcel goes to BinderReplies, which reads the returned view wrapper from it.
        return BinderReplies.readObjectWrapper(transactForReply(4, data));
    }

    @Override
    public final void setMapLoadedCallback(OnMapLoadedCallback mapLoadedCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, mapLoadedCallback);
        transactVoid(12, data);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(3, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        // Methods without arguments still send the parcel from obtainData, with nothing added.
        transactVoid(8, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(9, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(6, obtainData());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(5, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        // The reply starts with an int flag; a nonzero value means a bundle follows, and it is
        // read into the caller's bundle so saved state flows out through the argument.
        Parcel reply = transactForReply(10, data);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // This method reads the reply itself, so it recycles the parcel once done.
        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(15, obtainData());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(16, obtainData());
    }

    @Override
    public final void onEnterAmbient() throws RemoteException {
        transactVoid(14, obtainData());
    }

    @Override
    public final void onExitAmbient() throws RemoteException {
        transactVoid(7, obtainData());
    }
}
