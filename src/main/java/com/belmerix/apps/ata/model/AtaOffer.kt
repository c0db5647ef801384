/*
 * Holds one offer parsed from JSON and flattens it into a Parcel that AtaOfferCreator rebuilds.
 * Fields are written in declaration order. Entities go as a flag, a count and then each Entity's
 * fields. Metadata goes as a flag and then its own fields. The creator must read in exactly this
 * order.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AtaOffer(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String?,
  @SerializedName("entities") val entities: List<Entity>?,
  @SerializedName("featuredImage") val featuredImage: String?,
  @SerializedName("metaData") val metaData: MetaData?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(title)
    parcel.writeString(description)
    // A presence flag precedes the optional entity list
    if (entities != null) {
      parcel.writeInt(1)
      // With two entities this writes 1, then 2, then both entities' fields in list order.
      parcel.writeInt(entities.size)
      for (entity in entities) {
        entity.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(featuredImage)
    // A presence flag precedes the optional metadata
    if (metaData != null) {
      parcel.writeInt(1)
      metaData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AtaOffer> = AtaOfferCreator()
  }
}
