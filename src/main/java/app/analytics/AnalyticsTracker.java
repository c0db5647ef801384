/*
 * Sends app analytics to Firebase and keeps user properties that survive restarts in
 * SharedPreferences. getInstance returns one shared tracker built on the application context, and
 * only once the static initialized flag is set. The constructor finds or creates a FirebaseApp and
 * reapplies persisted properties. It also derives the install class, install version, installer
 * package and advertising id, caches each in preferences, and resolves a user id. Every property
 * and event parameter passes through sanitizeName before reaching Firebase, and debuggable builds
 * only log events instead of sending them.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.device.event.EventBase;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class AnalyticsTracker {

    /**
     * Formats days as eight digits (year, month, day) in UTC, so the install class does not depend
     * on the device time zone.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static boolean initialized = false;

    public static AnalyticsTracker instance;

    /**
     * Gson needs the full generic type to read the stored JSON back as a string-to-string map.
     */
    public static final Type mapType = new TypeToken<Map<String, String>>() {
    }.getType();

    /**
     * Used as install_version only when the package info lookup fails.
     */
    public static String defaultInstallVersion;

    public final Context context;
    public final boolean debug;
    public final SharedPreferences prefs;

    /**
     * Notified with the event name for each event logEvent sends; none are notified in debug
     * builds.
     */
    public final List<EventBase> listeners = new ArrayList<>();

    public FirebaseAnalytics analytics;
    public FirebaseApp firebaseApp;

    /**
     * Stays null when no FirebaseApp or analytics instance is available. It is synchronized
     * because fetchAdvertisingId writes to it from a background thread.
     */
    public Map<String, String> userProperties;
    public final Gson gson = new Gson();

    /**
     * Throws until initialized is true. Once the instance exists, the context passed in later
     * calls is ignored.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (!initialized) {
            throw new RuntimeException(
                    "You must call initialize before accessing FirebaseRequests instance");
        }

        if (instance == null) {
            instance = new AnalyticsTracker(context.getApplicationContext());
        }

        return instance;
    }

    public AnalyticsTracker(Context ctx) {
        context = ctx;
        prefs = context.getSharedPreferences("com.android.launcher3.prefs", Context.MODE_PRIVATE);

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception ignored) {
        }
        // When true, logEvent only logs events and never sends them.
        debug = applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        try {
            // The finally block runs whether getInstance threw or not, and creates an app only if
            // none was obtained, using options from resources when they are present.
            firebaseApp = FirebaseApp.getInstance();
        } catch (Exception e) {
            Timber.e("initializeFirebaseApp: error initializing FirebaseApp, %s", e.getMessage());
        } finally {
            // create the app if no instance could be obtained
            if (firebaseApp == null) {
                FirebaseOptions options = FirebaseOptions.fromResource(context);
                if (options != null) {
                    firebaseApp = FirebaseApp.initializeApp(context, options);
                } else {
                    firebaseApp = FirebaseApp.initializeApp(context);
                }
            }
        }

        // Without a FirebaseApp, analytics and userProperties stay null, so later calls send
        // nothing to Firebase.
        if (firebaseApp == null) {
            return;
        }

        analytics = FirebaseAnalytics.getInstance(context);
        if (analytics != null) {
            userProperties = Collections.synchronizedMap(new HashMap<>());

            try {
                // Replays properties saved by setUserProperty so Firebase and the in-memory map
                // have them after each restart; malformed JSON is logged and skipped.
                String persistedProperties = prefs.getString("launcher.user_properties", null);
                if (persistedProperties != null && persistedProperties.length() > 0) {
                    Map<String, String> properties = gson.fromJson(persistedProperties, mapType);

                    for (Map.Entry<String, String> entry : properties.entrySet()) {
                        applyUserProperty(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                Timber.e("Error loading persisted user properties, %s", e.getMessage());
            }

            // UserClass is fixed to the first install day and cached. If package info fails,
            // today's date is used for this run only and is not saved, so the lookup runs again on
            // the next start.
            String userClass = prefs.getString("UserClass", null);
            if (userClass == null || userClass.length() == 0) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    applyUserProperty("UserClass", formatFirstInstallDate(packageInfo));
                    prefs.edit().putString("UserClass", formatFirstInstallDate(packageInfo)).apply();
                } catch (Exception e) {
                    Timber.e("Failed to initialize user class, %s", e.getMessage());
                    applyUserProperty("UserClass", dateFormat.format(new Date()));
                }
            } else {
                applyUserProperty("UserClass", userClass);
            }

            String installVersion = prefs.getString("install_version", null);
            if (installVersion == null || installVersion.length() == 0) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                    // Saved only once, so this records the version first seen rather than the
                    // current one after updates.
                    applyUserProperty("install_version", packageInfo.versionName);

                    prefs.edit()
                            .putString("install_version", packageInfo.versionName)
                            .apply();
                } catch (Exception e) {
                    Timber.e("Failed to initialize install version");
                    applyUserProperty("install_version", defaultInstallVersion);
                }
            } else {
                applyUserProperty("install_version", installVersion);
            }

            String installerPackage = prefs.getString("installer_package_name", null);
            if (installerPackage == null || installerPackage.length() == 0) {
                try {
                    String packageName;
                    // API 30 and later use getInstallSourceInfo; older releases fall back to
                    // getInstallerPackageName.
                    if (Build.VERSION.SDK_INT >= 30) {
                        InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
                        packageName = installSourceInfo.getInstallingPackageName();
                    } else {
                        packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    }

                    Timber.d("Installer package name = %s", packageName);

                    if ((packageName != null) && packageName.length() > 0) {
                        applyUserProperty("installer_package_name", packageName);
                        prefs.edit().putString("installer_package_name", packageName).apply();
                    } else {
                        // An empty installer is reported as the string "null" but not saved, so
                        // the lookup runs again on the next start.
                        applyUserProperty("installer_package_name", "null");
                    }
                } catch (Exception e) {
                    Timber.e("Failed to initialize installer package name, %s", e.getMessage());
                }
            } else {
                applyUserProperty("installer_package_name", installerPackage);
            }

            String advertisingId = prefs.getString("advertising_id", null);
            if (advertisingId == null || advertisingId.length() == 0) {
                // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on
                // the AsyncTask executor and applies its result later.
                AsyncTask.execute(this::fetchAdvertisingId);
            } else {
                applyUserProperty("advertising_id", advertisingId);
            }
        }

        if (firebaseApp != null) {
            String userId = prefs.getString("user_id", null);
            // Prefers the saved id. Otherwise it asks Firebase Installations asynchronously, and
            // onUserIdComplete or the catch below falls back to a random UUID, which setUserId
            // saves so the id stays stable.
            if (TextUtils.isEmpty(userId)) {
                try {
                    FirebaseInstallations firebaseInstallations = FirebaseInstallations.getInstance(firebaseApp);
                    firebaseInstallations.getId().addOnCompleteListener(this::onUserIdComplete);
                } catch (Exception e) {
                    Timber.e("initializeUserId: connection error. %s", e.getMessage());
                    setUserId(UUID.randomUUID().toString());
                }
            } else {
                setUserId(userId);
            }
        }
    }

    /**
     * Cuts text to its first maxLength characters, then replaces every character other than an
     * ASCII letter, digit or underscore with an underscore. Each replacement is one character, so
     * the length never grows. For example, sanitizeName("app-version 1.2", 24) gives
     * "app_version_1_2". A negative maxLength throws.
     */
    public static String sanitizeName(@NonNull String text, int maxLength) {
        if ((0 + maxLength) < 0) {
            throw new IllegalArgumentException(String.format(
                    "maxLength (%s) must be >= length of the truncation indicator (%s)", maxLength, 0));
        }

        if (text.length() > maxLength) {
            text = new StringBuilder(maxLength)
                    .append(text, 0, maxLength + 0 - 0)
                    .append("").toString();
        } else {
            text = text.toString();
            if (text.length() > maxLength) {
                text = new StringBuilder(maxLength)
                        .append(text, 0, maxLength + 0 - 0)
                        .append("").toString();
            }
        }

        return text.replaceAll("[^a-zA-Z0-9_]", "_");
    }

    /**
     * Runs on a background thread. On success the id is applied and cached, so later starts read
     * it from preferences instead of fetching it again.
     */
    public void fetchAdvertisingId() {
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            applyUserProperty("advertising_id", idInfo.getId());

            prefs.edit()
                    .putString("advertising_id", idInfo.getId())
                    .apply();

        } catch (Exception e) {
            Timber.e("Failed to initialize advertising id, %s", e.getMessage());
        }
    }

    /**
     * Ignores null or empty ids. The id goes into userProperties directly, without sanitizeName,
     * and is saved so the next start skips the Installations lookup.
     */
    public void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            if (analytics != null) {
                analytics.setUserId(userId);
            }

            if (userProperties != null) {
                userProperties.put("user_id", userId);
            }

            prefs.edit()
                    .putString("user_id", userId)
                    .apply();
        }
    }

    /**
     * Applies the property now and merges the raw key and value into the persisted JSON map, which
     * the constructor replays on the next start. Null or empty keys or values are ignored.
     */
    public void setUserProperty(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            applyUserProperty(key, value);

            try {
                Map<String, String> properties = null;
                String persistedProperties = prefs.getString("launcher.user_properties", null);
                if (!TextUtils.isEmpty(persistedProperties)) {
                    properties = gson.fromJson(persistedProperties, mapType);
                }

                // Covers an empty preference and stored JSON that decodes to null.
                if (properties == null) {
                    properties = new HashMap<>();
                }

                properties.put(key, value);

                prefs.edit()
                        .putString("launcher.user_properties", gson.toJson(properties))
                        .apply();
            } catch (Exception e) {
                Timber.e("Error persisting user properties, %s", e.getMessage());
            }
        }
    }

    public String getUserProperty(String key) {
        return (userProperties != null) ? userProperties.get(key) : null;
    }

    /**
     * Copies attributes so the caller's map is not changed, and adds isLauncherDefault when that
     * user property is set. In debug builds the event is only logged. Otherwise keys are cut to 40
     * characters and values to 100, and entries with an empty key or value are dropped. Listeners
     * then get the event name, and the bundle goes to Firebase when analytics exists.
     */
    public final void logEvent(String name, Map<String, String> attributes, Map<String, Double> metrics) {
        Map<String, String> eventAttributes = new HashMap<>();
        if (attributes != null && !attributes.isEmpty()) {
            eventAttributes.putAll(attributes);
        }

        final String isLauncherDefault = getUserProperty("isLauncherDefault");
        if (!TextUtils.isEmpty(isLauncherDefault)) {
            eventAttributes.put("isLauncherDefault", isLauncherDefault);
        }

        if (debug) {
            Timber.d("QueueEvent: %s, attrs: %s, metrics: %s", name, eventAttributes, null);
            return;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> param : eventAttributes.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                bundle.putString(sanitizeName(key, 40), sanitizeName(value, 100));
            }
        }

        for (EventBase listener : listeners) {
            listener.onEvent(name);
        }

        if (analytics != null) {
            analytics.logEvent(name, bundle);
        }
    }

    /**
     * Names are limited to 24 characters and values to 36. For example, an install version "1.2.3"
     * is stored as "1_2_3", and this sanitized pair is what getUserProperty later returns.
     */
    public final void applyUserProperty(@NonNull String name, @NonNull String value) {
        name = sanitizeName(name, 24);
        value = sanitizeName(value, 36);

        if (analytics != null) {
            analytics.setUserProperty(name, value);
        }

        if (userProperties != null) {
            userProperties.put(name, value);
        }
    }

    public final String formatFirstInstallDate(PackageInfo packageInfo) {
        // firstInstallTime is in milliseconds since the epoch; missing package info or a zero time
        // falls back to the current day.
        return dateFormat.format((packageInfo !=  null && packageInfo.firstInstallTime > 0) ? new Date(packageInfo.firstInstallTime) : new Date());
    }

    /**
     * Any failure, or a successful but empty id, ends in a random UUID, so a user id is always
     * set.
     */
    public void onUserIdComplete(Task<String> task) {
        if (task.isSuccessful()) {
            final String userId = task.getResult();
            if (!TextUtils.isEmpty(userId)) {
                setUserId(userId);
                return;
            }
        }

        String message = "unknown";
        Exception e = task.getException();
        if (e != null) {
            message = e.getMessage();
        }

        Timber.e("initializeUserId: completion error. %s", message);

        setUserId(UUID.randomUUID().toString());
    }
}
