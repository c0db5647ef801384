/*
 * Base activity that places a subclass's layout inside a drawer screen whose side menu lists the
 * package's other activities declared with the FEATURE category. onCreate installs the shell
 * layout and caches its views; the subclass then calls setContentView, which inflates into the
 * content container, sets the toolbar, queries the package manager and either wires the drawer
 * toggle, scrim, sliding content and section list, or locks the drawer shut when no other feature
 * exists. Clicking a section logs an event, starts that activity and finishes this one.
 */
package com.belmerix.launcher3.feature

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import app.menu.ClickableItem
import app.ui.listeners.ItemClickListener

import com.belmerix.launcher3.R
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.SpaceItemDecoration

import app.util.AppUtils

import java.util.Collections

import kotlin.math.max
import kotlin.math.min

abstract class FeatureActivity() : FirebaseRequestsActivity() {

    companion object {
        const val EVENT_FEATURE_ITEM_CLICK = "feature_item_click"

        /**
         * A single flag shared by every FeatureActivity subclass: true between any instance's
         * onResume and onPause.
         */
        var isVisible = false
    }

    private lateinit var drawer: DrawerLayout
    private lateinit var drawerRecyclerView: RecyclerView
    private lateinit var content: ViewGroup

    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the superclass version because this class's own setContentView inflates into
        // content, which is not yet assigned at this point.
        super.setContentView(R.layout.activity_feature)
        content = findViewById(R.id.content)
        drawer = findViewById(R.id.drawer)
        drawerRecyclerView = findViewById(R.id.drawer_recycler_view)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            drawer.openDrawer(Gravity.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    override fun onResume() {
        super.onResume()
        isVisible = true
    }

    /**
     * Requires onCreate to have run first, since content, drawer and drawerRecyclerView are
     * assigned there.
     */
    override fun setContentView(layoutResID: Int) {
        View.inflate(this, layoutResID, content)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Matches MAIN activities in this package whose category is the package name followed by
        // ".intent.category.FEATURE".
        val activities =
            packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN)
                    .addCategory("$packageName.intent.category.FEATURE")
                    .setPackage(packageName), 0
            )
        val filteredActivities = mutableListOf<ResolveInfo>()
        for (activity in activities) {
            // javaClass.name is the running subclass, so the drawer never lists the screen already
            // shown.
            if (activity.activityInfo.name != javaClass.name) {
                filteredActivities.add(activity)
            }
        }
        val featureSections = filteredActivities.map {
            val activityIcon = it.activityInfo?.icon
            // Falls back to the non-localized label only when loadLabel yields null.
            val label = it.loadLabel(packageManager)?.toString() ?: it.nonLocalizedLabel.toString()
            // An activity icon of 0 means none was set, so the resolve entry's icon resource is
            // used instead.
            val iconRes = if (activityIcon != null && activityIcon > 0) activityIcon else it.iconResource
            ClickableItem(label, iconRes, SectionClickListener(it, this))
        }
        if (featureSections.isNotEmpty()) {
            // The toggle is used only for its arrow drawable; the home button opens the drawer
            // through onOptionsItemSelected.
            val actionBarDrawerToggle = ActionBarDrawerToggle(
                this, drawer, 0, 0
            )
            actionBarDrawerToggle.drawerArrowDrawable.color =
                AppUtils.getThemeColor(this, R.attr.colorPrimary)
            supportActionBar?.setHomeAsUpIndicator(actionBarDrawerToggle.drawerArrowDrawable)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            drawer.setScrimColor(
                AppUtils.getThemeColor(this, R.attr.featureScrimColor).let {
                    val hsl = floatArrayOf(0f, 0f, 0f)
                    ColorUtils.colorToHSL(it, hsl)
                    // Darkens the theme scrim by 0.2 lightness, clamped to 0..1: lightness 0.5
                    // becomes 0.3 and 0.1 becomes 0. Alpha 128 makes it about half opaque.
                    hsl[2] = max(0f, min(hsl[2] - 0.2f, 1f))
                    ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), 128)
                }
            )
            drawer.addDrawerListener(actionBarDrawerToggle)
            drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Slides the content with the drawer: offset 0.5 on a 300px drawer moves it
                    // 150px.
                    content.translationX = slideOffset * drawerView.width.toFloat()
                }
            })
            drawerRecyclerView.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(16)))
            drawerRecyclerView.adapter = FeatureSectionsAdapter(
                this,
                featureSections,
                object : ItemClickListener<ClickableItem> {
                    override fun onItemClicked(view: View, item: ClickableItem, position: Int) {
                        // Logs the click with the section's label as the value under "key".
                        onEvent(
                            EVENT_FEATURE_ITEM_CLICK,
                            Collections.singletonMap("key", item.name)
                        )
                        item.clickListener.onClick(view)
                        // Finishes after starting the target, so this feature screen is not left
                        // behind it on the back stack.
                        finish()
                    }
                }
            )
        } else {
            // With no other features the drawer is locked closed and the home indicator is never
            // set up.
            drawer.isEnabled = false
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}
