/*
 * Shows the news screen as swipeable tabs: it logs an open event, inflates the layout, gives the
 * pager a ZodiacNewsPagerAdapter and links the tab strip to that pager. The tab strip is then
 * moved into the app bar.
 */
package com.app.horoscope.lib.news

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.app.horoscope.lib.BaseHoroscopeActivity
import com.app.horoscope.lib.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.util.AppUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ZodiacNewsActivity : BaseHoroscopeActivity() {

    /**
     * Both ad unit getters return null, so this screen supplies no interstitial or rewarded video
     * unit name.
     */
    override fun getInterstitialAdUnit(): String? = null

    override fun getRewardedVideoAdUnit(): String? = null

    /**
     * Wrapping the base context with ViewPump lets its interceptors act on views this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun runBlockedCode() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent(EVENT_ZODIAC_NEWS_OPENED)

        setContentView(R.layout.activity_zodiac_articles)

        findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = ZodiacNewsPagerAdapter(supportFragmentManager)
        }.also { viewPager ->

            val tabLayout = findViewById<TabLayout>(R.id.tab_layout).apply {
                setupWithViewPager(viewPager)
            }

            // move the tab layout into the app bar
            findViewById<AppBarLayout>(R.id.app_bar)?.apply {
                // A view can have only one parent and addView throws if it already has one, so the
                // tabs are detached first. If app_bar is absent, the tabs stay where the layout
                // put them.
                AppUtils.removeFromParent(tabLayout)
                addView(tabLayout)
            }

        }
    }

    companion object {
        const val EVENT_ZODIAC_NEWS_OPENED = "zodiac_news_opened"
    }
}
