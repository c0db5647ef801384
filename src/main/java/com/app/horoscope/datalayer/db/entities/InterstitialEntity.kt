/*
 * Room row keeping a count and an optional timestamp per event name.
 */
package com.app.horoscope.datalayer.db.entities

import androidx.annotation.Keep
import androidx.room.Entity

import org.threeten.bp.OffsetDateTime

/**
 * The timestamp may be null, matching the nullable TEXT column in MIGRATION_1_2.
 */
@Entity(tableName = "table_interstitial", primaryKeys = ["event_name"])
@Keep
data class InterstitialEntity(
    val event_name: String,
    val event_cnt: Int,
    val last_viewed_time: OffsetDateTime?
)
