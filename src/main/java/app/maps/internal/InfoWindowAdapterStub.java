/*
 * Answers binder calls that ask for a view to show for a marker. Each handled call carries the
 * marker as a strong binder; dispatchTransaction wraps it in a MarkerHandle, asks the adapter held
 * by the InfoWindowDelegate subclass for a view, and writes that view back to the caller wrapped
 * in an ObjectWrapper.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.common.binder.BinderStub;
import app.common.binder.MarkerDelegate;
import app.common.binder.MarkerDelegateStub;
import app.common.binder.ParcelHelper;
import app.dynamic.ObjectWrapper;
import app.maps.InfoWindowDelegate;
import app.maps.model.MarkerHandle;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 calls getInfoWindow and code 2 calls getInfoContents; both write the same reply
        // layout.
        if (code == 1) {
            // asInterface turns the incoming binder into a MarkerDelegate, which the MarkerHandle
            // constructor rejects if null.
            MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            InfoWindowDelegate infoWindowDelegate = (InfoWindowDelegate) this;
            View view = infoWindowDelegate.adapter.getInfoWindow(new MarkerHandle(delegate));
            ObjectWrapper<View> wrapper = new ObjectWrapper<>(view);
            // The no-exception header goes before the payload because the caller reads it first.
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            InfoWindowDelegate infoWindowDelegate = (InfoWindowDelegate) this;
            View view = infoWindowDelegate.adapter.getInfoContents(new MarkerHandle(delegate));
            ObjectWrapper<View> wrapper = new ObjectWrapper<>(view);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        }
    }
}
