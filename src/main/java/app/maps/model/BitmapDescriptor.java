package app.maps.model;

import androidx.annotation.RecentlyNonNull;

import com.facebook.internal.d0.h_2;

import app.dynamic.IObjectWrapper;

/**
 * Holds the object wrapper for a bitmap. The field is final and is set only once.
 */
public final class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(@RecentlyNonNull IObjectWrapper wrapper) {
        h_2.m(wrapper);
        this.wrapper = (IObjectWrapper) wrapper;
    }
}
