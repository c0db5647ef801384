package com.app.horoscope.lib.tarot.explore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.tarot.AbsTarotActivity;

import f.j.e.c0.h_2;

import j.b.a.c.c.a;

public abstract class Hilt_ExploreTarotDeckActivity extends AbsTarotActivity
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
    // Double-checked locking: volatile makes the assigned manager visible to other threads, and
    // the inner check stops a second thread that waited on the lock from creating another one.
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

  public Hilt_ExploreTarotDeckActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the moment the context becomes available, not to construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Setting the flag first means later calls do nothing, so the activity is injected once.
    if (!injected) {
      injected = true;
      ((ExploreTarotDeckActivityInjector) generatedComponent())
          .injectExploreTarotDeckActivity((ExploreTarotDeckActivity) this);
    }
  }
}
