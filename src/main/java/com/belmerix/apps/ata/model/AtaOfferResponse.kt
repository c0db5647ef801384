/*
 * Wraps one AtaOffer with a result id and validFor from JSON. The parcel holds the id, then
 * validFor, then the offer's fields inline, with no presence flag because content is non-null.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AtaOfferResponse(
  @SerializedName("resultId") val resultId: String,
  @SerializedName("validFor") val validFor: Int,
  @SerializedName("content") val content: AtaOffer
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(resultId)
    parcel.writeInt(validFor)
    content.writeToParcel(parcel, 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AtaOfferResponse> = AtaOfferResponseCreator()
  }
}
