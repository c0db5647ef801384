package com.app.horoscope.lib.tarot.daily;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.tarot.AbsTarotActivity;

import f.j.e.c0.h_2;

import j.b.a.c.c.a;

public abstract class Hilt_DailyTarotActivity extends AbsTarotActivity
    implements j.b.b.b {

  public volatile a componentManager;

  public final Object componentManagerLock = new Object();

  public j.b.b.b componentManager() {
    return getComponentManager();
  };

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public a createComponentManager() {
    return new a(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h_2.s0(this, super.getDefaultViewModelProviderFactory());
  }

  public final a getComponentManager() {
    // The volatile read skips the lock once the manager is set, and the second check under the
    // lock means racing threads create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public Hilt_DailyTarotActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag keeps injection to a single run, even if the callback fires more than once.
    if (!injected) {
      injected = true;
      ((DailyTarotActivityInjector) generatedComponent()).injectDailyTarotActivity((DailyTarotActivity) this);
    }
  }
}
