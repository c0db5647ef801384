package app.customcontent

import androidx.appcompat.app.AppCompatActivity

/**
 * Represents a toolbar overflow menu item.
 */
data class HoroscopeToolbarMenuItem(
    @JvmField val title: String,                                          // Display title
    @JvmField val activityClass: Class<out AppCompatActivity>,               // Target activity
    @JvmField val launcherImage: Int                                      // Launcher image resource ID
)
