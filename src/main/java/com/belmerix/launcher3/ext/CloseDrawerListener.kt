/*
 * One-shot drawer listener: on the first close it unregisters itself, then runs the action.
 */
package com.belmerix.launcher3.ext

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class CloseDrawerListener(
    private val layout: DrawerLayout,
    private val action: () -> Unit
) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(drawerView: View) {
        layout.removeDrawerListener(this)
        action.invoke()
    }
}
