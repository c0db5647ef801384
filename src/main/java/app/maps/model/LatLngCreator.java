package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.LatLng;

/**
 * Latitude and longitude default to 0.0 when their fields are absent, so a missing field yields
 * 0,0 rather than an error.
 */
public final class LatLngCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        double latitude = 0.0d;
        int end = h_2.i0(parcel);
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // 8 is the byte width of the double read on the next line.
                    h_2.w0(parcel, readInt, 8);
                    latitude = parcel.readDouble();
                    break;
                case 3:
                    h_2.w0(parcel, readInt, 8);
                    longitude = parcel.readDouble();
                    break;
                default:
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
