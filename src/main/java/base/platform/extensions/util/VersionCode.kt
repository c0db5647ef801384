package base.platform.extensions.util

import android.content.Context

/**
 * The app's versionCode from its package info, as the offer APIs send it.
 */
@Suppress("DEPRECATION")
fun getVersionCode(context: Context): Int =
    context.packageManager.getPackageInfo(context.packageName, 0).versionCode
