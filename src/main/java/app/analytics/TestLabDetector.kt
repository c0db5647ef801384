/*
 * Reports whether the system setting "firebase.test.lab" equals "true"; any exception during the
 * lookup yields false.
 */
package app.analytics

import android.content.ContentResolver
import android.provider.Settings

object TestLabDetector {
    @JvmStatic
    fun isTestLab(contentResolver: ContentResolver) = try {
        "true" == Settings.System.getString(contentResolver, "firebase.test.lab")
    } catch (e: Exception) {
        false
    }
}
