/*
 * Holds an offer's app details as read by Gson from JSON keys that differ from the Kotlin property
 * names, and carries them between Android components as a Parcelable. The private Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: three strings,
 * then a double and an int, then a string.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
        @SerializedName("googleAppId")
        val packageName: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("stars")
        val ratingStars: Double,
        @SerializedName("votes")
        val ratingVotes: Int,
        @SerializedName("price")
        val price: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaData> {

            override fun createFromParcel(source: Parcel): MetaData {
                return MetaData(source)
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * writeToParcel always writes non-null strings, so the !! checks hold for parcels it produced;
     * a parcel carrying a null string throws here.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(description)
        dest.writeDouble(ratingStars)
        dest.writeInt(ratingVotes)
        dest.writeString(price)
    }
}
