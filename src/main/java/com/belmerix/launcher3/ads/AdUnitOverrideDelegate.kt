/*
 * Wraps an AppCompat delegate and also serves as the LayoutInflater factory for the base context.
 * When AdFreeManager reports the app as ad-free, inflating either listed ad view class yields a
 * hidden, zero-height FrameLayout instead. Every other tag, and ad views when ads are on, go to
 * the wrapped delegate's createView. installViewFactory registers this object only when the
 * inflater has no factory yet.
 */
package com.belmerix.launcher3.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegateWrapper
import androidx.core.view.LayoutInflaterCompat
import app.ads.wrapper.AdBannerView
import app.adfree.AdFreeManager
import timber.log.Timber

class AdUnitOverrideDelegate @JvmOverloads constructor(
    private val baseContext: Context,
    baseDelegate: AppCompatDelegate,
    applyOverrideConfiguration: ((Context) -> Context)? = null,
) : AppCompatDelegateWrapper(baseDelegate, applyOverrideConfiguration), LayoutInflater.Factory2 {

    /**
     * Matched against the tag name exactly, so only tags written as the fully qualified class name
     * are replaced.
     */
    private val adViewNames = arrayOf(
        AdBannerView::class.java.name,
        LifecycleAwareNativeAdView::class.java.name
    )

    override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // The ad-free state is checked on every matching inflation, not cached, so a change takes
        // effect for layouts inflated afterwards.
        return if (adViewNames.any{ name == it } && AdFreeManager.isAdFree(baseContext)) {
            Timber.i("createView: replacing ad view, $name")

            //empty view
            FrameLayout(baseContext).apply {
                // Full width, zero height and GONE, so the placeholder takes up no space in the
                // layout.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)

                visibility = View.GONE

                (parent as? ViewGroup)?.apply {
                    // Clears the parent's minimum height so a container sized for the ad can
                    // collapse too.
                    minimumHeight = 0
                }
            }
        } else {
            super.createView(parent, name, context, attrs)
        }
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return createView(parent, name, context, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The older factory path passes no parent, so the parent's minimum height is left as it
        // was.
        return createView(null, name, context, attrs)
    }

    // registers this delegate as the inflater's factory so ad views can be swapped out
    override fun installViewFactory() {
        val layoutInflater = LayoutInflater.from(baseContext)

        // Android's LayoutInflater lets a factory be set only once and throws if one is already
        // present, hence the check.
        if (layoutInflater.factory == null) {
            LayoutInflaterCompat.setFactory2(layoutInflater, this)
        } else {
            val factory2 = layoutInflater.factory2

            val name = factory2?.javaClass?.name

            // If another factory is present, this delegate is never installed, and ad views are
            // not replaced for this inflater; the name is only logged when it is
            // AppCompatDelegateImpl.
            when(name){
                "androidx.appcompat.app.AppCompatDelegateImpl" -> {
                    Timber.i("installViewFactory: factory already installed")
                }
            }
        }
    }
}
