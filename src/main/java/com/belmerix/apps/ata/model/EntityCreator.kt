/*
 * Reads an Entity back in written order; createStringArrayList returns null when a null list was
 * written.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable

class EntityCreator : Parcelable.Creator<Entity> {
  override fun createFromParcel(parcel: Parcel): Entity {
    return Entity(parcel.readString()!!, parcel.readString(), parcel.createStringArrayList())
  }

  override fun newArray(size: Int): Array<Entity?> {
    return arrayOfNulls(size)
  }
}
