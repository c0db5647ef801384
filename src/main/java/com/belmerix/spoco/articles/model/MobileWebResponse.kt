package com.belmerix.spoco.articles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Parcelable page of articles fetched from the mobile web content API.
 *
 * @property resultId [String] unique request ID.
 * @property validFor how long this data is valid before a refresh is recommended.
 * @property pageSize the number of articles in each page.
 * @property pageNumber the page number of articles being returned.
 * @property totalPages the total number of pages available.
 * @property totalElements the total number of articles available.
 * @property content A list of [MobileWebArticle] objects.
 */
@Keep
data class MobileWebResponse(@SerializedName("resultId") val resultId: String,
        @SerializedName("validFor") val validFor: Int, @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("pageNumber") val pageNumber: Int, @SerializedName("totalPages") val totalPages: Int,
        @SerializedName("totalElements") val totalElements: Int, @SerializedName("content") val content: List<MobileWebArticle>) : Parcelable {

    /**
     * Named CREATOR so Java sees the static CREATOR field that Parcelable needs.
     */
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<MobileWebResponse> {
        /**
         * The five Ints are read in write order; swapping two would still compile and silently mix
         * the page values.
         */
        override fun createFromParcel(parcel: Parcel) = MobileWebResponse(parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                buildContent(parcel))

        override fun newArray(size: Int) = arrayOfNulls<MobileWebResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultId)
        parcel.writeInt(validFor)
        parcel.writeInt(pageSize)
        parcel.writeInt(pageNumber)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalElements)
        // Only a count and no null flag, since content is non-null. An empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(content.size)

        content.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}

/**
 * Assists in restoring the content of the response from the supplied [parcel].
 *
 * @return [List] of [MobileWebArticle] objects.
 */
internal fun buildContent(parcel: Parcel): List<MobileWebArticle> {
    // size is the count written just before the articles; the list is presized to it.
    val size = parcel.readInt()
    val content = ArrayList<MobileWebArticle>(size)

    var i = size

    // Each createFromParcel consumes one whole article, so a size of 3 reads three articles and
    // then stops.
    while (i != 0) {
        content.add(MobileWebArticle.CREATOR.createFromParcel(parcel))
        i--
    }

    return content
}
