/*
 * Room row holding a list of report strings for a sign pair.
 */
package com.app.horoscope.datalayer.db.entities

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * Composite key, so (A, B) and (B, A) are separate rows.
 */
@Entity(tableName = "compatibility", primaryKeys = ["s_sign", "p_sign"])
@Keep
data class CompatibiltyEntity(
    val s_sign: String,
    val p_sign: String,
    val reports: List<String>
)
