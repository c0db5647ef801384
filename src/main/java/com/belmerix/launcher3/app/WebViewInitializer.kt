/*
 * Sets process-wide WebView options while androidx.startup runs, after the two Firebase
 * initializers it depends on. create first resolves the current process name, then turns on
 * WebView content debugging when AppUtils.isDebuggable reports true, gives each non-main process
 * its own WebView data directory on API 28 and above, and enables whole-document drawing. Each of
 * the three steps has its own try block, so a failure is logged or ignored and the later steps
 * still run. getProcessName uses the platform call on P and later, and on older versions searches
 * the running processes and then falls back to reflection.
 */
package com.belmerix.launcher3.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.startup.Initializer

import app.util.AppUtils

@Keep
class WebViewInitializer : Initializer<WebViewInitializer> {

    /**
     * androidx.startup runs both listed initializers to completion before calling create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseAppInitializer::class.java,
            FirebaseRequestsInitializer::class.java
        )
    }

    override fun create(context: Context): WebViewInitializer {
        val processName = getProcessName(context)
        Log.d(TAG, "create: process name = [$processName]")
        try {
            if (AppUtils.isDebuggable(context)) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } catch (e: Exception) {
            Log.e(TAG, "create: error setting debug state, ${e.message}")
        }
        try {
            // The main process, whose name equals the package name, keeps the default directory; a
            // process named "pkg:web" in package "pkg" gets the suffix "pkg_pkg:web". WebView only
            // accepts the suffix before it is first used in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                !processName.isNullOrEmpty() &&
                context.packageName != processName
            ) {
                WebView.setDataDirectorySuffix("${context.packageName}_$processName")
            }
        } catch (e: Exception) {
            Log.e(TAG, "create: error setting data dir suffix, ${e.message}")
        }
        try {
            WebView.enableSlowWholeDocumentDraw()
        } catch (ignored: Exception) {
        }
        return this
    }

    /**
     * Returns null when the name cannot be found on pre-P devices, which makes create skip the
     * suffix step.
     */
    private fun getProcessName(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // If no entry matches this pid, first throws, and the catch below returns null.
                var processName =
                    activityManager.runningAppProcesses?.first { it.pid == Process.myPid() }?.processName
                // Fall back to ActivityThread when the running process list gives no name
                if (processName.isNullOrEmpty()) {
                    processName = Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName")
                        .invoke(null) as String
                }
                processName
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        private const val TAG = "WebViewInitializer"
    }

}
