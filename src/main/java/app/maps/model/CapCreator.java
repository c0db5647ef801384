/*
 * Decodes a line cap from a safe-parcel record. It collects a type code, an optional icon binder
 * and an optional reference width, then picks the Cap subclass from the type. When a binder is
 * present, it is wrapped back into a BitmapDescriptor, which only the custom cap uses.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CapCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        IBinder iBinder = null;
        // A boxed Float is used so an absent width, left null, can be told apart from 0.
        Float refWidth = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) readInt) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    refWidth = SafeParcelReader.readFloatObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (iBinder == null) {
            bitmapDescriptor = null;
        } else {
            // asInterface turns the raw binder back into an IObjectWrapper before it is wrapped.
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(iBinder);
            bitmapDescriptor = new com.google.android.gms.maps.model.BitmapDescriptor(wrapper);
        }
        // Types 0 to 3 are the butt, square, round and custom caps; a custom cap without a width
        // takes the default width.
        switch (type) {
            case 1:
                return new SquareCap();
            case 2:
                return new RoundCap();
            case 3:
                return refWidth == null ? new CustomCap(bitmapDescriptor) : new CustomCap(bitmapDescriptor, refWidth);
            default:
                // Any type outside 1 to 3, including 0 or an absent field, falls back to a butt
                // cap; for example, type 7 yields a ButtCap.
                return new ButtCap();
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
