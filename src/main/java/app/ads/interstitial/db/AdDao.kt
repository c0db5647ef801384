/*
 * Room data-access interface for the interstitial database; it declares no queries.
 */
package app.ads.interstitial.db

import androidx.room.Dao

@Dao
interface AdDao {
}
