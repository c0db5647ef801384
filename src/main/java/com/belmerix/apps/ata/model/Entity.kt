/*
 * Holds one typed piece of offer content, a single string, a string list or both. It parcels type,
 * content and listContent in that order, and writeStringList keeps a null list distinct from an
 * empty one.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Entity(
    @SerializedName("type")val type: String,
    @SerializedName("content")val content: String?,
    @SerializedName("listContent")val listContent: List<String>?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(content)
    parcel.writeStringList(listContent)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Entity> = EntityCreator()
  }
}
