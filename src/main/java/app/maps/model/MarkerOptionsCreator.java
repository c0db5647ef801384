package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Rebuilds MarkerOptions field by field. An absent field keeps the default set below, and unknown
 * ids go to the default branch.
 */
public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        float rotation = 0.0f;
        int end = h_2.i0(parcel);
        LatLng latLng = null;
        String title = null;
        String snippet = null;
        IBinder iBinder = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean draggable = false;
        // Absent flags stay false, so a marker sent without field 9 is not visible.
        boolean visible = false;
        boolean flat = false;
        // Unlike the other floats, the info-window anchor U defaults to 0.5 and alpha defaults to
        // 1.0. A zero would give a different anchor and a fully transparent marker.
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    latLng = h_2.w(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    title = h_2.x(parcel, readInt);
                    break;
                case 4:
                    snippet = h_2.x(parcel, readInt);
                    break;
                case 5:
                    iBinder = h_2.b0(parcel, readInt);
                    break;
                case 6:
                    anchorU = h_2.Z(parcel, readInt);
                    break;
                case 7:
                    anchorV = h_2.Z(parcel, readInt);
                    break;
                case 8:
                    draggable = h_2.W(parcel, readInt);
                    break;
                // The char literals '\t' through '\r' are field ids 9, 10, 12 and 13.
                case '\t':
                    visible = h_2.W(parcel, readInt);
                    break;
                case '\n':
                    flat = h_2.W(parcel, readInt);
                    break;
                case 11:
                    rotation = h_2.Z(parcel, readInt);
                    break;
                case '\f':
                    infoWindowAnchorU = h_2.Z(parcel, readInt);
                    break;
                case '\r':
                    infoWindowAnchorV = h_2.Z(parcel, readInt);
                    break;
                case 14:
                    alpha = h_2.Z(parcel, readInt);
                    break;
                case 15:
                    zIndex = h_2.Z(parcel, readInt);
                    break;
                default:
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        // The icon binder is passed through raw. The argument order must match the constructor's
        // parameter order, because many of the arguments share a type.
        return new MarkerOptions(latLng, title, snippet, iBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
