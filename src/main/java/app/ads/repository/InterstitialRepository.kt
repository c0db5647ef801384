/*
 * Suspending nullable lookup and update of an interstitial record's count and show time, keyed by
 * ad unit id.
 */
package app.ads.repository

import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import org.threeten.bp.OffsetDateTime

interface InterstitialRepository {

    suspend fun getInterstitial(adUnitId: String): InterstitialEntity?

    suspend fun updateInterstitial(
        adUnitId: String,
        count: Int,
        showTime: OffsetDateTime
    )
}
