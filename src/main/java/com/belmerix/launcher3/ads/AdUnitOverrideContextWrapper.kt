/*
 * Wraps a Context so that every getResources call returns one AdBlockResources built from the base
 * context on first use. The wrap helper returns a context that is already wrapped unchanged, so
 * wrappers never nest.
 */
package com.belmerix.launcher3.ads

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper
import app.adfree.AdBlockResources
import timber.log.Timber

class AdUnitOverrideContextWrapper(base: Context) :
    ContextThemeWrapper(base, 0) {

    companion object {
        @JvmStatic
        fun wrap(base: Context): Context {
            return if (base is AdUnitOverrideContextWrapper) base else AdUnitOverrideContextWrapper(
                base
            )
        }
    }

    private val adUnitOverrideResources = lazy { AdBlockResources(base) }

    override fun getResources(): Resources {
        Timber.d("getResources: ")

        return getAdUnitOverrideResources()
    }

    private fun getAdUnitOverrideResources(): AdBlockResources {
        return adUnitOverrideResources.value
    }
}
