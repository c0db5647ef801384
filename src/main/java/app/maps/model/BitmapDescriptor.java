/*
 * Holds a non-null IObjectWrapper for use as a bitmap descriptor; the constructor rejects null via
 * Preconditions.checkNotNull.
 */
package app.maps.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(@RecentlyNonNull IObjectWrapper wrapper) {
        Preconditions.checkNotNull(wrapper);
        this.wrapper = (IObjectWrapper) wrapper;
    }
}
