/*
 * Describes one in-house banner. Gson reads it from JSON keys that match the property names, and
 * it moves between Android components as a Parcelable. Only impressionUrl may be null, and the
 * other three strings are required.
 */
package com.belmerix.launcher3.ads.inhouse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep holds the class and its members through code shrinking, which Gson's reflective
 * construction relies on.
 */
@Keep
data class InHouseAd(
        @SerializedName("adSize")
        var adSize: String,
        @SerializedName("assetUrl")
        var assetUrl: String,
        @SerializedName("clickUrl")
        var clickUrl: String,
        @SerializedName("impressionUrl")
        var impressionUrl: String?
) : Parcelable {

    // Order must match createFromParcel: the four strings in declaration order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adSize)
        parcel.writeString(assetUrl)
        parcel.writeString(clickUrl)
        parcel.writeString(impressionUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InHouseAd> {
        /**
         * Reads the strings back in writeToParcel's order. The !! on the first three throws
         * NullPointerException if a required string comes back null, while impressionUrl is read
         * as nullable.
         */
        override fun createFromParcel(parcel: Parcel): InHouseAd {
            return InHouseAd(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InHouseAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InHouseAd> = Creator()
    }
}
