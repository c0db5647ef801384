/*
 * Defines the Room database over four entity tables. Room generates the bodies of the abstract DAO
 * getters. The registered type converters let list and date-time fields be stored in columns. A
 * migration from schema version 1 to 2 creates the interstitial table for databases built before
 * it existed.
 */
package com.app.horoscope.datalayer.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.app.horoscope.datalayer.db.entities.CompatibiltyEntity
import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import com.app.horoscope.datalayer.db.entities.YearlyPredictionEntity
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse

import app.data.dao.CompatibilityDao
import app.data.dao.InterstitialDao
import app.data.dao.MineBexPredictionDao
import app.data.dao.YearlyPredictionDao
import app.converters.OffsetDateTimeConverter
import app.converters.StringListConverter

/**
 * Room compares version with the stored schema version when opening, so raising it needs a
 * matching Migration registered for each step.
 */
@Database(
    entities = [
        MineBexPredictionResponse::class,
        CompatibiltyEntity::class,
        YearlyPredictionEntity::class,
        InterstitialEntity::class,
    ],
    exportSchema = false,
    version = 3,
)
@TypeConverters(
    StringListConverter::class,
    OffsetDateTimeConverter::class,
)
abstract class HoroscopeDatabase : RoomDatabase() {
    abstract fun mineBexPredictionDao(): MineBexPredictionDao
    abstract fun compatibilityDao(): CompatibilityDao
    abstract fun yearlyPredictionDao(): YearlyPredictionDao
    abstract fun interstitialDao(): InterstitialDao

    companion object {
        @JvmField
        val MIGRATION_1_2 =
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Column names, types, nullability and primary key must match
                    // InterstitialEntity, because Room validates the table against the entity
                    // after migrating; IF NOT EXISTS avoids failure if the table already exists.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `table_interstitial` (`event_name` TEXT NOT NULL, `event_cnt` INTEGER NOT NULL, `last_viewed_time` TEXT, PRIMARY KEY(`event_name`))")
                }
            }
    }
}
