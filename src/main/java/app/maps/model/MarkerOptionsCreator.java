/*
 * Rebuilds MarkerOptions from a safe-parcel record. A loop reads each tagged field into a local
 * that starts at its default; after the end check, the locals are applied through the
 * MarkerOptions builder calls. Fields absent from the record keep the defaults set before the
 * loop, and unknown fields are skipped by size.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults apply when a field is absent: rotation, the anchor and zIndex start at 0, alpha
        // at 1, the info window anchor at 0.5, 0, and the booleans at false.
        float rotation = 0.0f;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String title = null;
        String snippet = null;
        IBinder iBinder = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean draggable = false;
        // Because visible starts false, a record without field 9 yields a hidden marker.
        boolean visible = false;
        boolean flat = false;
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; ids 9, 10, 12 and 13
            // appear as the char literals for tab, newline, form feed and carriage return.
            switch ((char) readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    // A title or snippet absent from the record stays null and is handed to the
                    // builder as null.
                    title = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    visible = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    flat = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case '\f':
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case '\r':
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The icon binder is wrapped back into a descriptor; position() refuses null, so an absent
        // position stays unset.
        MarkerOptions options = new MarkerOptions().title(title).snippet(snippet)
            .icon(iBinder == null ? null : new com.google.android.gms.maps.model.BitmapDescriptor(IObjectWrapper.Stub.asInterface(iBinder)))
            .anchor(anchorU, anchorV).draggable(draggable).visible(visible).flat(flat).rotation(rotation)
            .infoWindowAnchor(infoWindowAnchorU, infoWindowAnchorV).alpha(alpha).zIndex(zIndex);
        // Example: a record with only fields 3 and 9 gives a titled, visible marker with no
        // position and the default anchors.
        return latLng == null ? options : options.position(latLng);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
