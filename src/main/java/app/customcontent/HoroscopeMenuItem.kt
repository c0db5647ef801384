package app.customcontent

import androidx.appcompat.app.AppCompatActivity

/**
 * Represents a horoscope feature menu item with metadata.
 */
data class HoroscopeMenuItem(
    var title: String,                                          // Display title
    var description: String,                                    // Feature description
    var className: Class<out AppCompatActivity>,               // Target activity
    var color: Int,                                             // Feature theme color
    var lightColor: Int,                                        // Light variant of color
    var shouldShowInOverflow: Boolean                          // Show in overflow menu
)
