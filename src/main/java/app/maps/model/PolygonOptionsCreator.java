/*
 * Rebuilds PolygonOptions from a safe-parcel record. The loop reads outline points, holes, stroke
 * settings, colours, flags and a stroke pattern into locals. After the end check, these are
 * applied through the builder, then the outline points and each hole are added. Holes are read
 * with the platform's untyped Parcel.readList instead of a safe-parcel helper, so that field is
 * positioned by hand.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public final class PolygonOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // holes starts empty, so the loop after parsing runs zero times when field 3 is absent;
        // points and pattern stay null until read.
        ArrayList holes = new ArrayList();
        ArrayList points = null;
        ArrayList pattern = null;
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0f;
        int strokeJointType = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    points = SafeParcelReader.createTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3: {
                    // Read the nested list in place, then jump to the end of this field.
                    ClassLoader classLoader = PolygonOptionsCreator.class.getClassLoader();
                    // readSize gives the byte length of the field body and leaves the position at
                    // its start.
                    int size = SafeParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A zero-length field holds no list, so nothing is read and the position
                    // already sits at the next field.
                    if (size == 0) {
                        break;
                    }
                    parcel.readList(holes, classLoader);
                    // The position is set from the saved start plus the size so that it lands on
                    // the next field header even if readList stops short; for example, start 100
                    // and size 48 resume at 148.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    geodesic = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    clickable = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    strokeJointType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\f':
                    pattern = SafeParcelReader.createTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A null pattern from an absent field 12 is passed straight to strokePattern.
        PolygonOptions options = new PolygonOptions().strokeWidth(strokeWidth).strokeColor(strokeColor)
            .fillColor(fillColor).zIndex(zIndex).visible(visible).geodesic(geodesic).clickable(clickable)
            .strokeJointType(strokeJointType).strokePattern(pattern);
        // Points are added only when field 2 was present, since a null list cannot be iterated.
        if (points != null) {
            options.addAll(points);
        }
        // Each hole read from the list is itself a list of points.
        for (Object hole : holes) {
            options.addHole((Iterable<LatLng>) hole);
        }
        return options;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PolygonOptions[i];
    }
}
