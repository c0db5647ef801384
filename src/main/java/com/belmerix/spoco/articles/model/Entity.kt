/*
 * Holds one Gson-mapped piece of article content: a type string plus an optional text and an
 * optional list of strings. It also converts itself to and from an Android Parcel. writeToParcel
 * writes type, content and listContent in that order, and ParcelCreator reads them back in the
 * same order, so both must change together.
 */
package com.belmerix.spoco.articles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Entity(@SerializedName("type") val type: String, @SerializedName("content") val content: String?,
        @SerializedName("listContent") val listContent: List<String>?) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entity> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeStringList(listContent)
    }

    class ParcelCreator: Parcelable.Creator<Entity> {

        /**
         * The !! throws if the parcel holds null for type, while content and the list may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                Entity(parcel.readString()!!, parcel.readString(), parcel.createStringArrayList())

        override fun newArray(size: Int) = arrayOfNulls<Entity>(size)

    }
}
