/*
 * Carries one page of offers with its paging counters from JSON. The six scalar fields go first in
 * declaration order, then the list size, then each offer's fields back to back, for
 * AtaOffersResponseCreator to read.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AtaOffersResponse(
  @SerializedName("resultId") val resultId: String,
  @SerializedName("validFor") val validFor: Int,
  @SerializedName("pageSize") val pageSize: Int,
  @SerializedName("pageNumber") val pageNumber: Int,
  @SerializedName("totalPages") val totalPages: Int,
  @SerializedName("totalElements") val totalElements: Int,
  @SerializedName("content") val content: List<AtaOffer>
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(resultId)
    parcel.writeInt(validFor)
    parcel.writeInt(pageSize)
    parcel.writeInt(pageNumber)
    parcel.writeInt(totalPages)
    parcel.writeInt(totalElements)
    // Because content is non-null, only a count precedes the offers; an empty list writes 0 and
    // nothing else.
    parcel.writeInt(content.size)
    for (offer in content) {
      offer.writeToParcel(parcel, 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AtaOffersResponse> = AtaOffersResponseCreator()
  }
}
