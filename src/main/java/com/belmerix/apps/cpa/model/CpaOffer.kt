/*
 * Holds one offer as a Gson-mapped record, a Room row in table cpaOffer keyed by appId, and a
 * Parcelable for passing between Android components. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, so the two change together. equals and hashCode are
 * written by hand so the bitmap byte array is compared and hashed by content instead of by
 * reference, keeping equal offers in agreement when used in sets or maps.
 */
package com.belmerix.apps.cpa.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Since appId is the primary key, two offers with the same appId map to one row, and the unique
 * index on order means no two stored rows may share an order value.
 */
@Keep
@Entity(tableName = "cpaOffer", indices = [Index(value = ["order"], unique = true)])
data class CpaOffer(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("appName") var appName: String = "",
    @SerializedName("appId") @PrimaryKey @NonNull var appId: String = "",
    @SerializedName("appCategory") var appCategory: String = "",
    @SerializedName("subCategory") var subCategory: String = "",
    @SerializedName("appDescription") var appDescription: String = "",
    @SerializedName("link") var link: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("pixel") var pixel: String = "",
    @SerializedName("rating_average") var ratingAverage: Float = 0f,
    @SerializedName("order") var order: Int = 0,
    @SerializedName("rpm") var rpm: Float = 0f,
    /*Room kütüphanesi bu alanın sqlite veri tabanı içerisine bir blob olarak kaydedilmesini sağlıyoruz.*/
    @SerializedName("bitmap") @ColumnInfo(typeAffinity = ColumnInfo.BLOB) var bitmap: ByteArray? = null,
    @SerializedName("target") var target: String = ""
) : Parcelable {

    /**
     * The bitmap uses createByteArray, which returns null when writeByteArray was given null,
     * matching the nullable field; the !! on each string holds because writeToParcel only writes
     * non-null String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.createByteArray(),
        parcel.readString()!!
    )

    //Dizi alanı içeriğine göre karşılaştırılıyor
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CpaOffer

        if (id != other.id) return false
        if (appName != other.appName) return false
        if (appId != other.appId) return false
        if (appCategory != other.appCategory) return false
        if (subCategory != other.subCategory) return false
        if (appDescription != other.appDescription) return false
        if (link != other.link) return false
        if (icon != other.icon) return false
        if (pixel != other.pixel) return false
        if (ratingAverage != other.ratingAverage) return false
        if (order != other.order) return false
        if (rpm != other.rpm) return false
        // The property is a var, so it is copied to a local to let the null check smart-cast; null
        // on both sides counts as equal, null on only one side as unequal.
        val bitmap = this.bitmap
        if (bitmap != null) {
            val otherBitmap = other.bitmap ?: return false
            if (!bitmap.contentEquals(otherBitmap)) return false
        } else if (other.bitmap != null) return false
        return target == other.target
    }

    /**
     * Mirrors equals field by field so equal offers give equal hashes; a null bitmap adds 0, and a
     * non-null one adds its content hash, so two separate arrays with the same bytes hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + appName.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appCategory.hashCode()
        result = 31 * result + subCategory.hashCode()
        result = 31 * result + appDescription.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + pixel.hashCode()
        result = 31 * result + ratingAverage.hashCode()
        result = 31 * result + order
        result = 31 * result + rpm.hashCode()
        result = 31 * result + (bitmap?.contentHashCode() ?: 0)
        result = 31 * result + target.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(appName)
        parcel.writeString(appId)
        parcel.writeString(appCategory)
        parcel.writeString(subCategory)
        parcel.writeString(appDescription)
        parcel.writeString(link)
        parcel.writeString(icon)
        parcel.writeString(pixel)
        parcel.writeFloat(ratingAverage)
        parcel.writeInt(order)
        parcel.writeFloat(rpm)
        parcel.writeByteArray(bitmap)
        parcel.writeString(target)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks up to rebuild offers.
     */
    companion object CREATOR : Parcelable.Creator<CpaOffer> {
        override fun createFromParcel(parcel: Parcel): CpaOffer {
            return CpaOffer(parcel)
        }

        /**
         * The framework fills the null slots of this array itself.
         */
        override fun newArray(size: Int): Array<CpaOffer?> {
            return arrayOfNulls(size)
        }
    }
}
