/*
 * Routes lifecycle events to ZoomAnimationHelper. callMethods ignores the onAny pass and, on
 * ON_DESTROY, calls cleanUp on the receiver. When a MethodCallsLogger is given, cleanUp runs only
 * if approveCall("cleanUp", 1) returns true; with a null logger it runs unconditionally.
 */
package com.belmerix.common_library.helpers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ZoomAnimationHelper_LifecycleAdapter implements GeneratedAdapter {
    public final ZoomAnimationHelper mReceiver;

    public ZoomAnimationHelper_LifecycleAdapter(ZoomAnimationHelper receiver) {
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
            if (!hasLogger || logger.approveCall("cleanUp", 1)) {
                mReceiver.cleanUp();
            }
        }
    }
}
