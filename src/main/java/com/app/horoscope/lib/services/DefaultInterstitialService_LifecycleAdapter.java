/*
 * Forwards lifecycle events to DefaultInterstitialService. Only ON_RESUME calls its onResume, and
 * dispatches flagged onAny do nothing.
 */
package com.app.horoscope.lib.services;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DefaultInterstitialService_LifecycleAdapter implements GeneratedAdapter {
  public final DefaultInterstitialService mReceiver;

  public DefaultInterstitialService_LifecycleAdapter(DefaultInterstitialService receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The receiver has no any-event handler, so the onAny pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger present, onResume runs only if the logger approves the call for this
      // dispatch.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
  }
}
