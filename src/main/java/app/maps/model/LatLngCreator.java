/*
 * Rebuilds a LatLng from a safe-parcel record holding latitude in field 2 and longitude in field
 * 3, skipping any other field.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both coordinates default to 0.0 when absent, so an empty record yields the point 0, 0.
        double latitude = 0.0d;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // readDouble checks that the field is 8 bytes wide, the width of a double.
                    latitude = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    // Skipping uses the size in the field header, so reading resumes at the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the record end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
