/*
 * Abstract base for the application-wide singleton component: it takes on HoroscopeAppInjector,
 * which HoroscopeAppBase calls in onCreate, the worker factory provider used by
 * WorkManagerInitializer, and entry points that build activity-retained and service components.
 */
package app.horoscope.di;

import com.belmerix.launcher3.app.WorkManagerInitializer;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class WorkManagerComponentBase implements HoroscopeAppInjector, WorkManagerInitializer.HiltWorkerFactoryProvider,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
