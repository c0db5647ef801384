package ads.di;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.d0.h_2;
import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzbdp;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcgy;

import java.util.ArrayList;

// Locals are named after the parcel field id they are read from.
public final class AdResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = h_2.i0(parcel);
        long field25 = 0L;
        long field31 = 0L;
        Bundle field2 = null;
        zzbdk field3 = null;
        zzbdp field4 = null;
        String field5 = null;
        ApplicationInfo field6 = null;
        PackageInfo field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        zzcgy field11 = null;
        Bundle field12 = null;
        ArrayList<String> field14 = null;
        Bundle field15 = null;
        String field21 = null;
        String field26 = null;
        ArrayList<String> field27 = null;
        String field28 = null;
        zzblw field29 = null;
        ArrayList<String> field30 = null;
        String field33 = null;
        String field39 = null;
        String field41 = null;
        Bundle field44 = null;
        String field45 = null;
        zzbhk field46 = null;
        Bundle field48 = null;
        String field49 = null;
        String field50 = null;
        String field51 = null;
        ArrayList<Integer> field53 = null;
        String field54 = null;
        ArrayList<String> field55 = null;
        ArrayList<String> field60 = null;
        String field61 = null;
        zzbry field63 = null;
        String field64 = null;
        Bundle field65 = null;
        int field1 = 0;
        int field13 = 0;
        boolean field16 = false;
        int field18 = 0;
        int field19 = 0;
        float field20 = 0.0f;
        float field34 = 0.0f;
        boolean field40 = false;
        int field35 = 0;
        int field36 = 0;
        boolean field37 = false;
        boolean field42 = false;
        int field43 = 0;
        boolean field47 = false;
        boolean field52 = false;
        int field56 = 0;
        boolean field57 = false;
        boolean field58 = false;
        boolean field59 = false;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    field1 = h_2.c0(parcel, readInt);
                    break;
                case '\u0002':
                    field2 = h_2.s(parcel, readInt);
                    break;
                case '\u0003':
                    field3 = h_2.w(parcel, readInt, zzbdk.CREATOR);
                    break;
                case '\u0004':
                    field4 = h_2.w(parcel, readInt, zzbdp.CREATOR);
                    break;
                case '\u0005':
                    field5 = h_2.x(parcel, readInt);
                    break;
                case '\u0006':
                    field6 = h_2.w(parcel, readInt, ApplicationInfo.CREATOR);
                    break;
                case '\u0007':
                    field7 = h_2.w(parcel, readInt, PackageInfo.CREATOR);
                    break;
                case '\b':
                    field8 = h_2.x(parcel, readInt);
                    break;
                case '\t':
                    field9 = h_2.x(parcel, readInt);
                    break;
                case '\n':
                    field10 = h_2.x(parcel, readInt);
                    break;
                case '\u000b':
                    field11 = h_2.w(parcel, readInt, zzcgy.CREATOR);
                    break;
                case '\f':
                    field12 = h_2.s(parcel, readInt);
                    break;
                case '\r':
                    field13 = h_2.c0(parcel, readInt);
                    break;
                case '\u000e':
                    field14 = h_2.z(parcel, readInt);
                    break;
                case '\u000f':
                    field15 = h_2.s(parcel, readInt);
                    break;
                case '\u0010':
                    field16 = h_2.W(parcel, readInt);
                    break;
                case '\u0012':
                    field18 = h_2.c0(parcel, readInt);
                    break;
                case '\u0013':
                    field19 = h_2.c0(parcel, readInt);
                    break;
                case '\u0014':
                    field20 = h_2.Z(parcel, readInt);
                    break;
                case '\u0015':
                    field21 = h_2.x(parcel, readInt);
                    break;
                case '\u0019':
                    field25 = h_2.d0(parcel, readInt);
                    break;
                case '\u001a':
                    field26 = h_2.x(parcel, readInt);
                    break;
                case '\u001b':
                    field27 = h_2.z(parcel, readInt);
                    break;
                case '\u001c':
                    field28 = h_2.x(parcel, readInt);
                    break;
                case '\u001d':
                    field29 = h_2.w(parcel, readInt, zzblw.CREATOR);
                    break;
                case '\u001e':
                    field30 = h_2.z(parcel, readInt);
                    break;
                case '\u001f':
                    field31 = h_2.d0(parcel, readInt);
                    break;
                case '!':
                    field33 = h_2.x(parcel, readInt);
                    break;
                case '\"':
                    field34 = h_2.Z(parcel, readInt);
                    break;
                case '#':
                    field35 = h_2.c0(parcel, readInt);
                    break;
                case '$':
                    field36 = h_2.c0(parcel, readInt);
                    break;
                case '%':
                    field37 = h_2.W(parcel, readInt);
                    break;
                case '\'':
                    field39 = h_2.x(parcel, readInt);
                    break;
                case '(':
                    field40 = h_2.W(parcel, readInt);
                    break;
                case ')':
                    field41 = h_2.x(parcel, readInt);
                    break;
                case '*':
                    field42 = h_2.W(parcel, readInt);
                    break;
                case '+':
                    field43 = h_2.c0(parcel, readInt);
                    break;
                case ',':
                    field44 = h_2.s(parcel, readInt);
                    break;
                case '-':
                    field45 = h_2.x(parcel, readInt);
                    break;
                case '.':
                    field46 = h_2.w(parcel, readInt, zzbhk.CREATOR);
                    break;
                case '/':
                    field47 = h_2.W(parcel, readInt);
                    break;
                case '0':
                    field48 = h_2.s(parcel, readInt);
                    break;
                case '1':
                    field49 = h_2.x(parcel, readInt);
                    break;
                case '2':
                    field50 = h_2.x(parcel, readInt);
                    break;
                case '3':
                    field51 = h_2.x(parcel, readInt);
                    break;
                case '4':
                    field52 = h_2.W(parcel, readInt);
                    break;
                case '5':
                    field53 = h_2.v(parcel, readInt);
                    break;
                case '6':
                    field54 = h_2.x(parcel, readInt);
                    break;
                case '7':
                    field55 = h_2.z(parcel, readInt);
                    break;
                case '8':
                    field56 = h_2.c0(parcel, readInt);
                    break;
                case '9':
                    field57 = h_2.W(parcel, readInt);
                    break;
                case ':':
                    field58 = h_2.W(parcel, readInt);
                    break;
                case ';':
                    field59 = h_2.W(parcel, readInt);
                    break;
                case '<':
                    field60 = h_2.z(parcel, readInt);
                    break;
                case '=':
                    field61 = h_2.x(parcel, readInt);
                    break;
                case '?':
                    field63 = h_2.w(parcel, readInt, zzbry.CREATOR);
                    break;
                case '@':
                    field64 = h_2.x(parcel, readInt);
                    break;
                case 'A':
                    field65 = h_2.s(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped.
                    h_2.g0(parcel, readInt);
                    break;
            }
        }
        h_2.H(parcel, end);
        return new zzcaw(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                field12, field13, field14, field15, field16, field18, field19, field20, field21, field25, field26,
                field27, field28, field29, field30, field31, field33, field34, field40, field35, field36, field37,
                field39, field41, field42, field43, field44, field45, field46, field47, field48, field49, field50,
                field51, field52, field53, field54, field55, field56, field57, field58, field59, field60, field61,
                field63, field64, field65);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzcaw[size];
    }
}
