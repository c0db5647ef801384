package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads fields until the end position. The low 16 bits of each header int, taken by the char cast,
 * pick the field.
 */
public final class CameraPositionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // When a field is absent, zoom, tilt and bearing stay 0 and the position stays null.
        float bearing = 0.0f;
        int end = h_2.i0(parcel);
        LatLng latLng = null;
        float tilt = 0.0f;
        float zoom = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    latLng = h_2.w(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = h_2.Z(parcel, readInt);
                    break;
                case 4:
                    tilt = h_2.Z(parcel, readInt);
                    break;
                case 5:
                    bearing = h_2.Z(parcel, readInt);
                    break;
                default:
                    // Unknown field ids go to the default branch, so newer senders can add fields
                    // without breaking this reader.
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
