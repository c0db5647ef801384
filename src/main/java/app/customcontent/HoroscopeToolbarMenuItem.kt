package app.customcontent

import androidx.appcompat.app.AppCompatActivity

/**
 * Represents a toolbar overflow menu item.
 */
data class HoroscopeToolbarMenuItem(
    val title: String,                                          // Display title
    val className: Class<out AppCompatActivity>,               // Target activity
    val launcherImage: Int                                      // Launcher image resource ID
)
