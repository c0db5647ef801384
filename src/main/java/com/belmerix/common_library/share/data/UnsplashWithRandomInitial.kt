/*
 * Holds share settings with no background value and serializes them to a Parcel. The first entry
 * is the collection enum's name, followed by six strings. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and CREATOR lets the platform rebuild
 * an instance.
 */
package com.belmerix.common_library.share.data

import android.os.Parcel
import android.os.Parcelable
import com.belmerix.common_library.share.data.enums.UnsplashCollection

data class UnsplashWithRandomInitial(
    override val collectionTopic: UnsplashCollection,
    override val message: String,
    override val adUnitId: String,
    override val adScreenName: String,
    override val appUrl: String,
    override val adjustImpressionToken: String,
    override val adjustClickToken: String,
) : ShareInfo(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionTopic.name)
        parcel.writeString(message)
        parcel.writeString(adUnitId)
        parcel.writeString(adScreenName)
        parcel.writeString(appUrl)
        parcel.writeString(adjustImpressionToken)
        parcel.writeString(adjustClickToken)
    }

    /**
     * Returning 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnsplashWithRandomInitial> {
        override fun createFromParcel(parcel: Parcel): UnsplashWithRandomInitial {
            return UnsplashWithRandomInitial(
                UnsplashCollection.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnsplashWithRandomInitial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashWithRandomInitial> = Creator()
    }
}
