package com.belmerix.apps.cpa.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cpa.db.CpaOfferDao
import com.belmerix.apps.cpa.model.CpaOffer

/*Uygulamada veri tabanı işlemlerinden sorumlu room kütüphanesi sınıfımız database ,
bu sınıfta oluşturduğumuz offer model sınıfımızı entity alarak veri tabanı tablomuzu
 belirliyoruz ve içerisinde bulunan dao sınıfı sayesinde veri tabanı
 işlemlerimizi gerçekleştirebiliyoruz*/
@Database(entities = [CpaOffer::class], version = 1, exportSchema = false)
abstract class CpaOfferDatabase : RoomDatabase() {

    abstract fun cpaOfferDao(): CpaOfferDao

    //Veritabanı sınıfımızı companion içerisine singleton olarak oluşturuyoruz
    companion object {

        //Uygulamada bulunan cpa offer veri tabanı adı
        const val DB_NAME = "cpa_offer.db"

        /**
         * Volatile so that a thread reading outside the lock sees the instance once it is
         * assigned.
         */
        @Volatile
        private var INSTANCE: CpaOfferDatabase? = null

        /**
         * Only the first call's onOpen is used, because later calls return the existing instance.
         * A schema version change without a migration drops all stored offers.
         */
        @JvmStatic
        fun getInstance(context: Context,onOpen: ((db: SupportSQLiteDatabase) -> Unit)?): CpaOfferDatabase = INSTANCE
            ?: synchronized(this) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one database.
                INSTANCE
                    ?: Room.databaseBuilder(context.applicationContext, CpaOfferDatabase::class.java, DB_NAME)
                        .addCallback(object : Callback() {
                            //Veritabanı açıldığında verilen onOpen fonksiyonunu çağırıyoruz
                        override fun onOpen(db: SupportSQLiteDatabase) {
                          onOpen?.invoke(db)
                        }
                    })
                        .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }

    }
}
