/*
 * The six fields go to and come back from a Parcel in declaration order. toAddress copies the
 * place fields into an android.location.Address in the default locale and leaves score out.
 */
package com.belmerix.launcher3.geolocation

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * A place answered by the location API (IP location, reverse geocoding, autocomplete). The score
 * ranks the cities found at one point.
 */
data class LocationResult(
    val locality: String?,
    val region: String?,
    val country: String?,
    val latitude: Double,
    val longitude: Double,
    val score: Double
) : Parcelable {

    /**
     * Each read builds a new Address, so changes to the returned object are not kept.
     */
    val address: Address
        get() = toAddress()

    fun toAddress(): Address = Address(Locale.getDefault()).also {
        it.locality = locality
        it.adminArea = region
        it.countryName = country
        it.latitude = latitude
        it.longitude = longitude
    }

    /**
     * The order must match createFromParcel: three strings, then latitude, longitude and score.
     * writeString and readString carry null text fields through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locality)
        dest.writeString(region)
        dest.writeString(country)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(score)
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<LocationResult> {
        override fun createFromParcel(source: Parcel) = LocationResult(
            source.readString(), source.readString(), source.readString(),
            source.readDouble(), source.readDouble(), source.readDouble()
        )

        override fun newArray(size: Int): Array<LocationResult?> = arrayOfNulls(size)
    }
}
