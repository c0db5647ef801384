/*
 * Rebuilds an AtaOffer by reading fields in the order AtaOffer.writeToParcel wrote them, so any
 * mismatch shifts every later read.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class AtaOfferCreator : Parcelable.Creator<AtaOffer> {
  override fun createFromParcel(parcel: Parcel): AtaOffer {
    val id = parcel.readInt()
    // name and title are written non-null, so a null here, from a misaligned read, throws.
    val name = parcel.readString()!!
    val title = parcel.readString()!!
    val description = parcel.readString()
    val entities: ArrayList<Entity>?
    if (parcel.readInt() != 0) {
      var count = parcel.readInt()
      entities = ArrayList(count)
      while (count != 0) {
        entities.add(Entity.CREATOR.createFromParcel(parcel))
        count--
      }
    } else {
      entities = null
    }
    val featuredImage = parcel.readString()
    val metaData = if (parcel.readInt() != 0) MetaData.CREATOR.createFromParcel(parcel) else null
    return AtaOffer(id, name, title, description, entities, featuredImage, metaData)
  }

  override fun newArray(size: Int): Array<AtaOffer?> {
    return arrayOfNulls(size)
  }
}
