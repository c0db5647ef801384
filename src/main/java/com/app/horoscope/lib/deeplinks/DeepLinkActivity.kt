/*
 * Receives a deep-link intent, picks the best match across the delegate's registries, and launches
 * whatever that match produces. It then reports the outcome in a local broadcast and finishes.
 * Matching, launching and broadcasting all happen inside onCreate, and the activity never sets
 * content of its own.
 */
package com.app.horoscope.lib.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.horoscope.core.features.deeplinks.DeepLinkModuleRegistry
import f.c.a.a
import f.c.a.e
import f.c.a.g_2
import f.c.a.h_2
import java.util.Collections

/**
 * Handles the received intent and dispatches the deep link. It then notifies
 * the caller about the result via a local broadcast.
 */
class DeepLinkActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val delegate = a(listOf(DeepLinkModuleRegistry()))
        val intent = intent
        delegate.b(this, intent)

        val uri = intent.data

        val result: g_2 = if (uri == null) {
            // With no data URI there is nothing to match, so null is passed as the match.
            delegate.a(this, intent, null)
        } else {
            val uriString = uri.toString()
            val matches = ArrayList<e>()
            val deepLinkUri = h_2.f(uriString)
            // Each registry in delegate.a_5 is asked about the parsed URI; only non-null answers
            // are kept.
            for (registry in delegate.a_5) {
                val match = registry.a(deepLinkUri, delegate.c_3)
                if (match != null) {
                    matches.add(match)
                }
            }
            val bestMatch: e? = if (matches.isEmpty()) {
                null
            } else if (matches.size == 1) {
                matches[0]
            } else {
                // After sorting, index 0 holds the match the comparison ranks first. If indexes 0
                // and 1 compare equal, delegate.b (when set) is told about both and a warning is
                // logged, but index 0 is still used.
                Collections.sort(matches)
                // the two best matches are equally concrete
                if (matches[0].compareTo(matches[1]) == 0) {
                    delegate.b?.a(uriString, matches.subList(0, 2))
                    Log.w(
                        "DeepLinkDelegate",
                        "More than one match with the same concreteness!! (${matches[0]}) vs. (${matches[1]})"
                    )
                }
                matches[0]
            }
            delegate.a(this, intent, bestMatch)
        }

        result.e.let {
            if (it.b != null) {
                // The stack in it.b wins. The single intent in it.a_5 is started only when there
                // is no stack, and when both are null nothing is launched.
                it.b!!.startActivities()
            } else if (it.a_5 != null) {
                startActivity(it.a_5!!)
            }
        }

        // result.a_5 is treated as the success flag; a failure adds the error message to the
        // broadcast.
        val failed = !result.a_5
        val uriTemplate = result.d?.a_5?.a_5
        val errorMessage = result.c

        val resultIntent = Intent()
        resultIntent.action = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
        // A missing URI and a missing template are both sent as empty strings, so receivers always
        // find these extras.
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri?.toString() ?: "")
        if (uriTemplate != null) {
            resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate)
        } else {
            resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", "")

        }
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !failed)
        if (failed) {
            resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent)
        // Finishes in every case, including a failed match.
        finish()
    }
}
