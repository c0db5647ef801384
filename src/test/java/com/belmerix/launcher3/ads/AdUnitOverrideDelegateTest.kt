/*
 * Checks that AdUnitOverrideDelegate, installed through an activity's getDelegate, changes what
 * the native_banner layout inflates depending on ad-free state. The same layout is inflated twice
 * with the activity's inflater: once with the ad-free expiry preference removed, and once after
 * AdFreeManager.extendAdFree. Each time the binding's nativeAd is compared.
 */
package com.belmerix.launcher3.ads

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.adfree.AdFreeManager
import app.util.AppUtils
import com.app.horoscope.home.R
import com.app.horoscope.lib.databinding.NativeBannerBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdUnitOverrideDelegateTest {

    /** Installs the delegate as the app's screens do (FirebaseRequestsActivity.getDelegate). */
    class AdScreen : AppCompatActivity() {
        /**
         * Each call builds a new wrapper around the delegate AppCompatActivity would otherwise
         * return.
         */
        override fun getDelegate(): AppCompatDelegate = AdUnitOverrideDelegate(this, super.getDelegate())
    }

    @Test
    fun nativeAdViewIsSwappedForAnEmptyViewWhileAdFree() {
        val app = RuntimeEnvironment.getApplication()
        // Clears any expiry an earlier test stored. commit writes synchronously, so the state is
        // in place before the activity is built.
        AppUtils.getPreferences(app).edit().remove("app.ad_free_expiration_ts").commit()
        val activity = Robolectric.buildActivity(AdScreen::class.java).setup().get()

        val withAd = NativeBannerBindingImpl(null, activity.layoutInflater.inflate(R.layout.native_banner, null))
        assertNotNull(withAd.nativeAd)

        // Ad-free must be on before the second inflation; the first binding was built while it was
        // off.
        AdFreeManager.extendAdFree(app, 30)
        val root = activity.layoutInflater.inflate(R.layout.native_banner, null) as ViewGroup
        val adFree = NativeBannerBindingImpl(null, root)

        assertNull(adFree.nativeAd)
        // Besides the missing nativeAd, the first child of the ad-free root must be hidden with
        // GONE.
        assertEquals(View.GONE, root.getChildAt(0).visibility)
    }
}
