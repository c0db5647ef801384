/*
 * Declares the calls a client makes on a map fragment running in another process: setup, view
 * creation, each fragment lifecycle step, ambient mode and the map-loaded callback. Framework
 * objects such as the inflater, the container and the created view travel wrapped in
 * IObjectWrapper, and each call can throw RemoteException.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder interface of the remote map fragment: its lifecycle calls and the map-loaded callback.
 */
public interface MapFragmentDelegate extends IInterface {
    void initialize(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onInflate(Bundle bundle) throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException;

    /**
     * The callback is itself a binder interface, so the remote side can call back into this
     * process.
     */
    void setMapLoadedCallback(OnMapLoadedCallback mapLoadedCallback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onExitAmbient() throws RemoteException;
}
