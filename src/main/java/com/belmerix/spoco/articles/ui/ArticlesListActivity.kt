/*
 * Hosts a two-tab article feed. It logs an opening analytics event and sets up a toolbar whose up
 * button shows a tinted close icon and leaves the screen. It can replace the title from an intent
 * extra, then binds a ViewPager of ArticlesListPagerAdapter pages to a TabLayout.
 */
package com.belmerix.spoco.articles.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.spoco.R
import app.util.AppUtils
import localization.core.context.wrap.LocaleContextWrapper

class ArticlesListActivity : FirebaseRequestsActivity() {

    companion object {
        const val EXTRA_APP_BAR_TEXT = "app_bar_text"
        const val EVENT_MW_ARTICLES_OPENED = "mw_articles_feed_opened"
    }

    /**
     * The base context is wrapped here, before any resources load, so strings such as the tab
     * titles resolve through LocaleContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val packageName = packageName
        // This runs on every onCreate, including recreation after a configuration change, so the
        // event is logged each time.
        onEvent(EVENT_MW_ARTICLES_OPENED, mapOf("package_name" to packageName))

        setContentView(R.layout.activity_articles_feed)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val closeIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)
        // If the drawable can't be loaded, the default up indicator stays in place.
        if (closeIcon != null) {
            DrawableCompat.setTint(closeIcon, AppUtils.getThemeColor(this, android.R.attr.textColorPrimary))
            supportActionBar?.setHomeAsUpIndicator(closeIcon)
        }

        val appBarText = intent?.getStringExtra(EXTRA_APP_BAR_TEXT)
        // Without the extra, the title keeps the text the layout gives it.
        if (appBarText != null) {
            val title = findViewById<TextView>(R.id.title)
            title.text = appBarText
        }

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        val supportFragmentManager = supportFragmentManager

        viewPager.adapter = ArticlesListPagerAdapter(this, supportFragmentManager)

        val tabsLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabsLayout.setupWithViewPager(viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button acts like Back, and returning true marks the item handled so the
                // superclass never receives it.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
