/*
 * Creates the Room database and an OkHttp client with a disk cache; each call returns a new
 * instance.
 */
package app.horoscope.data

import android.content.Context
import androidx.room.Room
import com.app.horoscope.datalayer.db.HoroscopeDatabase
import okhttp3.Cache
import okhttp3.OkHttpClient

class DataModule {

    fun provideDatabase(appContext: Context): HoroscopeDatabase {
        // Room runs MIGRATION_1_2 when upgrading from version 1, and drops and recreates the
        // database for any upgrade with no registered migration, losing its stored data.
        return Room.databaseBuilder(
            appContext,
            HoroscopeDatabase::class.java,
            "horoscope.db"
        ).fallbackToDestructiveMigration()
            .addMigrations(HoroscopeDatabase.MIGRATION_1_2).build()
    }

    fun provideOkHttpClient(context: Context): OkHttpClient {
        val cacheDir = context.cacheDir
        val cacheSize = 10L * 1024L * 1024L // 10 MiB
        val cache = Cache(cacheDir, cacheSize)
        return OkHttpClient.Builder()
            .cache(cache)
            .build()
    }
}
