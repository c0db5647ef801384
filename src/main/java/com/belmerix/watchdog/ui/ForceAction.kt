/*
 * Each constant is a no-argument function that deliberately hangs or throws when invoked. ANR
 * spins on the caller's thread; the others throw on the main looper, a new thread named bg, or a
 * Default-dispatcher coroutine.
 */
package com.belmerix.watchdog.ui

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal enum class ForceAction : () -> Unit {
    ANR {
        override fun invoke() {
            // When invoked from the main thread, this blocks the UI indefinitely.
            while (true) {
                // do nothing
            }
        }
    },
    CRASH_UI {
        override fun invoke() {
            Handler(Looper.getMainLooper()).post { throw RuntimeException() }
        }
    },
    CRASH_BG {
        override fun invoke() {
            Thread({ throw RuntimeException() }, "bg").start()
        }
    },
    CRASH_CO {
        override fun invoke() {
            CoroutineScope(Dispatchers.Default).launch { throw RuntimeException() }
        }
    }
}
