/*
 * Wires the app's objects together for Hilt: an application-wide component lazily builds shared
 * services (API service, database, repositories, HTTP client, remote config, share API service)
 * and hands them to nested retained, ViewModel, activity, fragment and service components. Each
 * shared service sits in a volatile field that starts as a MemoizedSentinel and is replaced once,
 * on first request, so later requests from any nested component get the same instance. Nested
 * components are inner classes, so they read the outer fields through HoroscopeComponentImpl.this.
 * Builders that take an Activity, Fragment, Service or SavedStateHandle check that it was supplied
 * before building. Workers and ViewModels are looked up by fully qualified class-name keys that
 * map to switching providers, whose integer ids choose what to construct, while interstitial
 * services, share coordinators and click handlers are built anew on each injection.
 */
package app.horoscope.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.ads.util.AdHelper;
import app.cpa.CpaClickHandler;
import app.data.dao.InterstitialDao;
import app.data.repository.DefaultHoroscopeRepository;
import app.data.repository.DefaultInterstitialRepository;
import app.data.repository.HoroscopeRepository;
import app.data.repository.InterstitialRepository;
import app.data.repository.MineBexPredictionRepository;
import app.geolocation.LocationService2;
import app.horoscope.data.ActivityModule;
import app.horoscope.data.DataModule;
import app.horoscope.data.FragmentModule;
import app.network.ApiService;
import app.network.DefaultApiService;
import app.util.EmptyHolder;

import com.app.horoscope.datalayer.db.HoroscopeDatabase;
import com.app.horoscope.home.HoroscopeApplication;
import com.app.horoscope.lib.R;
import com.app.horoscope.lib.compatibility.CompatibilityActivity;
import com.app.horoscope.lib.compatibility.CompatibilityViewModel;
import com.app.horoscope.lib.crystalball.CrystalBallActivity;
import com.app.horoscope.lib.custom.CustomContentActivity;
import com.app.horoscope.lib.fortune.FortuneCookieActivity;
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity;
import com.app.horoscope.lib.services.AppConfig;
import com.app.horoscope.lib.services.DefaultAppConfig;
import com.app.horoscope.lib.services.DefaultInterstitialService;
import com.app.horoscope.lib.services.InterstitialService;
import com.app.horoscope.lib.minebex.MineBexPredictionActivity;
import com.app.horoscope.lib.minebex.MineBexPredictionFragment;
import com.app.horoscope.lib.minebex.MineBexPredictionViewModel;
import com.app.horoscope.lib.tarot.daily.DailyTarotActivity;
import com.app.horoscope.lib.tarot.explore.ExploreTarotDeckActivity;
import com.app.horoscope.lib.tarot.spreads.SpreadActivity;
import com.app.horoscope.lib.worker.FortuneCookieNotifyWorker_AssistedFactory;
import com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker_AssistedFactory;
import com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker_AssistedFactory;
import com.app.horoscope.lib.worker.TarotCardNotifyWorker_AssistedFactory;
import com.app.horoscope.lib.yearlyprediction.YearlyPredictionActivity;
import com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel;
import com.belmerix.apps.cpa.ui.SingleCategoryActivity;
import com.belmerix.apps.cpa.ui.TabbedMarketActivity;
import com.belmerix.apps.cpa.ui.TabbedMarketFragment;
import com.belmerix.apps.cpa.ui.TabbedMarketMainFragment;
import com.belmerix.apps.cpa.ui.TabbedMarketViewModel;
import com.belmerix.common_library.alerts.DefaultAlertPresenter;
import com.belmerix.common_library.helpers.DefaultSaveImageHelper;
import com.belmerix.common_library.helpers.ZoomAnimationHelper;
import com.belmerix.common_library.networking.DefaultShareApiService;
import com.belmerix.common_library.networking.ShareApiService;
import com.belmerix.common_library.services.permissions.ImageReadWriteExternalStoragePermissionService;
import com.belmerix.common_library.share.ImageShareActivity;
import com.belmerix.common_library.share.ImageShareActivity_MembersInjector;
import com.belmerix.common_library.share.ShareViewModel;
import com.belmerix.common_library.share.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belmerix.common_library.share.coordinator.DefaultShareCoordinator;
import com.belmerix.common_library.share.coordinator.ShareCoordinator;
import com.belmerix.common_library.share.fragments.CropImageFragment;
import com.belmerix.common_library.share.fragments.CropImageFragment_MembersInjector;
import com.belmerix.common_library.share.fragments.ShareFragment;
import com.belmerix.common_library.share.fragments.ShareFragment_MembersInjector;
import com.belmerix.launcher3.activity.LocationSelectActivity;
import com.belmerix.launcher3.activity.LocationSelectViewModel;
import com.belmerix.launcher3.activity.PlacesOverlayActivity;
import com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel;
import com.belmerix.launcher3.weather.WeatherService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root of the component tree: the retained and service builders it returns create inner-class
 * components that read its memoized fields and modules.
 */
public final class HoroscopeComponentImpl extends HoroscopeSingletonComponent {

    /**
     * Each worker provider field stays null until the first getWorkerFactory() call, which creates
     * and stores it for reuse. Volatile, so a provider stored by one thread is seen fully built by
     * another.
     */
    public volatile Provider<FortuneCookieNotifyWorker_AssistedFactory> fortuneCookieWorkerProvider;
    public volatile Provider<LuckyNumbersNotifyWorker_AssistedFactory> luckyNumbersWorkerProvider;
    public volatile Provider<MineBexSyncAndNotifyWorker_AssistedFactory> mineBexWorkerProvider;
    public volatile Provider<TarotCardNotifyWorker_AssistedFactory> tarotCardWorkerProvider;
    /**
     * Each Object field from here holds a MemoizedSentinel until its service is first requested,
     * then the service itself. The sentinel also serves as the lock for that field's first
     * construction, so every field has its own lock, and once replaced, reads skip locking
     * entirely.
     */
    public volatile Object apiService = new MemoizedSentinel();
    public volatile Object horoscopeDatabase = new MemoizedSentinel();
    public volatile Object interstitialRepository = new MemoizedSentinel();
    public volatile Object remoteConfig = new MemoizedSentinel();
    public volatile Object appConfig = new MemoizedSentinel();
    /**
     * Filled only by injectImageShareActivity; later ImageShareActivity injections reuse the same
     * client.
     */
    public volatile Object okHttpClient = new MemoizedSentinel();
    /**
     * Holds the UNSPLASH_CLIENT_ID string resource once read; only injectImageShareActivity fills
     * it.
     */
    public volatile Object unsplashClientId = new MemoizedSentinel();
    public volatile Object horoscopeRepository = new MemoizedSentinel();
    /**
     * Shared by every ShareViewModel built through case 3 of ViewModelSwitchingProvider.
     */
    public volatile Object shareApiService = new MemoizedSentinel();
    public final DataModule dataModule;
    public final ApplicationContextModule applicationContextModule;
    public final AdHelper remoteConfigModule;
    public final EmptyHolder locationModule;

    /**
     * Only stores the modules; constructing the component builds no services, as each is created
     * on its first request.
     */
    public HoroscopeComponentImpl(ApplicationContextModule applicationContextModule, DataModule dataModule, EmptyHolder locationModule,
                                  AdHelper remoteConfigModule, FortuneCookieWorkerFactory unused) {
        this.dataModule = dataModule;
        this.applicationContextModule = applicationContextModule;
        this.remoteConfigModule = remoteConfigModule;
        this.locationModule = locationModule;
    }

    // Singletons below are created lazily with double-checked locking on a sentinel placeholder.
    public static HoroscopeRepository provideHoroscopeRepository(HoroscopeComponentImpl component) {
        // Static and given the component, so the nested ViewModel providers can call it with
        // HoroscopeComponentImpl.this. A non-sentinel value means the repository already exists
        // and is returned without locking.
        Object repository = component.horoscopeRepository;
        if (repository instanceof MemoizedSentinel) {
            // Locks on the sentinel itself; a thread that lost the race re-reads the field inside
            // the lock and finds the finished repository instead of building a second one.
            synchronized (repository) {
                Object current = component.horoscopeRepository;
                if (current instanceof MemoizedSentinel) {
                    DataModule module = component.dataModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    // The repository wraps a database obtained straight from
                    // dataModule.provideDatabase with the application context.
                    DefaultHoroscopeRepository created = new DefaultHoroscopeRepository(module.provideDatabase(context));
                    // Throws NullPointerException if the built value were null, so the sentinel is
                    // never replaced by null.
                    Preconditions.checkNotNullFromProvides(created);
                    // Throws IllegalStateException if the field already holds a different
                    // instance, which would mean construction re-entered this provider and stored
                    // its own result first.
                    DoubleCheck.reentrantCheck(component.horoscopeRepository, created);
                    component.horoscopeRepository = created;
                    current = created;
                }
                repository = current;
            }
        }
        return (HoroscopeRepository) repository;
    }

    /**
     * The LocationService2 instance lives in its companion rather than in a field of this
     * component, so every caller that goes through the companion, here or elsewhere, sees the same
     * one.
     */
    public static LocationService2 provideLocationService(HoroscopeComponentImpl component) {
        // The context is fetched even when an instance already exists; it is only used if one must
        // be created.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        LocationService2.Companion companion = LocationService2.Companion;
        LocationService2 instance = companion.getInstance();
        if (instance == null) {
            // The null test is repeated under the companion's lock so two racing threads create
            // only one instance.
            synchronized (companion) {
                instance = companion.getInstance();
                if (instance == null) {
                    instance = new LocationService2(context);
                    companion.setInstance(instance);
                }
            }
        }
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new builder, which must be given a Service before build().
        return new ServiceComponentBuilderImpl(null);
    }

    @Override
    public HiltWorkerFactory getWorkerFactory() {
        // The providers are made without locking; two racing threads may each create one and the
        // last write wins, which does no harm because a provider holds only its id and builds a
        // new factory on every get().
        Provider fortuneCookieProvider = this.fortuneCookieWorkerProvider;
        if (fortuneCookieProvider == null) {
            fortuneCookieProvider = new WorkerFactoryProvider<>(0);
            this.fortuneCookieWorkerProvider = fortuneCookieProvider;
        }
        Provider luckyNumbersProvider = this.luckyNumbersWorkerProvider;
        if (luckyNumbersProvider == null) {
            luckyNumbersProvider = new WorkerFactoryProvider<>(1);
            this.luckyNumbersWorkerProvider = luckyNumbersProvider;
        }
        Provider mineBexProvider = this.mineBexWorkerProvider;
        if (mineBexProvider == null) {
            mineBexProvider = new WorkerFactoryProvider<>(2);
            this.mineBexWorkerProvider = mineBexProvider;
        }
        Provider tarotCardProvider = this.tarotCardWorkerProvider;
        if (tarotCardProvider == null) {
            tarotCardProvider = new WorkerFactoryProvider<>(3);
            this.tarotCardWorkerProvider = tarotCardProvider;
        }
        // The keys are the workers' fully qualified class names and must match those classes
        // exactly; a worker renamed without updating its string here is no longer paired with its
        // provider.
        // The count 4 equals the number of name/provider pairs below. Adding a worker means a new
        // provider field, a new id in WorkerFactoryProvider, one more pair here and a higher count.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(4)
                .put("com.app.horoscope.lib.worker.FortuneCookieNotifyWorker", fortuneCookieProvider)
                .put("com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker", luckyNumbersProvider)
                .put("com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker", mineBexProvider)
                .put("com.app.horoscope.lib.worker.TarotCardNotifyWorker", tarotCardProvider).build());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call; build() needs no arguments and yields a fresh retained component
        // with its own lifecycle.
        return new ActivityRetainedComponentBuilderImpl(null);
    }

    /**
     * Built once around an OkHttpClient that dataModule creates from the application context, then
     * returned to every caller, including the ViewModels in cases 0, 4 and 6 of
     * ViewModelSwitchingProvider.
     */
    public final ApiService provideApiService() {
        Object service = this.apiService;
        if (service instanceof MemoizedSentinel) {
            synchronized (service) {
                Object current = this.apiService;
                if (current instanceof MemoizedSentinel) {
                    DataModule module = this.dataModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    // The client comes from module.provideOkHttpClient directly, not from the
                    // okHttpClient field.
                    DefaultApiService created = new DefaultApiService(module.provideOkHttpClient(context));
                    Preconditions.checkNotNullFromProvides(created);
                    DoubleCheck.reentrantCheck(this.apiService, created);
                    this.apiService = created;
                    current = created;
                }
                service = current;
            }
        }
        return (ApiService) service;
    }

    /**
     * Built on first request and shared by the MineBexPredictionRepository of case 4 and by the
     * interstitial repository's DAO.
     */
    public final HoroscopeDatabase provideHoroscopeDatabase() {
        Object database = this.horoscopeDatabase;
        if (database instanceof MemoizedSentinel) {
            synchronized (database) {
                Object current = this.horoscopeDatabase;
                if (current instanceof MemoizedSentinel) {
                    current = dataModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    Preconditions.checkNotNullFromProvides(current);
                    DoubleCheck.reentrantCheck(this.horoscopeDatabase, current);
                    this.horoscopeDatabase = current;
                }
                database = current;
            }
        }
        return (HoroscopeDatabase) database;
    }

    @Override
    public void injectHoroscopeApplication(HoroscopeApplication application) {}

    /**
     * Inner class, so each factory it builds can be handed the enclosing component as
     * HoroscopeComponentImpl.this.
     */
    public final class WorkerFactoryProvider<T> implements Provider<T> {
        /**
         * Chooses the factory type; fixed at construction.
         */
        public final int id;

        public WorkerFactoryProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Ids 0 to 3 are the ones handed out in getWorkerFactory(); any other id throws AssertionError. Each
            // get() returns a new factory, and nothing is cached here.
            int which = id;
            // Example: id 2 passes which != 0 and which != 1, fails which != 2, and so falls
            // through to return a MineBexWorkerFactory.
            if (which != 0) {
                if (which != 1) {
                    if (which != 2) {
                        if (which != 3) {
                            throw new AssertionError(id);
                        }
                        // The casts to T are unchecked; they hold only because getWorkerFactory()
                        // stores each provider under the worker name that its id stands for.
                        return (T) new TarotCardWorkerFactory(HoroscopeComponentImpl.this);
                    }
                    return (T) new MineBexWorkerFactory(HoroscopeComponentImpl.this);
                }
                return (T) new LuckyNumbersWorkerFactory(HoroscopeComponentImpl.this);
            }
            return (T) new FortuneCookieWorkerFactory(HoroscopeComponentImpl.this);
        }
    }

    /**
     * Service-scoped component; the Service argument is not stored, and injection reads only
     * outer-component state.
     */
    public final class ServiceComponentImpl extends HoroscopeServiceComponent {
        public ServiceComponentImpl(Service service) {}

        @Override
        public void injectWeatherService(WeatherService service) {
            // Assigns the process-wide LocationService2 from the companion, so this service and
            // LocationSelectViewModel share one instance.
            service.locationService = provideLocationService(HoroscopeComponentImpl.this);
        }
    }

    public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        public Service service;

        public ServiceComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // A null service is rejected here with NullPointerException.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException if service(...) was not called before build().
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(service);
        }
    }

    /**
     * Component kept per retained activity scope, which Hilt keeps across configuration changes of
     * the activity; activity components are built from it.
     */
    public final class ActivityRetainedComponentImpl extends HoroscopeActivityRetainedComponent {
        /**
         * Memoized retained lifecycle, one per retained component, using the same sentinel scheme
         * as the outer fields.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedComponentImpl(FortuneCookieWorkerFactory unused) {}

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new activity builder per call; its components are inner to this retained component
            // and reach the outer singletons through HoroscopeComponentImpl.this.
            return new ActivityComponentBuilderImpl(null);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Repeated calls on the same retained component return the same lifecycle object once
            // it has been created.
            Object retainedLifecycle = this.lifecycle;
            if (retainedLifecycle instanceof MemoizedSentinel) {
                synchronized (retainedLifecycle) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    retainedLifecycle = current;
                }
            }
            return (ActivityRetainedLifecycle) retainedLifecycle;
        }

        /**
         * Built per ViewModel request by the builder handed to Hilt's factory; the
         * SavedStateHandle is checked by that builder but not stored here, so no ViewModel below
         * receives it.
         */
        public final class ViewModelComponentImpl extends HoroscopeViewModelComponent {
            /**
             * Filled lazily by getHiltViewModelMap() and reused when this same component's map is
             * requested again.
             */
            public volatile Provider<CompatibilityViewModel> compatibilityViewModelProvider;
            public volatile Provider<InHouseAdsViewModel> inHouseAdsViewModelProvider;
            public volatile Provider<LocationSelectViewModel> locationSelectViewModelProvider;
            public volatile Provider<ShareViewModel> shareViewModelProvider;
            public volatile Provider<MineBexPredictionViewModel> mineBexPredictionViewModelProvider;
            public volatile Provider<TabbedMarketViewModel> tabbedMarketViewModelProvider;
            public volatile Provider<YearlyPredictionViewModel> yearlyPredictionViewModelProvider;

            public ViewModelComponentImpl(SavedStateHandle handle) {}

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // 7 is the number of ViewModel entries added below. Keep it, the builder size and
                // the seven keys returned by ActivityComponentImpl.getViewModelKeys() in step.
                MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(7);
                // Each block reads the field, creates a provider with the matching id only if it
                // is null, stores it, and puts it under the ViewModel's fully qualified class
                // name, the key Hilt uses to find the ViewModel.
                Provider compatibilityProvider = this.compatibilityViewModelProvider;
                if (compatibilityProvider == null) {
                    compatibilityProvider = new ViewModelSwitchingProvider<>(0);
                    this.compatibilityViewModelProvider = compatibilityProvider;
                }
                builder.put("com.app.horoscope.lib.compatibility.CompatibilityViewModel", compatibilityProvider);
                Provider inHouseAdsProvider = inHouseAdsViewModelProvider;
                if (inHouseAdsProvider == null) {
                    inHouseAdsProvider = new ViewModelSwitchingProvider<>(1);
                    inHouseAdsViewModelProvider = inHouseAdsProvider;
                }
                builder.put("com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel", inHouseAdsProvider);
                Provider locationSelectProvider = locationSelectViewModelProvider;
                if (locationSelectProvider == null) {
                    locationSelectProvider = new ViewModelSwitchingProvider<>(2);
                    locationSelectViewModelProvider = locationSelectProvider;
                }
                builder.put("com.belmerix.launcher3.activity.LocationSelectViewModel", locationSelectProvider);
                Provider shareProvider = shareViewModelProvider;
                if (shareProvider == null) {
                    shareProvider = new ViewModelSwitchingProvider<>(3);
                    shareViewModelProvider = shareProvider;
                }
                // This literal key must equal the string
                // ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide() returns in
                // getViewModelKeys(); otherwise the key set and the map disagree about the share
                // ViewModel.
                builder.put("com.belmerix.common_library.share.ShareViewModel", shareProvider);
                Provider mineBexProvider = this.mineBexPredictionViewModelProvider;
                if (mineBexProvider == null) {
                    mineBexProvider = new ViewModelSwitchingProvider<>(4);
                    this.mineBexPredictionViewModelProvider = mineBexProvider;
                }
                builder.put("com.app.horoscope.lib.minebex.MineBexPredictionViewModel", mineBexProvider);
                Provider tabbedMarketProvider = this.tabbedMarketViewModelProvider;
                if (tabbedMarketProvider == null) {
                    tabbedMarketProvider = new ViewModelSwitchingProvider<>(5);
                    this.tabbedMarketViewModelProvider = tabbedMarketProvider;
                }
                builder.put("com.belmerix.apps.cpa.ui.TabbedMarketViewModel", tabbedMarketProvider);
                Provider yearlyPredictionProvider = this.yearlyPredictionViewModelProvider;
                if (yearlyPredictionProvider == null) {
                    yearlyPredictionProvider = new ViewModelSwitchingProvider<>(6);
                    this.yearlyPredictionViewModelProvider = yearlyPredictionProvider;
                }
                builder.put("com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel", yearlyPredictionProvider);
                // The map is rebuilt on every call, while the providers inside it persist in the
                // fields.
                return builder.build();
            }

            /**
             * Maps an id to one ViewModel constructor, so a single class serves all seven map
             * entries.
             */
            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    // Case numbers must match the ids given in getHiltViewModelMap(): 0 compatibility, 1 in-house
                    // ads, 2 location select, 3 share, 4 sun sign, 5 tabbed market, 6 yearly
                    // prediction. Every get() builds a new ViewModel; only the services taken from
                    // the outer component are shared.
                    switch (this.id) {
                        case 0:
                            {
                                // Both arguments are outer-component singletons, so all
                                // CompatibilityViewModels share one API service and one
                                // repository.
                                ApiService apiService = HoroscopeComponentImpl.this.provideApiService();
                                HoroscopeRepository repository = provideHoroscopeRepository(HoroscopeComponentImpl.this);
                                return (T) new CompatibilityViewModel(apiService, repository);
                            }
                        case 1:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule);
                                // Given the application context from ApplicationContextModule,
                                // never the activity.
                                return (T) new InHouseAdsViewModel(context);
                            }
                        case 2:
                            {
                                // The same process-wide instance that WeatherService receives.
                                LocationService2 locationService = provideLocationService(HoroscopeComponentImpl.this);
                                return (T) new LocationSelectViewModel(locationService);
                            }
                        case 3:
                            {
                                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                                // Same per-field sentinel locking as provideApiService, written
                                // inline, so the ShareApiService is built once and shared by all
                                // later ShareViewModels.
                                Object shareService = component.shareApiService;
                                if (shareService instanceof MemoizedSentinel) {
                                    synchronized (shareService) {
                                        Object current = component.shareApiService;
                                        if (current instanceof MemoizedSentinel) {
                                            DataModule module = component.dataModule;
                                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                            // Asks the module for a client here rather than
                                            // reading the okHttpClient field.
                                            OkHttpClient client = module.provideOkHttpClient(context);
                                            // The client id is read from resources only when this
                                            // block builds the service; it does not fill
                                            // unsplashClientId.
                                            String clientId = context.getString(R.string.UNSPLASH_CLIENT_ID);
                                            DefaultShareApiService service = new DefaultShareApiService(client, clientId);
                                            Preconditions.checkNotNullFromProvides(service);
                                            DoubleCheck.reentrantCheck(component.shareApiService, service);
                                            component.shareApiService = service;
                                            current = service;
                                        }
                                        shareService = current;
                                    }
                                }
                                ShareApiService service = (ShareApiService) shareService;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                // A new save helper per ViewModel, built on the application
                                // context.
                                DefaultSaveImageHelper helper = new DefaultSaveImageHelper(context);
                                return (T) new ShareViewModel(service, helper);
                            }
                        case 4:
                            {
                                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                ApiService apiService = component.provideApiService();
                                HoroscopeDatabase database = component.provideHoroscopeDatabase();
                                // The repository is not memoized: each MineBexPredictionViewModel
                                // gets its own, built over the shared API service and database.
                                MineBexPredictionRepository repository = new MineBexPredictionRepository(context, apiService, database);
                                return (T) new MineBexPredictionViewModel(repository);
                            }
                        case 5:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule);
                                // A new ViewModel given the application context; no other state is
                                // shared.
                                return (T) new TabbedMarketViewModel(context);
                            }
                        case 6:
                            {
                                ApiService apiService = HoroscopeComponentImpl.this.provideApiService();
                                HoroscopeRepository repository = provideHoroscopeRepository(HoroscopeComponentImpl.this);
                                return (T) new YearlyPredictionViewModel(apiService, repository);
                            }
                        default:
                            {
                                // Reached only for an id outside 0 to 6; throws AssertionError
                                // instead of returning null.
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }
            }
        }

        public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}

            @Override
            public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
                // A null handle is rejected here with NullPointerException.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Throws IllegalStateException if savedStateHandle(...) was not called before
                // build().
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelComponentImpl(savedStateHandle);
            }
        }

        /**
         * One per activity instance; keeps that activity for the interstitial service and share
         * coordinator, which cast it to AppCompatActivity.
         */
        public final class ActivityComponentImpl extends HoroscopeActivityComponent {
            public final ActivityModule activityModule;
            public final Activity activity;
            /**
             * Sentinel until permissionService() builds it; ImageShareActivity and ShareFragment
             * both read it through that method.
             */
            public volatile Object permissionService = new MemoizedSentinel();

            public ActivityComponentImpl(ActivityModule activityModule, Activity activity, FortuneCookieWorkerFactory unused) {
                this.activityModule = activityModule;
                this.activity = activity;
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The application context is cast to Application; a context that is not an
                // Application would throw ClassCastException here.
                Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule).getApplicationContext();
                Preconditions.checkNotNullFromProvides(applicationContext);
                Set<String> viewModelKeys = getViewModelKeys();
                ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(null);
                // Each call makes a new ViewModel builder; Hilt's factory uses the key set to
                // decide which ViewModel classes are built through that builder and this
                // component's map.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, viewModelKeys, builder);
            }

            @Override
            public void injectCompatibilityActivity(CompatibilityActivity activity) {
                // Each inject call builds a new interstitial service bound to this activity.
                activity.interstitialService = interstitialService();
            }

            @Override
            public Set<String> getViewModelKeys() {
                // Null checks on string literals always pass; the keys are listed in the same
                // order as the entries of getHiltViewModelMap().
                Preconditions.checkNotNullFromProvides("com.app.horoscope.lib.compatibility.CompatibilityViewModel");
                Preconditions.checkNotNullFromProvides("com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel");
                Preconditions.checkNotNullFromProvides("com.belmerix.launcher3.activity.LocationSelectViewModel");
                // The share key comes from the key module rather than a literal, so it must stay
                // equal to the literal used in the map.
                String shareViewModelKey = ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide();
                Preconditions.checkNotNullFromProvides("com.app.horoscope.lib.minebex.MineBexPredictionViewModel");
                Preconditions.checkNotNullFromProvides("com.belmerix.apps.cpa.ui.TabbedMarketViewModel");
                // The last key goes through a one-element array and addAll; the set ends up with
                // the same seven keys as the map.
                String[] remainingKeys = new String[1];
                Preconditions.checkNotNullFromProvides("com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel");
                remainingKeys[0] = "com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel";
                // Capacity 7 matches the seven keys added in this chain.
                return SetBuilder.<String>newSetBuilder(7).add("com.app.horoscope.lib.compatibility.CompatibilityViewModel")
                        .add("com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel")
                        .add("com.belmerix.launcher3.activity.LocationSelectViewModel").add(shareViewModelKey)
                        .add("com.app.horoscope.lib.minebex.MineBexPredictionViewModel")
                        .add("com.belmerix.apps.cpa.ui.TabbedMarketViewModel").addAll(Arrays.asList(remainingKeys)).build();
            }

            @Override
            public void injectExploreTarotDeckActivity(ExploreTarotDeckActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public void injectImageShareActivity(ImageShareActivity activity) {
                // Lazily fills two outer singletons, the HTTP client and the client id string,
                // then builds a new DefaultShareApiService from them for this activity; that
                // instance is separate from the shareApiService used by ShareViewModel.
                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                Object client = component.okHttpClient;
                if (client instanceof MemoizedSentinel) {
                    synchronized (client) {
                        Object current = component.okHttpClient;
                        if (current instanceof MemoizedSentinel) {
                            // Built once from the application context and reused by later
                            // ImageShareActivity injections.
                            current = component.dataModule.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(current);
                            DoubleCheck.reentrantCheck(component.okHttpClient, current);
                            component.okHttpClient = current;
                        }
                        client = current;
                    }
                }
                OkHttpClient httpClient = (OkHttpClient) client;
                Object clientId = component.unsplashClientId;
                if (clientId instanceof MemoizedSentinel) {
                    synchronized (clientId) {
                        Object current = component.unsplashClientId;
                        if (current instanceof MemoizedSentinel) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // Read from the UNSPLASH_CLIENT_ID string resource on first use and
                            // kept for later injections.
                            current = context.getString(R.string.UNSPLASH_CLIENT_ID);
                            Preconditions.checkNotNullFromProvides(current);
                            DoubleCheck.reentrantCheck(component.unsplashClientId, current);
                            component.unsplashClientId = current;
                        }
                        clientId = current;
                    }
                }
                String unsplashId = (String) clientId;
                ImageShareActivity_MembersInjector.injectApiService(activity, new DefaultShareApiService(httpClient, unsplashId));
                // The coordinator is new per call, while the permission service is this activity
                // component's single instance, so the ShareFragment injected below gets the same
                // permission service.
                ImageShareActivity_MembersInjector.injectCoordinator(activity, shareCoordinator());
                ImageShareActivity_MembersInjector.injectImageReadWritePermissionService(activity, permissionService());
            }

            @Override
            public void injectDailyTarotActivity(DailyTarotActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public void injectLuckyMainActivity(LuckyMainActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public void injectFortuneCookieActivity(FortuneCookieActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public void injectSingleCategoryActivity(SingleCategoryActivity activity) {
                // A new click handler on the application context per injection.
                activity.clickHandler = new CpaClickHandler(ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule));
            }

            @Override
            public ViewModelComponentBuilder getViewModelComponentBuilder() {
                // A new ViewModel builder per call.
                return new ViewModelComponentBuilderImpl(null);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Each fragment gets a new builder; fragment components are inner to this activity
                // component and share its activity and permission service.
                return new FragmentComponentBuilderImpl(null);
            }

            @Override
            public void injectCrystalBallActivity(CrystalBallActivity activity) {
                activity.interstitialService = interstitialService();
            }

            /**
             * Combines two outer singletons, the interstitial repository and the app config, with
             * this activity into a new DefaultInterstitialService; the singletons are created on
             * the first call, the service on every call.
             */
            public final InterstitialService interstitialService() {
                Activity hostActivity = this.activity;
                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                Object repository = component.interstitialRepository;
                if (repository instanceof MemoizedSentinel) {
                    synchronized (repository) {
                        Object current = component.interstitialRepository;
                        if (current instanceof MemoizedSentinel) {
                            // Creating the repository may first create the shared database, so the
                            // repository lock is held while the database lock is taken, in that
                            // order.
                            HoroscopeDatabase database = component.provideHoroscopeDatabase();
                            // The DAO comes from the shared database and is checked non-null
                            // before it is wrapped.
                            InterstitialDao dao = database.interstitialDao();
                            Preconditions.checkNotNullFromProvides(dao);
                            current = new DefaultInterstitialRepository(dao);
                            Preconditions.checkNotNullFromProvides(current);
                            DoubleCheck.reentrantCheck(component.interstitialRepository, current);
                            component.interstitialRepository = current;
                        }
                        repository = current;
                    }
                }
                InterstitialRepository interstitialRepository = (InterstitialRepository) repository;
                Object config = component.appConfig;
                if (config instanceof MemoizedSentinel) {
                    // While this lock is held, the remote config lock below is taken, so the order
                    // is appConfig then remoteConfig; code taking them the other way round could
                    // deadlock with this one.
                    synchronized (config) {
                        Object current = component.appConfig;
                        if (current instanceof MemoizedSentinel) {
                            Object remoteConfig = component.remoteConfig;
                            if (remoteConfig instanceof MemoizedSentinel) {
                                synchronized (remoteConfig) {
                                    Object currentRemoteConfig = component.remoteConfig;
                                    if (currentRemoteConfig instanceof MemoizedSentinel) {
                                        // The remote config is taken only once and kept, so every
                                        // DefaultAppConfig built here wraps that same object.
                                        currentRemoteConfig = FirebaseRemoteConfig.getInstance();
                                        DoubleCheck.reentrantCheck(component.remoteConfig, currentRemoteConfig);
                                        component.remoteConfig = currentRemoteConfig;
                                    }
                                    remoteConfig = currentRemoteConfig;
                                }
                            }
                            FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) remoteConfig;
                            // Each app config built here wraps the memoized FirebaseRemoteConfig.
                            current = new DefaultAppConfig(firebaseRemoteConfig);
                            Preconditions.checkNotNullFromProvides(current);
                            DoubleCheck.reentrantCheck(component.appConfig, current);
                            component.appConfig = current;
                        }
                        config = current;
                    }
                }
                AppConfig appConfig = (AppConfig) config;
                // The cast throws ClassCastException if the host activity is not an
                // AppCompatActivity.
                DefaultInterstitialService service = new DefaultInterstitialService((AppCompatActivity) hostActivity, interstitialRepository, appConfig);
                Preconditions.checkNotNullFromProvides(service);
                return service;
            }

            /**
             * One permission service per activity component, built on first use.
             */
            public final ImageReadWriteExternalStoragePermissionService permissionService() {
                // Same sentinel scheme as the outer singletons, but the field belongs to this
                // activity component, so a new activity gets a new service.
                Object service = this.permissionService;
                if (service instanceof MemoizedSentinel) {
                    synchronized (service) {
                        Object current = this.permissionService;
                        if (current instanceof MemoizedSentinel) {
                            current = new ImageReadWriteExternalStoragePermissionService();
                            DoubleCheck.reentrantCheck(this.permissionService, current);
                            this.permissionService = current;
                        }
                        service = current;
                    }
                }
                return (ImageReadWriteExternalStoragePermissionService) service;
            }

            /**
             * Not memoized: ImageShareActivity, CropImageFragment and ShareFragment each get their
             * own coordinator over the same activity, which is cast to AppCompatActivity.
             */
            public final ShareCoordinator shareCoordinator() {
                Activity hostActivity = this.activity;
                DefaultShareCoordinator coordinator = new DefaultShareCoordinator((AppCompatActivity) hostActivity);
                Preconditions.checkNotNullFromProvides(coordinator);
                return coordinator;
            }

            /**
             * This injector and the ones after it have empty bodies, so these activities receive
             * no fields from this component.
             */
            @Override
            public void injectMineBexPredictionActivity(MineBexPredictionActivity activity) {}

            @Override
            public void injectSpreadActivity(SpreadActivity activity) {}

            @Override
            public void injectYearlyPredictionActivity(YearlyPredictionActivity activity) {}

            @Override
            public void injectLocationSelectActivity(LocationSelectActivity activity) {}

            @Override
            public void injectCustomContentActivity(CustomContentActivity activity) {}

            @Override
            public void injectTabbedMarketActivity(TabbedMarketActivity activity) {}

            @Override
            public void injectPlacesOverlayActivity(PlacesOverlayActivity activity) {}

            /**
             * One per fragment, built by FragmentComponentBuilderImpl with a fresh FragmentModule;
             * reaches the activity component through ActivityComponentImpl.this.
             */
            public final class FragmentComponentImpl extends HoroscopeFragmentComponent {
                public final FragmentModule fragmentModule;
                public final Fragment fragment;

                public FragmentComponentImpl(FragmentModule fragmentModule, Fragment fragment, FortuneCookieWorkerFactory unused) {
                    this.fragmentModule = fragmentModule;
                    this.fragment = fragment;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the activity component, so a fragment's ViewModels resolve
                    // against the same key set and map, though each call still builds a new
                    // factory.
                    return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectTabbedMarketMainFragment(TabbedMarketMainFragment fragment) {
                    // A new click handler on the application context per injection, as for
                    // SingleCategoryActivity.
                    fragment.clickHandler = new CpaClickHandler(ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule));
                }

                @Override
                public void injectTabbedMarketFragment(TabbedMarketFragment fragment) {
                    fragment.cpaClickHandler = new CpaClickHandler(ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule));
                }

                @Override
                public void injectCropImageFragment(CropImageFragment fragment) {
                    // Gets its own coordinator instance, built on the host activity.
                    CropImageFragment_MembersInjector.injectCoordinator(fragment, ActivityComponentImpl.this.shareCoordinator());
                }

                @Override
                public void injectShareFragment(ShareFragment fragment) {
                    // The coordinator is again a new instance, separate from the activity's and
                    // the crop fragment's.
                    ShareFragment_MembersInjector.injectCoordinator(fragment, ActivityComponentImpl.this.shareCoordinator());
                    Fragment hostFragment = this.fragment;
                    // The zoom helper is bound to the fragment stored at build time rather than to
                    // the method argument.
                    ZoomAnimationHelper helper = new ZoomAnimationHelper(hostFragment);
                    Preconditions.checkNotNullFromProvides(helper);
                    ShareFragment_MembersInjector.injectZoomAnimationHelper(fragment, helper);
                    Activity hostActivity = ActivityComponentImpl.this.activity;
                    // The presenter uses the host activity's support fragment manager; the cast
                    // fails with ClassCastException for a host that is not an AppCompatActivity.
                    FragmentManager supportFragmentManager = ((AppCompatActivity) hostActivity).getSupportFragmentManager();
                    DefaultAlertPresenter presenter = new DefaultAlertPresenter(supportFragmentManager);
                    Preconditions.checkNotNullFromProvides(presenter);
                    ShareFragment_MembersInjector.injectAlertPresenter(fragment, presenter);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(HoroscopeComponentImpl.this.applicationContextModule);
                    // A new save helper on the application context, as in ShareViewModel.
                    ShareFragment_MembersInjector.injectSaveImageHelper(fragment, new DefaultSaveImageHelper(context));
                    // The same service the activity got: the activity passes the permission result
                    // to it, and this fragment waits on it.
                    ShareFragment_MembersInjector.injectImageReadWritePermissionService(fragment, ActivityComponentImpl.this.permissionService());
                }

                @Override
                public void injectMineBexPredictionFragment(MineBexPredictionFragment fragment) {}
            }

            public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}

                @Override
                public FragmentComponentBuilderImpl fragment(Fragment fragment) {
                    // A null fragment is rejected here with NullPointerException.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // Throws IllegalStateException if fragment(...) was not called before build().
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    // A new FragmentModule for every fragment component.
                    return new FragmentComponentImpl(new FragmentModule(), fragment, null);
                }
            }
        }

        public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}

            @Override
            public ActivityComponentBuilderImpl activity(Activity activity) {
                // A null activity is rejected here with NullPointerException.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Throws IllegalStateException if activity(...) was not called before build().
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                // A new ActivityModule for every activity component.
                return new ActivityComponentImpl(new ActivityModule(), activity, null);
            }
        }
    }

    /**
     * Needs no inputs, so build() can be called at once.
     */
    public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}

        @Override
        public ActivityRetainedComponent build() {
            // Each call yields a new retained component, which starts with its own lifecycle
            // sentinel.
            return new ActivityRetainedComponentImpl(null);
        }
    }
}
