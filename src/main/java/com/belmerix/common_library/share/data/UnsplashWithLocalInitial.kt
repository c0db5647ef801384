/*
 * Holds share settings together with a drawable resource id for the background, and flattens them
 * into a Parcel so the object can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two lists must always change together. CREATOR is the static entry point the platform uses to
 * rebuild an instance.
 */
package com.belmerix.common_library.share.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.belmerix.common_library.share.data.enums.UnsplashCollection

data class UnsplashWithLocalInitial(
    override val collectionTopic: UnsplashCollection,
    @DrawableRes
    val backGroundImageResId: Int,
    override val message: String,
    override val adUnitId: String,
    override val adScreenName: String,
    override val appUrl: String,
    override val adjustImpressionToken: String,
    override val adjustClickToken: String,
) : ShareInfo(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, so reading relies on UnsplashCollection.valueOf, which
        // throws IllegalArgumentException if no constant has that name.
        parcel.writeString(collectionTopic.name)
        parcel.writeInt(backGroundImageResId)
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

    class Creator : Parcelable.Creator<UnsplashWithLocalInitial> {
        override fun createFromParcel(parcel: Parcel): UnsplashWithLocalInitial {
            return UnsplashWithLocalInitial(
                UnsplashCollection.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnsplashWithLocalInitial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashWithLocalInitial> = Creator()
    }
}
