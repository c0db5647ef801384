/*
 * Holds share settings together with a background image URL and writes them into a Parcel so they
 * can cross Android component boundaries. writeToParcel emits the enum name and then seven
 * strings, and Creator.createFromParcel reads them back in exactly that order. CREATOR is the
 * static hook used to recreate instances.
 */
package com.belmerix.common_library.share.data

import android.os.Parcel
import android.os.Parcelable
import com.belmerix.common_library.share.data.enums.UnsplashCollection

data class UnsplashWithRemoteInitial(
    override val collectionTopic: UnsplashCollection,
    val backGroundImageUrl: String,
    override val message: String,
    override val adUnitId: String,
    override val adScreenName: String,
    override val appUrl: String,
    override val adjustImpressionToken: String,
    override val adjustClickToken: String,
) : ShareInfo(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionTopic.name)
        // The URL is second, so the reader's second readString() maps to backGroundImageUrl. If
        // this line and message were swapped on one side only, the two values would be exchanged
        // with no error.
        parcel.writeString(backGroundImageUrl)
        parcel.writeString(message)
        parcel.writeString(adUnitId)
        parcel.writeString(adScreenName)
        parcel.writeString(appUrl)
        parcel.writeString(adjustImpressionToken)
        parcel.writeString(adjustClickToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnsplashWithRemoteInitial> {
        override fun createFromParcel(parcel: Parcel): UnsplashWithRemoteInitial {
            return UnsplashWithRemoteInitial(
                UnsplashCollection.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, to be populated when a typed
         * array is read from a Parcel.
         */
        override fun newArray(size: Int): Array<UnsplashWithRemoteInitial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashWithRemoteInitial> = Creator()
    }

}
