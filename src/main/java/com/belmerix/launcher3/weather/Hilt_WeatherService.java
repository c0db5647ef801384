/*
 * Adds Hilt field injection to a JobIntentService: onCreate calls inject once, which takes the
 * component from a lazily built ServiceComponentManager, casts it to WeatherListener and passes
 * this service, cast to WeatherService, to injectWeatherService.
 */
package com.belmerix.launcher3.weather;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import app.weather.listeners.WeatherListener;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WeatherService extends JobIntentService implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager
     * from any thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate(), so injected fields are set before the base
        // class's creation logic runs.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WeatherListener) generatedComponent()).injectWeatherService((WeatherService) this);
        }
    }

    public final ServiceComponentManager getComponentManager() {
        // The lock is taken only while the manager is unset, and the second check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
