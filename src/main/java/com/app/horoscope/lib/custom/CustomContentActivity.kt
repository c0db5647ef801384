/*
 * Builds a horoscope menu screen: a featured slider heads the list, one card per horoscope menu
 * item follows, and native ads are mixed in between the rows. onCreate assembles the items and
 * hands them to HoroscopeArticlesAdapter. It then wraps that adapter in the ad adapter and
 * attaches the wrapper, not the inner adapter, to the RecyclerView. An ArticlesHelper with an
 * endless-scroll listener loads articles through the inner adapter. Lifecycle callbacks pair up:
 * the slider runs only between onResume and onPause, and the ad wrapper is destroyed in onDestroy.
 */
package com.app.horoscope.lib.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.customcontent.HoroscopeMenuItem
import app.customcontent.HoroscopeMenus
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.analytics.AnalyticsTracker
import app.adfree.NativeAdUtils
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import com.app.horoscope.lib.R
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter
import com.app.horoscope.lib.databinding.CustomContentActivityBinding
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.articles.EndlessScrollListener
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import dagger.hilt.android.AndroidEntryPoint
import localization.core.context.wrap.LocaleContextWrapper
import java.util.LinkedList

/**
 * Activity to hold the content for the Custom Content category.
 */
@AndroidEntryPoint
class CustomContentActivity : Hilt_CustomContentActivity() {

    companion object {
        /**
         * Returns an explicit intent with no extras, because the screen builds all of its content
         * itself in onCreate.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CustomContentActivity::class.java)
        }
    }

    /**
     * Read below as screenName and passed to the ad-loaded listener and ArticlesHelper, so both
     * tag their work with this value.
     */
    override fun getScreenName(): String {
        return "custom_content_activity"
    }

    private lateinit var binding: CustomContentActivityBinding
    private lateinit var horoscopeMenuAdapter: HoroscopeArticlesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomContentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // add the featured slider
        val sliderItem = HoroscopeArticlesAdapter.SliderItem()
        // The slider goes in at index 0 so it stays the first row. The cards are appended after it
        // in the order HoroscopeMenus returns them.
        val dataSet: MutableList<MobileWebArticlesAdapter.AdapterItem> = LinkedList()
        dataSet.add(0, sliderItem)

        // add custom content default items
        HoroscopeMenus.getHoroscopeMenuItems(this).forEach {
            dataSet.add(HoroscopeArticlesAdapter.CardItem(it))
        }

        // horoscopeArticlesAdapterListener is a property initializer, so it is already set when
        // onCreate runs even though it is declared further down.
        horoscopeMenuAdapter = HoroscopeArticlesAdapter(this, horoscopeArticlesAdapterListener)

        horoscopeMenuAdapter.setItems(dataSet)

        val adUnit =
            getString(R.string.native_custom_content_activity)
        // Ad slots sit at positions 1 (right after the slider at 0) and 10 of the combined list.
        // After that they repeat at the spacing NativeAdUtils.measureAdSpacing derives from the
        // small article item layout.
        val mopubPositioning = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(1) // after the slider
            .addFixedPosition(10)
            .enableRepeatingPositions(NativeAdUtils.measureAdSpacing(this, R.layout.mobile_web_article_item_small))

        // Four renderers each get their own layout, except Verizon and MoPub, which share the same
        // mopub layout.
        nativeWrapper = AdRecyclerFactory.createAdapter(
            this, horoscopeMenuAdapter,
            mopubPositioning,
            AdMobNativeAdRenderer(R.layout.nova_native_ad_md_admob),
            FacebookNativeAdRenderer(R.layout.nova_native_ad_md_facebook),
            VerizonNativeAdRenderer(R.layout.nova_native_ad_md_mopub),
            MoPubNativeAdRenderer(R.layout.nova_native_ad_md_mopub)
        )

        nativeWrapper.setAdLoadedListener(
            NativeAdLoadedListener(
                nativeWrapper,
                screenName,
                AnalyticsTracker.getInstance(this)
            )
        )
        // The wrapper reaches initializeAds only after its loaded listener has been attached.
        NativeAdUtils.initializeAds(this, nativeWrapper, adUnit, false)

        // 8 dp converted to pixels for the current display and used as the gap between rows.
        val horizontalSpacingPixels = AppUtils.dpToPx(8)

        // configure the featured list view
        val horizontalSpaceItemDecoration = SpaceItemDecoration(horizontalSpacingPixels)

        var recycler: RecyclerView = binding.horoscopeRecyclerView

        recycler.addItemDecoration(horizontalSpaceItemDecoration)
        // The view gets the ad wrapper, not horoscopeMenuAdapter, so the positions the
        // RecyclerView sees include the ad rows.
        recycler.adapter = nativeWrapper

        // setup articles helper on the standard items
        val articlesHelper = ArticlesHelper(this, horoscopeMenuAdapter, screenName)
        // featured is set before reload, so the first load already uses it.
        articlesHelper.featured = true
        recycler.addOnScrollListener(
            EndlessScrollListener(recycler, ArticlesScrollListener(articlesHelper)
            ).also {
                // The helper keeps a reference to the same EndlessScrollListener instance that the
                // RecyclerView calls.
                articlesHelper.scrollListener = it
            })
        // Starts the first load with 15; any further loads go through the scroll listener attached
        // above.
        articlesHelper.reload(15)
    }

    private lateinit var nativeWrapper: MoPubRecyclerAdapter

    override fun onDestroy() {
        // Releases the ad wrapper before the activity's own teardown runs.
        nativeWrapper.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the slider while the screen is not in the foreground; onResume restarts it, so the
        // two calls come in pairs.
        horoscopeMenuAdapter.stopSlider()
    }

    override fun onResume() {
        super.onResume()
        horoscopeMenuAdapter.startSlider()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context means resources read later, such as the ad unit string and
        // menu items, resolve through LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    // listener for horoscope items being interacted with
    private val horoscopeArticlesAdapterListener = object : HoroscopeArticlesAdapter.Listener {
        override fun onCardClick(horoscopeMenuItem: HoroscopeMenuItem, position: Int) {
            // Opens the activity class carried by the tapped menu item; the position argument is
            // not used.
            val intent = Intent(
                this@CustomContentActivity,
                horoscopeMenuItem.activityClass
            )
            this@CustomContentActivity.startActivity(intent)
        }

        override fun onResetClick() {
            // nothing to reset on this screen
        }
    }
}
