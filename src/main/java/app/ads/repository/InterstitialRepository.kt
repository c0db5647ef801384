package app.ads.repository

import com.belmerix.utilities.ads.respository.entities.InterstitialEntity
import java.time.OffsetDateTime

interface InterstitialRepository {

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun getInterstitial(adUnitId: String): InterstitialEntity?

    suspend fun updateInterstitial(
        adUnitId: String,
        count: Int,
        showTime: OffsetDateTime
    )
}
