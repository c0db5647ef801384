/*
 * Keeps remote configuration values current through a unique periodic background job that runs
 * every four hours while the network is connected. Callers register callbacks through enqueue or
 * registerExtension into one static list that every run reads. A run merges each callback's
 * default map and sets it on the remote config. It then fetches and activates and, on success,
 * hands the config to every callback. Callbacks should be registered before a run starts, because
 * both the defaults and the notifications come from that list.
 */
package com.belmerix.launcher3.config;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import app.util.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.serverValues.ServerValuesCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * Worker that fetches server values and then periodically thereafter.
 * Register it via {@link #enqueue(Context, ServerValuesCallback...)}.
 */
@Keep
public class ServerValuesWorker extends RxWorker {
    public static final String TAG_SERVER_VALUES = "ServerValues";

    /**
     * Callbacks are held in registration order for the life of the process, and both readers skip
     * null entries.
     */
    public static final List<ServerValuesCallback> sExtensions = new ArrayList<>();

    public ServerValuesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    public static Result handleFetchResult(FirebaseRemoteConfig serverValues, Boolean completed) throws Exception {
        // Callbacks run only after a successful fetch. If one throws, the later ones are skipped
        // and createWork turns the exception into failure.
        if (completed) {
            for (ServerValuesCallback extension : sExtensions) {
                if (extension != null) {
                    extension.onSuccess(serverValues);
                }
            }

            Timber.d("createWork: server values updated");
        }

        return completed ? Result.success() : Result.failure();
    }

    public static void enqueue(Context context, ServerValuesCallback... extensions) {
        try {
            // A null or empty argument list still schedules the job, just without registering
            // anything.
            if (extensions != null && extensions.length > 0) {
                for (ServerValuesCallback extension : extensions) {
                    registerExtension(extension);
                }
            }

            Constraints.Builder constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresStorageNotLow(false)
                    .setRequiresCharging(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                constraints.setRequiresDeviceIdle(false);
            }

            // A repeat interval of 4 hours.
            long interval = 4L;
            PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(ServerValuesWorker.class, interval, TimeUnit.HOURS)
                    .setConstraints(constraints.build())
                    .build();

            // With KEEP, an already scheduled job stays as it is, so calling enqueue again
            // registers new callbacks without resetting the schedule.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(TAG_SERVER_VALUES, ExistingPeriodicWorkPolicy.KEEP, work);
        } catch (Exception e) {
            // Scheduling errors are logged and reported, never thrown to the caller.
            Timber.e("enqueue: error enqueuing server values work, %s", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("error enqueuing server values work", e));
        }
    }

    @NonNull
    private Map<String, Object> getDefaultValuesMap() {
        Map<String, Object> defaultValues = new HashMap<>();

        for (ServerValuesCallback extension : sExtensions) {
            if (extension != null) {
                // putAll lets a later callback override an earlier one for the same key; if two
                // callbacks both supply a key, the second registered wins.
                defaultValues.putAll(extension.getDefaultValues());
            }
        }

        return defaultValues;
    }

    public static void registerExtension(ServerValuesCallback extension) {
        // Duplicates are detected with equals, so registering the same callback twice keeps one
        // entry.
        if (!sExtensions.contains(extension)) {
            sExtensions.add(extension);
        }
    }

    public Boolean fetchAndActivate(FirebaseRemoteConfig serverValues) throws Exception {
        try {
            // Defaults are set before fetching, so keys absent on the server still read back the
            // callback-supplied values.
            Tasks.await(serverValues.setDefaultsAsync(getDefaultValuesMap()));

            // Debuggable builds shorten the minimum fetch interval to 900 seconds and the fetch
            // timeout to 15 seconds, so changes show up sooner during testing.
            if (AppUtils.isDebuggable(getApplicationContext())) {
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                builder.setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(15L));
                builder.setFetchTimeoutInSeconds(TimeUnit.SECONDS.toSeconds(15L));
                final FirebaseRemoteConfigSettings settings = builder.build();

                Tasks.await(serverValues.setConfigSettingsAsync(settings));
            }

            Tasks.await(serverValues.fetchAndActivate());
            return true;
        } catch (Exception e) {
            Timber.e("createWork: error. %s", e.getMessage());
            return false;
        }
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        Timber.d("createWork: ");

        final FirebaseRemoteConfig serverValues = FirebaseRemoteConfig.getInstance();

        // The first onErrorReturnItem covers errors from the callable; the second turns exceptions
        // from callbacks in handleFetchResult into failure.
        return Single.fromCallable(() -> fetchAndActivate(serverValues))
                .onErrorReturnItem(false)
                .map(it -> handleFetchResult(serverValues, it))
                .onErrorReturnItem(Result.failure());
    }
}
