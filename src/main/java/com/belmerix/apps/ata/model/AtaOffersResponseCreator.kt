/*
 * Rebuilds an AtaOffersResponse by reading the scalars, the offer count and then that many offers,
 * mirroring AtaOffersResponse.writeToParcel.
 */
package com.belmerix.apps.ata.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class AtaOffersResponseCreator : Parcelable.Creator<AtaOffersResponse> {
  override fun createFromParcel(parcel: Parcel): AtaOffersResponse {
    val resultId = parcel.readString()!!
    val validFor = parcel.readInt()
    val pageSize = parcel.readInt()
    val pageNumber = parcel.readInt()
    val totalPages = parcel.readInt()
    val totalElements = parcel.readInt()
    var count = parcel.readInt()
    val content = ArrayList<AtaOffer>(count)
    // Counts down to zero, so a count of 3 reads three offers and a count of 0 yields an empty
    // list.
    while (count != 0) {
      content.add(AtaOffer.CREATOR.createFromParcel(parcel))
      count--
    }
    return AtaOffersResponse(resultId, validFor, pageSize, pageNumber, totalPages, totalElements, content)
  }

  override fun newArray(size: Int): Array<AtaOffersResponse?> {
    return arrayOfNulls(size)
  }
}
