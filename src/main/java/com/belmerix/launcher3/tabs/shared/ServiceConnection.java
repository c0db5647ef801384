/*
 * Passes Custom Tabs service connect and disconnect events on to a listener. Only a weak reference
 * to the listener is held, so the connection does not keep it alive; once the listener has been
 * collected, both events are dropped without any error.
 */
package com.belmerix.launcher3.tabs.shared;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.ads.tabs.CustomTabsConnectionListener;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {

    public WeakReference<CustomTabsConnectionListener> mConnectionCallback;

    public ServiceConnection(CustomTabsConnectionListener connectionCallback) {
        mConnectionCallback = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient
            client) {
        // get() returns null after the listener has been garbage-collected; the event is then
        // ignored.
        CustomTabsConnectionListener callback = mConnectionCallback.get();
        if (callback != null) {
            callback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        CustomTabsConnectionListener callback = mConnectionCallback.get();
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }
}
