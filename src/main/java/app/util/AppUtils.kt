/*
 * Collects stateless helpers that Java and Kotlin callers reach as static methods: reading
 * preferences and device state, converting sizes and theme colours, showing toasts and dialogs,
 * and passing events and errors to analytics, Adjust and Crashlytics. The last group wraps Hilt
 * lookups: entry points, state checks and the default view model factories for activities and
 * fragments.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.settings.PreferencesManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

/**
 * App-wide helpers: preferences, network and debug checks, sizes, theme colours, event and error
 * reporting, and the Hilt lookups of the generated classes.
 */
object AppUtils {

    @JvmStatic
    fun getPreferences(context: Context): PreferencesManager = PreferencesManager.getInstance(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // The safe cast returns false when the service isn't a ConnectivityManager; the == true
        // turns a missing active network into false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when the app is built debuggable.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Uses the system density, not a context's; adding 0.5 before truncating rounds to nearest:
     * 3dp at density 2.625 gives 7.875 + 0.5 = 8.375, so 8.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getNavigationBarHeight(resources: Resources): Int {
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int = getNavigationBarHeight(activity.resources)

    @JvmStatic
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val attributes = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            // Gives 0, fully transparent, when the theme doesn't define the attribute; recycling
            // in finally frees the typed array even when reading throws.
            return attributes.getColor(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Integer part of a percentage, e.g. 25.9 gives 25.
     */
    @JvmStatic
    fun percent(value: Double): Int = value.toInt()

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun showToast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A dialog with OK (running [onConfirm]) and Cancel; the caller shows it.
     */
    @JvmStatic
    fun buildAlertDialog(
        context: Context,
        title: String,
        message: String,
        onConfirm: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, onConfirm)
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    /**
     * Does nothing when the view has no parent or its parent isn't a ViewGroup.
     */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The browser package that serves custom tabs, or null when none does.
     */
    @JvmStatic
    fun getCustomTabsPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)

    /**
     * Sends the event to the analytics tracker, which must have been initialized.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context, name: String, params: Map<String, String>? = null) {
        // The third argument is always null from here.
        AnalyticsTracker.getInstance(context).logEvent(name, params, null)
    }

    @JvmStatic
    fun trackAdjustEvent(eventToken: String) {
        // Each call builds a fresh event from the token alone, with no revenue or parameters.
        Adjust.trackEvent(AdjustEvent(eventToken))
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
        // Records the throwable as a non-fatal report; the app keeps running.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * The Hilt component behind context must implement entryPoint.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T = EntryPoints.get(context, entryPoint)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        // Throws IllegalStateException carrying message when expression is false.
        Preconditions.checkState(expression, message)
    }

    /**
     * Hilt's factory for the activity, which wraps delegateFactory; this and the fragment form
     * below differ only in the owner they take.
     */
    @JvmStatic
    fun createActivityViewModelFactory(
        activity: ComponentActivity,
        delegateFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

    @JvmStatic
    fun createFragmentViewModelFactory(
        fragment: Fragment,
        delegateFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)
}
