/*
 * Holds one page of offers parsed from JSON through the Gson field names, and flattens it into an
 * Android Parcel so it can pass between components. writeToParcel writes the scalar fields in a
 * fixed order, then the offer count and each offer. CREATOR reads them back in that same order, so
 * the two sides must always change together.
 */
package com.belmerix.apps.cpa.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CpaOffersResponse(
    @SerializedName("resultId") var resultId: String? = null,
    @SerializedName("startResult") var startResult: Int = 0,
    @SerializedName("endResult") var endResult: Int = 0,
    @SerializedName("totalResults") var totalResults: Int = 0,
    @SerializedName("validFor") var validFor: Long = 0,

    @SerializedName("offers") var cpaOffers: MutableList<CpaOffer> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultId)
        parcel.writeInt(startResult)
        parcel.writeInt(endResult)
        parcel.writeInt(totalResults)
        parcel.writeLong(validFor)
        // The count comes before the offers so createFromParcel knows how many CpaOffer records
        // follow; an empty list writes 0.
        parcel.writeInt(cpaOffers.size)
        // Each offer appends its own fields to the same parcel, directly after the previous one.
        cpaOffers.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CpaOffersResponse> = object : Parcelable.Creator<CpaOffersResponse> {
            override fun createFromParcel(parcel: Parcel): CpaOffersResponse {
                // Reads must mirror writeToParcel exactly: string, three ints, long, then the
                // offer count.
                val resultId = parcel.readString()
                val startResult = parcel.readInt()
                val endResult = parcel.readInt()
                val totalResults = parcel.readInt()
                val validFor = parcel.readLong()

                val size = parcel.readInt()
                val cpaOffers = ArrayList<CpaOffer>(size)
                // Runs size times, so a count of 0 reads no offers and returns an empty list.
                repeat((0 until size).count()) {
                    cpaOffers.add(CpaOffer.CREATOR.createFromParcel(parcel))
                }

                return CpaOffersResponse(resultId, startResult, endResult, totalResults, validFor, cpaOffers)
            }

            override fun newArray(size: Int): Array<CpaOffersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
