// Stand-in: androidx.appcompat (served 1.3.1) has no AppCompatDelegateWrapper. An AppCompatDelegate
// that hands every call to the delegate it wraps, so a subclass overrides only what it changes.
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

abstract class AppCompatDelegateWrapper(
    private val baseDelegate: AppCompatDelegate,
    private val applyOverrideConfiguration: ((Context) -> Context)? = null
) : AppCompatDelegate() {

    override fun getSupportActionBar(): ActionBar? = baseDelegate.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = baseDelegate.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = baseDelegate.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = baseDelegate.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = baseDelegate.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = baseDelegate.onConfigurationChanged(newConfig)
    override fun onStart() = baseDelegate.onStart()
    override fun onStop() = baseDelegate.onStop()
    override fun onPostResume() = baseDelegate.onPostResume()
    override fun setTheme(themeResId: Int) = baseDelegate.setTheme(themeResId)
    override fun <T : View?> findViewById(id: Int): T? = baseDelegate.findViewById(id)
    override fun setContentView(v: View?) = baseDelegate.setContentView(v)
    override fun setContentView(resId: Int) = baseDelegate.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = baseDelegate.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = baseDelegate.addContentView(v, lp)
    override fun attachBaseContext(context: Context) = baseDelegate.attachBaseContext(context)

    override fun attachBaseContext2(context: Context): Context {
        val attached = baseDelegate.attachBaseContext2(context)
        return applyOverrideConfiguration?.invoke(attached) ?: attached
    }

    override fun setTitle(title: CharSequence?) = baseDelegate.setTitle(title)
    override fun invalidateOptionsMenu() = baseDelegate.invalidateOptionsMenu()
    override fun onDestroy() = baseDelegate.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = baseDelegate.drawerToggleDelegate
    override fun requestWindowFeature(featureId: Int): Boolean = baseDelegate.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = baseDelegate.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        baseDelegate.startSupportActionMode(callback)
    override fun installViewFactory() = baseDelegate.installViewFactory()
    override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        baseDelegate.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) =
        baseDelegate.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = baseDelegate.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = baseDelegate.onSaveInstanceState(outState)
    override fun applyDayNight(): Boolean = baseDelegate.applyDayNight()
    override fun setLocalNightMode(mode: Int) = baseDelegate.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = baseDelegate.localNightMode
}
