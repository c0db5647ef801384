package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.Cap;

import app.dynamic.IObjectWrapper;

/**
 * Rebuilds a Cap. A missing field keeps its default: type 0, no bitmap, and a null refWidth.
 */
public final class CapCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        BitmapDescriptor bitmapDescriptor = null;
        int end = h_2.i0(parcel);
        int type = 0;
        IBinder iBinder = null;
        // Boxed, so an absent width stays null and is distinct from a width of 0.
        Float refWidth = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    type = h_2.c0(parcel, readInt);
                    break;
                case 3:
                    iBinder = h_2.b0(parcel, readInt);
                    break;
                case 4:
                    refWidth = h_2.a0(parcel, readInt);
                    break;
                default:
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        // The binder is converted only after all fields are read. A null binder gives a null
        // descriptor rather than an empty wrapper.
        if (iBinder == null) {
            bitmapDescriptor = null;
        } else {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(iBinder);
            bitmapDescriptor = new BitmapDescriptor(wrapper);
        }
        return new Cap(type, bitmapDescriptor, refWidth);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
