/*
 * Room row holding a list of report strings for each year and personal_year.
 */
package com.app.horoscope.datalayer.db.entities

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * Both ints form the key, so a year keeps one row per personal_year.
 */
@Entity(tableName = "yearly_prediction", primaryKeys = ["year","personal_year"])
@Keep
data class YearlyPredictionEntity(
    val year: Int,
    val personal_year: Int,
    val reports: List<String>
)
