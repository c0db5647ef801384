package com.app.horoscope.lib.deeplinks

import android.app.Activity
import android.os.Bundle
import app.horoscope.core.features.deeplinks.DeepLinkModuleRegistry
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate

/**
 * Handles the received intent and dispatches the deep link. It then notifies
 * the caller about the result via a local broadcast.
 */
class DeepLinkActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DeepLinkDispatch 4 matches the intent's uri against the registry, starts what the
        // entry builds (for handleFeatureDeeplink the returned task stack) and broadcasts the result
        // (DEEPLINK_ACTION with EXTRA_URI, EXTRA_URI_TEMPLATE, EXTRA_SUCCESSFUL, EXTRA_ERROR_MESSAGE).
        val delegate = BaseDeepLinkDelegate(listOf(DeepLinkModuleRegistry()))
        delegate.dispatchFrom(this, intent)

        // This activity has no content of its own and finishes straight after it dispatches and
        // broadcasts.
        finish()
    }
}
