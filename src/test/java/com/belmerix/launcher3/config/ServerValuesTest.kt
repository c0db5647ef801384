package com.belmerix.launcher3.config

import com.google.firebase.remoteconfig.remoteConfigFromParts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerValuesTest {

    @Test
    fun fetchedValuesAreStoredInServerValuesPrefs() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = remoteConfigFromParts(context, mapOf(
            SharedServerValues.DAYS_BEFORE_INACTIVE to "9",
            SharedServerValues.UPDATE_MIN_VERSION to "120",
            SharedServerValues.EMOJI_OFFERWALL_ENABLED to "true"
        ))

        ServerValuesWorker.registerExtension(SharedServerValues(context))
        ServerValuesWorker.handleFetchResult(remoteConfig, true)

        assertEquals(9L, SharedServerValues.getDaysBeforeInactive(context))
        assertEquals(120L, SharedServerValues.getUpdateMinVersion(context))
        assertEquals(-1L, SharedServerValues.getLastUpdated(context))
        assertTrue(SharedServerValues.isEmojiOfferwallEnabled(context))
    }
}
