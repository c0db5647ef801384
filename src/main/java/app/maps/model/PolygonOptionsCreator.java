package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

/**
 * Rebuilds PolygonOptions. Holes is never null: it starts as an empty list. Points and pattern
 * stay null when their fields are absent.
 */
public final class PolygonOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h_2.i0(parcel);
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
                    points = h_2.B(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3: {
                    // Read the nested list in place, then jump to the end of this field.
                    ClassLoader classLoader = PolygonOptionsCreator.class.getClassLoader();
                    // The field's size is read first. The position just after the header is where
                    // the list data starts.
                    int size = h_2.e0(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A size of 0 skips reading and leaves holes as the empty list.
                    if (size == 0) {
                        break;
                    }
                    parcel.readList(holes, classLoader);
                    // Jumps to the field's end whatever readList consumed. For example, data at
                    // 100 with size 48 puts the next header at 148.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 4:
                    strokeWidth = h_2.Z(parcel, readInt);
                    break;
                case 5:
                    strokeColor = h_2.c0(parcel, readInt);
                    break;
                case 6:
                    fillColor = h_2.c0(parcel, readInt);
                    break;
                case 7:
                    zIndex = h_2.Z(parcel, readInt);
                    break;
                case 8:
                    visible = h_2.W(parcel, readInt);
                    break;
                case '\t':
                    geodesic = h_2.W(parcel, readInt);
                    break;
                case '\n':
                    clickable = h_2.W(parcel, readInt);
                    break;
                case 11:
                    strokeJointType = h_2.c0(parcel, readInt);
                    break;
                // The char literal '\f' is field id 12.
                case '\f':
                    pattern = h_2.B(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, pattern);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PolygonOptions[i];
    }
}
