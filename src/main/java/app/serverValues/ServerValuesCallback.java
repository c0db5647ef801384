/*
 * Abstract callback for Firebase Remote Config results, plus static helpers built around one
 * private preferences file named ServerValues.
 */
package app.serverValues;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * Subclasses supply defaults and receive the fetched Remote Config; the static helpers share one private
 * preferences file.
 */
public abstract class ServerValuesCallback {
    public static final String SERVER_VALUES_PREFS_NAME = "ServerValues";
    public abstract void onSuccess(@NonNull FirebaseRemoteConfig result);

    /**
     * Must not return null; each entry pairs a key with its default value.
     */
    @NonNull
    public abstract Map<String, Object> getDefaultValues();

    /**
     * Every call asks for the same name and mode, so all the helpers act on one file.
     */
    public static SharedPreferences getServerValuesPrefs(Context context) {
        return context.getSharedPreferences(SERVER_VALUES_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void register(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences serverValuesPrefs = getServerValuesPrefs(context);
        serverValuesPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Removal matches by listener instance, so pass the same object that was given to register.
     */
    public static void unregister(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences serverValuesPrefs = getServerValuesPrefs(context);
        serverValuesPrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
