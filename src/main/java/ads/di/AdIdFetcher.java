/*
 * Records the device advertising identifier into a shared message builder, either by invoking a
 * reflected static method with the app context or by querying an AdvertisingIdClient kept in the
 * shared environment. The reflection flag is checked first, so execute() and call() only use the
 * client directly when reflection is off and useAdIdClient is on; with neither flag set nothing is
 * collected. collectSignal switches to the client path whenever useAdIdClient is set. Every
 * builder write is synchronized on the builder because other signal tasks share it.
 */
package ads.di;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdIdFetcher extends ReflectionSignalTask {
    public AdIdFetcher(SignalEnvironment environment, SignalReporter reporter, int index) {
        super(environment, "llqwiPI9WBGdX3ILtNQP0ldd/oo65vCmZGiUmTtHOSQw67bDkVyvEAM6wctf4g5A", "ciEjxtHwaQq5vQY33BpqQuStjcQqNXynEA7E/ixfFmM=", reporter, index, 24);
    }

    @Override 
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        // Without the client, the reflected method is called with a null receiver and the context,
        // and its String result is stored as is, with no normalization, no limit-ad-tracking flag
        // and no identifier type.
        if (!environment.useAdIdClient) {
            synchronized (this.builder) {
                this.builder.setAdId((String) this.method.invoke((Object) null, new Object[]{this.environment.context}));
            }
            return;
        }
        fetchAdvertisingId();
    }

    @Override
    public final Void execute() throws Exception {
        SignalEnvironment environment = this.environment;
        if (environment.reflectionEnabled) {
            super.execute();
        } else if (environment.useAdIdClient) {
            fetchAdvertisingId();
        }
        return null;
    }


    public final void fetchAdvertisingId() {
        AdvertisingIdClient advertisingIdClient;
        SignalEnvironment environment = this.environment;
        // The client is only consulted once startup has begun; a ready client is used at once,
        // otherwise the pending startup future is waited on.
        boolean started = environment.adIdClientStarted;
        AdvertisingIdClient client = null;
        if (started) {
            if (environment.adIdClient != null) {
                advertisingIdClient = environment.adIdClient;
            } else {
                Future future = environment.adIdClientFuture;
                if (future != null) {
                    // Wait briefly for the client to finish starting.
                    try {
                        // Waits at most 2000 ms. A successful wait clears the future; a
                        // timeout cancels it and clears it too.
                        future.get(2000, TimeUnit.MILLISECONDS);
                        environment.adIdClientFuture = null;
                    } catch (InterruptedException | ExecutionException e) {
                    } catch (TimeoutException e) {
                        environment.adIdClientFuture.cancel(true);
                        environment.adIdClientFuture = null;
                    }
                }
                // Reread after waiting; if startup has not produced a client, it is still null and
                // the method returns without writing anything.
                advertisingIdClient = environment.adIdClient;
            }
            client = advertisingIdClient;
        }
        if (client == null) {
            return;
        }
        try {
            // getInfo can throw IOException, which is swallowed below and leaves the builder
            // unchanged.
            AdvertisingIdClient.Info info = client.getInfo();
            String normalizedId = IdNormalizer.normalize(info.getId());
            // A null normalized ID skips all three writes, so the ID, the tracking flag and the
            // identifier type are set together or not at all.
            if (normalizedId != null) {
                synchronized (this.builder) {
                    this.builder.setAdId(normalizedId);
                    this.builder.setLimitAdTrackingEnabled(info.isLimitAdTrackingEnabled());
                    MessageBuilder builder = this.builder;
                    DeviceIdentifierType identifierType = DeviceIdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
                    // The same copy-on-write guard the builder setters use, needed because the
                    // instance is written directly here.
                    if (builder.copyNeeded) {
                        builder.copyOnWrite();
                        builder.copyNeeded = false;
                    }
                    AdSignals signals = (AdSignals) builder.instance;
                    signals.deviceIdentifierType = identifierType.value;
                    // Marks deviceIdentifierType as present (256 is bit 8).
                    signals.presenceBits |= 256;
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Same dispatch as execute(), so the task behaves the same when run as a Callable.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SignalEnvironment environment = this.environment;
        if (environment.reflectionEnabled) {
            super.execute();
        } else if (environment.useAdIdClient) {
            fetchAdvertisingId();
        }
        return null;
    }
}
