package app.customcontent

import androidx.appcompat.app.AppCompatActivity

/**
 * Represents a horoscope feature menu item with metadata.
 */
data class HoroscopeMenuItem(
    @JvmField var title: String,                                          // Display title
    @JvmField var description: String,                                    // Feature description
    @JvmField var activityClass: Class<out AppCompatActivity>,               // Target activity
    @JvmField var color: Int,                                             // Feature theme color
    @JvmField var lightColor: Int,                                        // Light variant of color
    @JvmField var shouldShowInOverflow: Boolean                          // Show in overflow menu
)
