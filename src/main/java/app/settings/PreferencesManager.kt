/*
 * Process-wide wrapper around one named SharedPreferences file, created as a double-checked
 * singleton bound to the application context. It registers itself as the file's change listener.
 * Each change goes first to the callback stored under that key, then to the listeners stored under
 * it. The int, boolean and long setters use apply, while putString uses commit and returns whether
 * the write succeeded.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import com.belmerix.launcher3.R
import com.google.gson.Gson

class PreferencesManager private constructor(private val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The file name comes from a string resource; init reads this property, so the file is opened
     * during construction.
     */
    val preferences: SharedPreferences by lazy {
        val prefsKey: String = context.getString(R.string.SHARED_PREFERENCES_KEY)
        context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE)
    }

    interface PreferenceListener {
        fun onPreferenceChanged(key: String, preferencesManager: PreferencesManager, revert: Boolean)
    }

    /**
     * Holds at most one callback per key, and it runs before that key's listeners.
     */
    private val changeCallbacks: MutableMap<String, () -> Unit> = hashMapOf()
    private val listeners: MutableMap<String, MutableSet<PreferenceListener>> = hashMapOf()

    init {
        Gson()
        // The singleton stays reachable through instance, so this registration lasts as long as
        // the process.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    companion object {
        @Volatile
        private var instance: PreferencesManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreferencesManager {
            return obtain(context)
        }

        fun obtain(context: Context): PreferencesManager {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: PreferencesManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    fun hasKey(key: String): Boolean {
        return preferences.contains(key)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    fun edit(): SharedPreferences.Editor {
        return preferences.edit()
    }

    fun getInt(key: String, default: Int): Int {
        return preferences.getInt(key, default)
    }

    fun getLong(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    fun getString(key: String, default: String?): String? {
        return preferences.getString(key, default)
    }

    fun putBoolean(key: String, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String): Boolean {
        // commit writes synchronously and returns false on failure, unlike the apply-based setters
        // above.
        return edit().putString(key, value).commit()
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String) {
        changeCallbacks[key]?.invoke()
        // Iterating over a copy lets a listener change the set during dispatch without breaking
        // the loop; revert is always false here.
        listeners[key]?.toList()?.forEach { listener ->
            listener.onPreferenceChanged(key, this, false)
        }
    }
}
