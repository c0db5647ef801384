/*
 * Pairs a single article with the request's resultId and validFor, and parcels all three. The
 * article is written inline right after the two header fields. ParcelCreator reads it back through
 * MobileWebArticle.CREATOR from that same position.
 */
package com.belmerix.spoco.articles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileWebContentResponse(@SerializedName("resultId") val resultId: String,
        @SerializedName("validFor") val validFor: Int, @SerializedName("content") val content: MobileWebArticle) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileWebContentResponse> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultId)
        parcel.writeInt(validFor)
        // content is non-null, so no presence flag precedes it, unlike the nullable fields inside
        // MobileWebArticle.
        content.writeToParcel(parcel, 0)
    }

    class ParcelCreator: Parcelable.Creator<MobileWebContentResponse> {
        override fun createFromParcel(parcel: Parcel) = MobileWebContentResponse(parcel.readString()!!,
                parcel.readInt(), MobileWebArticle.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int)= arrayOfNulls<MobileWebContentResponse>(size)

    }
}
