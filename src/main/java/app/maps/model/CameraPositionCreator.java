/*
 * Rebuilds a CameraPosition from a safe-parcel record by reading tagged fields until the record's
 * end, then passing the target, zoom, tilt and bearing to the constructor.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        float bearing = 0.0f;
        // validateObjectHeader reads the record header and returns the absolute position where the
        // record ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float tilt = 0.0f;
        float zoom = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the field header to char keeps its low 16 bits, which hold the field id.
            switch ((char) readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so extra fields do not
                    // break the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A float field missing from the record stays 0, and a missing target stays null.
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
