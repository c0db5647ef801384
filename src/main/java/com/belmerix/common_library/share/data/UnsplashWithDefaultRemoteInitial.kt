/*
 * Holds one set of share settings and makes it Parcelable by hand, writing the enum by name and
 * the rest as plain strings that Creator reads back.
 */
package com.belmerix.common_library.share.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.belmerix.common_library.share.data.enums.UnsplashCollection

@Keep
data class UnsplashWithDefaultRemoteInitial(override val collectionTopic: UnsplashCollection,
                                            override val message: String,
                                            override val adUnitId: String,
                                            override val adScreenName: String,
                                            override val appUrl: String,
                                            override val adjustImpressionToken: String,
                                            override val adjustClickToken: String) : ShareInfo(), Parcelable {

    /**
     * Order must match createFromParcel: the enum name, then six strings.
     */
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
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnsplashWithDefaultRemoteInitial> {
        override fun createFromParcel(parcel: Parcel): UnsplashWithDefaultRemoteInitial {
            // valueOf throws IllegalArgumentException on an unknown enum name, and each !! throws
            // NullPointerException if a null string is read.
            return UnsplashWithDefaultRemoteInitial(
                UnsplashCollection.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnsplashWithDefaultRemoteInitial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashWithDefaultRemoteInitial> = Creator()
    }
}
