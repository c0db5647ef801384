package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.maps.model.PatternItem;

/**
 * Rebuilds a PatternItem. Type defaults to 0, and length stays null when field 3 is absent.
 */
public final class PatternItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h_2.i0(parcel);
        // Boxed, so an absent length stays null rather than being read as 0.
        Float length = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    type = h_2.c0(parcel, readInt);
                    break;
                case 3:
                    length = h_2.a0(parcel, readInt);
                    break;
                default:
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        return new PatternItem(type, length);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PatternItem[i];
    }
}
