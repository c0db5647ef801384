package app.analytics

import android.content.ContentResolver
import android.provider.Settings

object TestLabDetector {
    /**
     * True only when the setting reads exactly "true"; any error gives false.
     */
    @JvmStatic
    fun isTestLab(cr: ContentResolver) = try {
        "true" == Settings.System.getString(cr, "firebase.test.lab")
    } catch (e: Exception) {
        false
    }
}
