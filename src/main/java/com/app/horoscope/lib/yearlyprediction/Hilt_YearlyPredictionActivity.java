/*
 * Injects YearlyPredictionActivity through Hilt once its context becomes available: the listener
 * added in the constructor calls inject(), which casts the activity component to
 * FeatureActivityInjector and passes the activity in. That component comes from one
 * ActivityComponentManager, made on first request by getComponentManagerInstance and reused after
 * that. The default view-model factory is handed to Hilt's activity factory together with the
 * superclass's own factory.
 */
package com.app.horoscope.lib.yearlyprediction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.BaseHoroscopeActivity;

import app.feature.FeatureActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for YearlyPredictionActivity: it injects the activity once, from a component manager
 * created lazily and kept for the activity's lifetime.
 */
public abstract class Hilt_YearlyPredictionActivity extends BaseHoroscopeActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in getComponentManagerInstance sees a manager fully
    * published by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_YearlyPredictionActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_YearlyPredictionActivity.this.inject();
         }
      });
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManagerInstance();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManagerInstance().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injection call, so a repeated or reentrant inject() returns at once, and
         // a failed injection is not retried.
         this.injected = true;
         ((FeatureActivityInjector)this.generatedComponent()).injectYearlyPredictionActivity((YearlyPredictionActivity)this);
      }
   }

   public final ActivityComponentManager getComponentManagerInstance() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            // Checked again under the lock because another thread may have created the manager
            // after the first check.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
