/*
 * Kotlin evaluates constructor arguments left to right, so the id, validFor and offer are read in
 * their written order.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable

class AtaOfferResponseCreator : Parcelable.Creator<AtaOfferResponse> {
  override fun createFromParcel(parcel: Parcel): AtaOfferResponse {
    return AtaOfferResponse(parcel.readString()!!, parcel.readInt(), AtaOffer.CREATOR.createFromParcel(parcel))
  }

  override fun newArray(size: Int): Array<AtaOfferResponse?> {
    return arrayOfNulls(size)
  }
}
