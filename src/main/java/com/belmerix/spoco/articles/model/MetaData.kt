/*
 * Wraps the single erpm string from the JSON metadata and makes it Parcelable. writeToParcel
 * writes it as one string and ParcelCreator reads that string back.
 */
package com.belmerix.spoco.articles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(@SerializedName("erpm") val erpm: String) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(erpm)
    }

    class ParcelCreator: Parcelable.Creator<MetaData> {
        /**
         * The !! throws a NullPointerException if the parcel holds null where erpm was written.
         */
        override fun createFromParcel(parcel: Parcel) = MetaData(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<MetaData>(size)
    }
}
