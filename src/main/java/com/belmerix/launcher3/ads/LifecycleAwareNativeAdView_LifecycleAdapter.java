/*
 * Relays lifecycle events from an observed owner to a LifecycleAwareNativeAdView, calling its
 * onDestroy only for ON_DESTROY; every other event, and every onAny pass, is ignored.
 */
package com.belmerix.launcher3.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for LifecycleAwareNativeAdView.
 *
 */
public class LifecycleAwareNativeAdView_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleAwareNativeAdView mReceiver;

    public LifecycleAwareNativeAdView_LifecycleAdapter(LifecycleAwareNativeAdView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall decides whether onDestroy runs, so it is not
            // called twice for one event; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
