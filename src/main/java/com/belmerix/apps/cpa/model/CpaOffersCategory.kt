/*
 * Holds one offer category with its parent and a count, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor reads values in the order
 * writeToParcel writes them.
 */
package com.belmerix.apps.cpa.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CpaOffersCategory(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("parent_id") var parentId: Int = 0,
    @SerializedName("parent_name") var parentName: String? = null,
    @SerializedName("count") var count: Int = 0,
) : Parcelable {
    /**
     * name and parentName are nullable, so they are read without assertion; a null written by
     * writeString comes back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(parentId)
        parcel.writeString(parentName)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<CpaOffersCategory> {
        override fun createFromParcel(parcel: Parcel): CpaOffersCategory {
            return CpaOffersCategory(parcel)
        }

        override fun newArray(size: Int): Array<CpaOffersCategory?> {
            return arrayOfNulls(size)
        }
    }
}
