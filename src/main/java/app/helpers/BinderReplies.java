package app.helpers;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads results out of binder replies.
 */
public final class BinderReplies {
    private BinderReplies() {
    }

    /**
     * Reads the wrapper the reply carries and recycles the reply.
     */
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
