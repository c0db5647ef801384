/*
 * Represents one article parsed from JSON and parcels it, nesting Entity and MetaData by calling
 * their own writeToParcel. Each nullable nested value is preceded by an int flag, 1 when present
 * and 0 when null. The top-level buildList and buildMeta read those flags back during
 * createFromParcel, so the field order in writeToParcel and in the constructor call must match.
 */
package com.belmerix.spoco.articles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileWebArticle(@SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("entities") val entities: List<Entity>?,
        @SerializedName("featuredImage") val featuredImage: String?,
        @SerializedName("metaData") val metaData: MetaData?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<MobileWebArticle> {
        override fun createFromParcel(parcel: Parcel): MobileWebArticle {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in write
            // order: id, name, title, description, entities, featuredImage, metaData.
            return MobileWebArticle(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString(), buildList(parcel), parcel.readString(), buildMeta(parcel))
        }

        override fun newArray(size: Int): Array<MobileWebArticle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)

        // For example, two entities write 1, then 2, then each entity's fields, while null
        // entities write only 0.
        if (entities != null) {
            parcel.writeInt(1)
            parcel.writeInt(entities.size)

            for (entity in entities) {
                entity.writeToParcel(parcel, 0)
            }
        }
        else {
            parcel.writeInt(0)
        }

        parcel.writeString(featuredImage)

        if (metaData != null) {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
    }
}

/**
 * A 0 flag returns null rather than an empty list, so null and empty entities stay distinct after
 * a round trip.
 */
internal fun buildList(parcel: Parcel): List<Entity>? {
    val createList = parcel.readInt() != 0
    var list: ArrayList<Entity>? = null

    if (createList) {
        val size = parcel.readInt()
        list = ArrayList(size)
        var i = size

        // Counts down from the stored size, so a size of 0 yields an empty list.
        while (i != 0) {
            list.add(Entity.CREATOR.createFromParcel(parcel))
            i--
        }
    }

    return list
}

/**
 * Reads the metaData presence flag, and builds the MetaData only when it is nonzero.
 */
internal fun buildMeta(parcel: Parcel) = if (parcel.readInt() != 0) MetaData.CREATOR.createFromParcel(parcel) else null
