/*
 * Shows alerts through one FragmentManager, always on the main thread. A call made on the main
 * looper shows the alert at once. Any other call is posted to a main-looper Handler that is
 * created lazily, the first time it is needed.
 */
package com.belmerix.common_library.alerts

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class DefaultAlertPresenter(val fragmentManager: FragmentManager) : AlertPresenter {

    private val mainThreadHandlerDelegate = lazy {
        Handler(Looper.getMainLooper())
    }

    private val mainThreadHandler: Handler by mainThreadHandlerDelegate

    override fun show(alert: DialogFragment) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            alert.show(fragmentManager)
        }
        else {
            mainThreadHandler.post { alert.show(fragmentManager) }
        }
    }

    override fun show(alert: Alert) {
        alert?.also { show(it as DialogFragment) }
    }
}

/**
 * The infix form lets callers write alert show fragmentManager, with no tag given.
 */
infix fun DialogFragment.show(fragmentManager: FragmentManager) {
    show(fragmentManager, null)
}
