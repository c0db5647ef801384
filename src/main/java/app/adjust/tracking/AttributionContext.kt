/*
 * Pairs the Application with a debuggable flag computed once at construction.
 */
package app.adjust.tracking

import android.app.Application
import app.util.AppUtils

class AttributionContext(val application: Application) {
    val isDebug: Boolean = AppUtils.isDebuggable(application)
}
