package app.horoscope.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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
import app.util2.EmptyHolder;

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

import java.util.Map;
import java.util.Set;

import r.e0;

public final class HoroscopeComponentImpl extends HoroscopeSingletonComponent {

    public volatile o.a.a<FortuneCookieNotifyWorker_AssistedFactory> fortuneCookieWorkerProvider;
    public volatile o.a.a<LuckyNumbersNotifyWorker_AssistedFactory> luckyNumbersWorkerProvider;
    public volatile o.a.a<MineBexSyncAndNotifyWorker_AssistedFactory> mineBexWorkerProvider;
    public volatile o.a.a<TarotCardNotifyWorker_AssistedFactory> tarotCardWorkerProvider;
    /**
     * Each of these starts as its own new placeholder instance, which also serves as that field's
     * lock; two fields sharing one placeholder would make them contend on a single monitor.
     */
    public volatile Object apiService = new j.c.d();
    public volatile Object horoscopeDatabase = new j.c.d();
    public volatile Object interstitialRepository = new j.c.d();
    public volatile Object remoteConfig = new j.c.d();
    public volatile Object appConfig = new j.c.d();
    public volatile Object okHttpClient = new j.c.d();
    public volatile Object unsplashClientId = new j.c.d();
    public volatile Object horoscopeRepository = new j.c.d();
    public volatile Object shareApiService = new j.c.d();
    public final DataModule dataModule;
    public final j.b.a.c.d.a applicationContextModule;
    public final AdHelper remoteConfigModule;
    public final EmptyHolder locationModule;

    /**
     * The last parameter is never read; the builders in this file take the same kind of parameter
     * and are created with null.
     */
    public HoroscopeComponentImpl(j.b.a.c.d.a applicationContextModule, DataModule dataModule, EmptyHolder locationModule,
                                  AdHelper remoteConfigModule, FortuneCookieWorkerFactory unused) {
        this.dataModule = dataModule;
        this.applicationContextModule = applicationContextModule;
        this.remoteConfigModule = remoteConfigModule;
        this.locationModule = locationModule;
    }

    // Singletons below are created lazily with double-checked locking on a sentinel placeholder.
    public static HoroscopeRepository provideHoroscopeRepository(HoroscopeComponentImpl component) {
        Object repository = component.horoscopeRepository;
        if (repository instanceof j.c.d) {
            // The lock is the placeholder currently held in the field, so each lazy singleton has
            // its own monitor and building one never blocks another. Once the field is replaced,
            // later callers fail the instanceof check and never lock at all.
            synchronized (repository) {
                // Read again under the lock: another thread may have built and stored the instance
                // while this one waited, and building twice would hand callers two different
                // repositories.
                Object current = component.horoscopeRepository;
                if (current instanceof j.c.d) {
                    DataModule module = component.dataModule;
                    Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
                    // The database comes straight from dataModule.provideDatabase, not through
                    // provideHoroscopeDatabase, so this repository does not use the cached
                    // horoscopeDatabase field.
                    DefaultHoroscopeRepository created = new DefaultHoroscopeRepository(module.provideDatabase(context));
                    f.j.e.c0.h_2.I(created);
                    j.c.a.a(component.horoscopeRepository, created);
                    // The field is volatile and is written only after the object is fully built,
                    // so a thread that skips the lock never sees a half-made instance.
                    component.horoscopeRepository = created;
                    current = created;
                }
                repository = current;
            }
        }
        return (HoroscopeRepository) repository;
    }

    public static LocationService2 provideLocationService(HoroscopeComponentImpl component) {
        Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
        LocationService2.Companion companion = LocationService2.Companion;
        // This singleton lives in a static field of LocationService2 and is locked on its
        // Companion, so it is shared by every component in the process, not only this one. The
        // context is fetched on every call but used only when the instance is first built.
        LocationService2 instance = LocationService2.instance;
        if (instance == null) {
            synchronized (companion) {
                instance = LocationService2.instance;
                if (instance == null) {
                    instance = new LocationService2(context, null);
                    LocationService2.instance = instance;
                }
            }
        }
        f.j.e.c0.h_2.I(instance);
        return instance;
    }

    @Override
    public j.b.a.c.a.d a() {
        return new ServiceComponentBuilderImpl(null);
    }

    @Override
    public HiltWorkerFactory b() {
        // These provider fields are set without a lock, so two threads can race and each store a
        // provider. A provider keeps only its id and builds a new factory on every get(), so
        // either one gives the same result.
        o.a.a fortuneCookieProvider = this.fortuneCookieWorkerProvider;
        if (fortuneCookieProvider == null) {
            fortuneCookieProvider = new WorkerFactoryProvider<>(0);
            this.fortuneCookieWorkerProvider = fortuneCookieProvider;
        }
        o.a.a luckyNumbersProvider = this.luckyNumbersWorkerProvider;
        if (luckyNumbersProvider == null) {
            luckyNumbersProvider = new WorkerFactoryProvider<>(1);
            this.luckyNumbersWorkerProvider = luckyNumbersProvider;
        }
        o.a.a mineBexProvider = this.mineBexWorkerProvider;
        if (mineBexProvider == null) {
            mineBexProvider = new WorkerFactoryProvider<>(2);
            this.mineBexWorkerProvider = mineBexProvider;
        }
        o.a.a tarotCardProvider = this.tarotCardWorkerProvider;
        if (tarotCardProvider == null) {
            tarotCardProvider = new WorkerFactoryProvider<>(3);
            this.tarotCardWorkerProvider = tarotCardProvider;
        }
        // The keys are the workers' fully qualified class names and must match those classes
        // exactly; a worker renamed without updating its string here is no longer paired with its
        // provider.
        f.j.b.d.c.m.k_2.o("com.app.horoscope.lib.worker.FortuneCookieNotifyWorker", fortuneCookieProvider);
        f.j.b.d.c.m.k_2.o("com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker", luckyNumbersProvider);
        f.j.b.d.c.m.k_2.o("com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker", mineBexProvider);
        f.j.b.d.c.m.k_2.o("com.app.horoscope.lib.worker.TarotCardNotifyWorker", tarotCardProvider);
        // The count 4 equals the number of name/provider pairs in the array. Adding a worker means
        // a new provider field, a new id in WorkerFactoryProvider, one more pair here and a higher
        // count.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(f.j.d.b.h_2.c(4,
                new Object[]{"com.app.horoscope.lib.worker.FortuneCookieNotifyWorker", fortuneCookieProvider,
                "com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker", luckyNumbersProvider,
                "com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker", mineBexProvider,
                "com.app.horoscope.lib.worker.TarotCardNotifyWorker", tarotCardProvider}));
    }

    @Override
    public j.b.a.c.a.b d() {
        return new ActivityRetainedComponentBuilderImpl(null);
    }

    public final ApiService provideApiService() {
        Object service = this.apiService;
        if (service instanceof j.c.d) {
            synchronized (service) {
                Object current = this.apiService;
                if (current instanceof j.c.d) {
                    DataModule module = this.dataModule;
                    Context context = f.j.e.c0.h_2.j2(applicationContextModule);
                    DefaultApiService created = new DefaultApiService(module.provideOkHttpClient(context));
                    f.j.e.c0.h_2.I(created);
                    j.c.a.a(this.apiService, created);
                    this.apiService = created;
                    current = created;
                }
                service = current;
            }
        }
        return (ApiService) service;
    }

    public final HoroscopeDatabase provideHoroscopeDatabase() {
        Object database = this.horoscopeDatabase;
        if (database instanceof j.c.d) {
            synchronized (database) {
                Object current = this.horoscopeDatabase;
                if (current instanceof j.c.d) {
                    current = dataModule.provideDatabase(f.j.e.c0.h_2.j2(applicationContextModule));
                    f.j.e.c0.h_2.I(current);
                    j.c.a.a(this.horoscopeDatabase, current);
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
     * Builds one of the four worker assisted factories, chosen by id, each bound to the enclosing
     * component.
     */
    public final class WorkerFactoryProvider<T> implements o.a.a<T> {
        public final int id;

        public WorkerFactoryProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Ids 0 to 3 are the ones handed out in b(); any other id throws AssertionError. Each
            // get() returns a new factory, and nothing is cached here.
            int which = id;
            if (which != 0) {
                if (which != 1) {
                    if (which != 2) {
                        if (which != 3) {
                            throw new AssertionError(id);
                        }
                        return (T) new TarotCardWorkerFactory(HoroscopeComponentImpl.this);
                    }
                    return (T) new MineBexWorkerFactory(HoroscopeComponentImpl.this);
                }
                return (T) new LuckyNumbersWorkerFactory(HoroscopeComponentImpl.this);
            }
            return (T) new FortuneCookieWorkerFactory(HoroscopeComponentImpl.this);
        }
    }

    public final class ServiceComponentImpl extends HoroscopeServiceComponent {
        public ServiceComponentImpl(Service service) {}

        @Override
        public void injectWeatherService(WeatherService service) {
            // The weather service gets the process-wide LocationService2 instance, the same one
            // LocationSelectViewModel receives.
            service.locationService = provideLocationService(HoroscopeComponentImpl.this);
        }
    }

    public final class ServiceComponentBuilderImpl implements j.b.a.c.a.d {
        public Service service;

        public ServiceComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}
    }

    public final class ActivityRetainedComponentImpl extends HoroscopeActivityRetainedComponent {
        public volatile Object lifecycle = new j.c.d();

        public ActivityRetainedComponentImpl(FortuneCookieWorkerFactory unused) {}

        @Override
        public j.b.a.c.a.a a() {
            return new ActivityComponentBuilderImpl(null);
        }

        @Override
        public j.b.a.a b() {
            // Built at most once per retained component, with the same placeholder locking as the
            // singleton fields, so every call here returns the same instance.
            Object retainedLifecycle = this.lifecycle;
            if (retainedLifecycle instanceof j.c.d) {
                synchronized (retainedLifecycle) {
                    Object current = this.lifecycle;
                    if (current instanceof j.c.d) {
                        current = new j.b.a.c.c.c.d();
                        j.c.a.a(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    retainedLifecycle = current;
                }
            }
            return (j.b.a.a) retainedLifecycle;
        }

        public final class ViewModelComponentImpl extends HoroscopeViewModelComponent {
            public volatile o.a.a<CompatibilityViewModel> compatibilityViewModelProvider;
            public volatile o.a.a<InHouseAdsViewModel> inHouseAdsViewModelProvider;
            public volatile o.a.a<LocationSelectViewModel> locationSelectViewModelProvider;
            public volatile o.a.a<ShareViewModel> shareViewModelProvider;
            public volatile o.a.a<MineBexPredictionViewModel> mineBexPredictionViewModelProvider;
            public volatile o.a.a<TabbedMarketViewModel> tabbedMarketViewModelProvider;
            public volatile o.a.a<YearlyPredictionViewModel> yearlyPredictionViewModelProvider;

            public ViewModelComponentImpl(SavedStateHandle handle) {}

            @Override
            public Map<String, o.a.a<ViewModel>> a() {
                // 7 is the number of ViewModel entries added below. Keep it, the builder size and
                // the seven keys returned by ActivityComponentImpl.f() in step.
                f.j.b.d.c.m.k_2.p(7, "expectedSize");
                f.j.d.b.d.a builder = new f.j.d.b.d.a<>(7);
                o.a.a compatibilityProvider = this.compatibilityViewModelProvider;
                if (compatibilityProvider == null) {
                    compatibilityProvider = new ViewModelSwitchingProvider<>(0);
                    this.compatibilityViewModelProvider = compatibilityProvider;
                }
                builder.a("com.app.horoscope.lib.compatibility.CompatibilityViewModel", compatibilityProvider);
                o.a.a inHouseAdsProvider = inHouseAdsViewModelProvider;
                if (inHouseAdsProvider == null) {
                    inHouseAdsProvider = new ViewModelSwitchingProvider<>(1);
                    inHouseAdsViewModelProvider = inHouseAdsProvider;
                }
                builder.a("com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel", inHouseAdsProvider);
                o.a.a locationSelectProvider = locationSelectViewModelProvider;
                if (locationSelectProvider == null) {
                    locationSelectProvider = new ViewModelSwitchingProvider<>(2);
                    locationSelectViewModelProvider = locationSelectProvider;
                }
                builder.a("com.belmerix.launcher3.activity.LocationSelectViewModel", locationSelectProvider);
                o.a.a shareProvider = shareViewModelProvider;
                if (shareProvider == null) {
                    shareProvider = new ViewModelSwitchingProvider<>(3);
                    shareViewModelProvider = shareProvider;
                }
                builder.a("com.belmerix.common_library.share.ShareViewModel", shareProvider);
                o.a.a mineBexProvider = this.mineBexPredictionViewModelProvider;
                if (mineBexProvider == null) {
                    mineBexProvider = new ViewModelSwitchingProvider<>(4);
                    this.mineBexPredictionViewModelProvider = mineBexProvider;
                }
                builder.a("com.app.horoscope.lib.minebex.MineBexPredictionViewModel", mineBexProvider);
                o.a.a tabbedMarketProvider = this.tabbedMarketViewModelProvider;
                if (tabbedMarketProvider == null) {
                    tabbedMarketProvider = new ViewModelSwitchingProvider<>(5);
                    this.tabbedMarketViewModelProvider = tabbedMarketProvider;
                }
                builder.a("com.belmerix.apps.cpa.ui.TabbedMarketViewModel", tabbedMarketProvider);
                o.a.a yearlyPredictionProvider = this.yearlyPredictionViewModelProvider;
                if (yearlyPredictionProvider == null) {
                    yearlyPredictionProvider = new ViewModelSwitchingProvider<>(6);
                    this.yearlyPredictionViewModelProvider = yearlyPredictionProvider;
                }
                builder.a("com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel", yearlyPredictionProvider);
                builder.c = true;
                return f.j.d.b.h_2.c(builder.b, builder.a);
            }

            public final class ViewModelSwitchingProvider<T> implements o.a.a<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    // Case numbers must match the ids given in a(): 0 compatibility, 1 in-house
                    // ads, 2 location select, 3 share, 4 sun sign, 5 tabbed market, 6 yearly
                    // prediction. Every get() builds a new ViewModel; only the services taken from
                    // the outer component are shared.
                    switch (this.id) {
                        case 0:
                            {
                                ApiService apiService = HoroscopeComponentImpl.this.provideApiService();
                                HoroscopeRepository repository = provideHoroscopeRepository(HoroscopeComponentImpl.this);
                                return (T) new CompatibilityViewModel(apiService, repository);
                            }
                        case 1:
                            {
                                Context context = f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule);
                                return (T) new InHouseAdsViewModel(context);
                            }
                        case 2:
                            {
                                LocationService2 locationService = provideLocationService(HoroscopeComponentImpl.this);
                                return (T) new LocationSelectViewModel(locationService);
                            }
                        case 3:
                            {
                                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                                // The share API service is cached in shareApiService, but its HTTP
                                // client and client ID come straight from dataModule and the
                                // string resource, not from the cached okHttpClient and
                                // unsplashClientId fields.
                                Object shareService = component.shareApiService;
                                if (shareService instanceof j.c.d) {
                                    synchronized (shareService) {
                                        Object current = component.shareApiService;
                                        if (current instanceof j.c.d) {
                                            DataModule module = component.dataModule;
                                            Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
                                            e0 client = module.provideOkHttpClient(context);
                                            String clientId = context.getString(R.string.UNSPLASH_CLIENT_ID);
                                            DefaultShareApiService service = new DefaultShareApiService(client, clientId);
                                            f.j.e.c0.h_2.I(service);
                                            j.c.a.a(component.shareApiService, service);
                                            component.shareApiService = service;
                                            current = service;
                                        }
                                        shareService = current;
                                    }
                                }
                                ShareApiService service = (ShareApiService) shareService;
                                Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
                                DefaultSaveImageHelper helper = new DefaultSaveImageHelper(context);
                                return (T) new ShareViewModel(service, helper);
                            }
                        case 4:
                            {
                                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                                Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
                                ApiService apiService = component.provideApiService();
                                HoroscopeDatabase database = component.provideHoroscopeDatabase();
                                // A new repository is built per ViewModel, over the shared API
                                // service and database.
                                MineBexPredictionRepository repository = new MineBexPredictionRepository(context, apiService, database);
                                return (T) new MineBexPredictionViewModel(repository);
                            }
                        case 5:
                            {
                                Context context = f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule);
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
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }
            }
        }

        public final class ViewModelComponentBuilderImpl implements j.b.a.c.a.e {
            public SavedStateHandle savedStateHandle;

            public ViewModelComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}
        }

        public final class ActivityComponentImpl extends HoroscopeActivityComponent {
            public final ActivityModule activityModule;
            public final Activity activity;

            public ActivityComponentImpl(ActivityModule activityModule, Activity activity, FortuneCookieWorkerFactory unused) {
                this.activityModule = activityModule;
                this.activity = activity;
            }

            @Override
            public j.b.a.c.b.c a() {
                // The cast to Application throws ClassCastException if the application context is
                // anything else.
                Application applicationContext = (Application) HoroscopeComponentImpl.this.applicationContextModule.a.getApplicationContext();
                f.j.e.c0.h_2.I(applicationContext);
                Set<String> viewModelKeys = f();
                ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(null);
                return new j.b.a.c.b.c(applicationContext, viewModelKeys, builder);
            }

            @Override
            public void injectCompatibilityActivity(CompatibilityActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public Set<String> f() {
                f.j.e.c0.h_2.I("com.app.horoscope.lib.compatibility.CompatibilityViewModel");
                f.j.e.c0.h_2.I("com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel");
                f.j.e.c0.h_2.I("com.belmerix.launcher3.activity.LocationSelectViewModel");
                // This key comes from ShareViewModel_HiltModules_KeyModule_ProvideFactory, while
                // the ViewModel map uses the string literal for ShareViewModel. The two must stay
                // equal, or the share ViewModel is listed here under a key the map does not hold.
                String shareViewModelKey = ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide();
                f.j.e.c0.h_2.I("com.app.horoscope.lib.minebex.MineBexPredictionViewModel");
                f.j.e.c0.h_2.I("com.belmerix.apps.cpa.ui.TabbedMarketViewModel");
                // Six keys are passed as leading strings and the rest go in this array, so a
                // seventh or later key must be added to the array.
                String[] remainingKeys = new String[1];
                f.j.e.c0.h_2.I("com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel");
                remainingKeys[0] = "com.app.horoscope.lib.yearlyprediction.YearlyPredictionViewModel";
                return f.j.d.b.e.s("com.app.horoscope.lib.compatibility.CompatibilityViewModel",
                        "com.belmerix.launcher3.ads.inhouse.InHouseAdsViewModel",
                        "com.belmerix.launcher3.activity.LocationSelectViewModel", shareViewModelKey,
                        "com.app.horoscope.lib.minebex.MineBexPredictionViewModel",
                        "com.belmerix.apps.cpa.ui.TabbedMarketViewModel", remainingKeys);
            }

            @Override
            public void injectExploreTarotDeckActivity(ExploreTarotDeckActivity activity) {
                activity.interstitialService = interstitialService();
            }

            @Override
            public void injectImageShareActivity(ImageShareActivity activity) {
                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                Object client = component.okHttpClient;
                if (client instanceof j.c.d) {
                    synchronized (client) {
                        Object current = component.okHttpClient;
                        if (current instanceof j.c.d) {
                            current = component.dataModule.provideOkHttpClient(f.j.e.c0.h_2.j2(component.applicationContextModule));
                            f.j.e.c0.h_2.I(current);
                            j.c.a.a(component.okHttpClient, current);
                            component.okHttpClient = current;
                        }
                        client = current;
                    }
                }
                e0 httpClient = (e0) client;
                // The client ID is read from resources once and then kept for the life of the
                // component.
                Object clientId = component.unsplashClientId;
                if (clientId instanceof j.c.d) {
                    synchronized (clientId) {
                        Object current = component.unsplashClientId;
                        if (current instanceof j.c.d) {
                            Context context = f.j.e.c0.h_2.j2(component.applicationContextModule);
                            current = context.getString(R.string.UNSPLASH_CLIENT_ID);
                            f.j.e.c0.h_2.I(current);
                            j.c.a.a(component.unsplashClientId, current);
                            component.unsplashClientId = current;
                        }
                        clientId = current;
                    }
                }
                String unsplashId = (String) clientId;
                // A new DefaultShareApiService is built on each injection, so the activity never
                // receives the instance cached in shareApiService for ShareViewModel. Only the
                // HTTP client and the client ID string are shared.
                ImageShareActivity_MembersInjector.injectApiService(activity, new DefaultShareApiService(httpClient, unsplashId));
                ImageShareActivity_MembersInjector.injectCoordinator(activity, shareCoordinator());
                ImageReadWriteExternalStoragePermissionService service = new ImageReadWriteExternalStoragePermissionService();
                f.j.e.c0.h_2.I(service);
                ImageShareActivity_MembersInjector.injectImageReadWritePermissionService(activity, service);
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
                activity.clickHandler = new CpaClickHandler(f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule));
            }

            @Override
            public j.b.a.c.a.e o() {
                return new ViewModelComponentBuilderImpl(null);
            }

            @Override
            public j.b.a.c.a.c p() {
                return new FragmentComponentBuilderImpl(null);
            }

            @Override
            public void injectCrystalBallActivity(CrystalBallActivity activity) {
                activity.interstitialService = interstitialService();
            }

            /**
             * Builds a fresh interstitial service for this activity, creating the shared
             * interstitial repository and app config on first use.
             */
            public final InterstitialService interstitialService() {
                Activity hostActivity = this.activity;
                HoroscopeComponentImpl component = HoroscopeComponentImpl.this;
                Object repository = component.interstitialRepository;
                if (repository instanceof j.c.d) {
                    // Holding this lock, provideHoroscopeDatabase may take the horoscopeDatabase
                    // lock, so the horoscopeDatabase lock must not be held while waiting on this
                    // one.
                    synchronized (repository) {
                        Object current = component.interstitialRepository;
                        if (current instanceof j.c.d) {
                            HoroscopeDatabase database = component.provideHoroscopeDatabase();
                            InterstitialDao dao = database.interstitialDao();
                            f.j.e.c0.h_2.I(dao);
                            current = new DefaultInterstitialRepository(dao);
                            f.j.e.c0.h_2.I(current);
                            j.c.a.a(component.interstitialRepository, current);
                            component.interstitialRepository = current;
                        }
                        repository = current;
                    }
                }
                InterstitialRepository interstitialRepository = (InterstitialRepository) repository;
                Object config = component.appConfig;
                if (config instanceof j.c.d) {
                    // While this lock is held, the remoteConfig lock is taken below. In this file
                    // the order is appConfig first, then remoteConfig; code that takes them in the
                    // opposite order could deadlock against this method.
                    synchronized (config) {
                        Object current = component.appConfig;
                        if (current instanceof j.c.d) {
                            Object remoteConfig = component.remoteConfig;
                            if (remoteConfig instanceof j.c.d) {
                                synchronized (remoteConfig) {
                                    Object currentRemoteConfig = component.remoteConfig;
                                    if (currentRemoteConfig instanceof j.c.d) {
                                        // The remote config is taken from remoteConfigModule only
                                        // once and kept, so every DefaultAppConfig built here
                                        // wraps that same object.
                                        currentRemoteConfig = f.j.e.c0.h_2.k2(component.remoteConfigModule);
                                        j.c.a.a(component.remoteConfig, currentRemoteConfig);
                                        component.remoteConfig = currentRemoteConfig;
                                    }
                                    remoteConfig = currentRemoteConfig;
                                }
                            }
                            f.j.e.d0.j_2 firebaseRemoteConfig = (f.j.e.d0.j_2) remoteConfig;
                            current = new DefaultAppConfig(firebaseRemoteConfig);
                            f.j.e.c0.h_2.I(current);
                            j.c.a.a(component.appConfig, current);
                            component.appConfig = current;
                        }
                        config = current;
                    }
                }
                AppConfig appConfig = (AppConfig) config;
                // The host activity must be an AppCompatActivity, or this cast throws
                // ClassCastException. A new service is built on every injection, while the
                // repository and app config are shared across activities.
                DefaultInterstitialService service = new DefaultInterstitialService((AppCompatActivity) hostActivity, interstitialRepository, appConfig);
                f.j.e.c0.h_2.I(service);
                return service;
            }

            public final ShareCoordinator shareCoordinator() {
                Activity hostActivity = this.activity;
                // A new coordinator is built per call, so ImageShareActivity, CropImageFragment
                // and ShareFragment each get a separate instance, even within the same activity.
                // The host must be an AppCompatActivity.
                DefaultShareCoordinator coordinator = new DefaultShareCoordinator((AppCompatActivity) hostActivity);
                f.j.e.c0.h_2.I(coordinator);
                return coordinator;
            }

            /**
             * Nothing is injected into these screens here.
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

            public final class FragmentComponentImpl extends HoroscopeFragmentComponent {
                public final FragmentModule fragmentModule;
                public final Fragment fragment;

                public FragmentComponentImpl(FragmentModule fragmentModule, Fragment fragment, FortuneCookieWorkerFactory unused) {
                    this.fragmentModule = fragmentModule;
                    this.fragment = fragment;
                }

                @Override
                public j.b.a.c.b.c a() {
                    // Fragments reuse the host activity's answer, so they see the same application
                    // and ViewModel key set as the activity.
                    return ActivityComponentImpl.this.a();
                }

                @Override
                public void injectTabbedMarketMainFragment(TabbedMarketMainFragment fragment) {
                    fragment.clickHandler = new CpaClickHandler(f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule));
                }

                @Override
                public void injectTabbedMarketFragment(TabbedMarketFragment fragment) {
                    fragment.cpaClickHandler = new CpaClickHandler(f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule));
                }

                @Override
                public void injectCropImageFragment(CropImageFragment fragment) {
                    CropImageFragment_MembersInjector.injectCoordinator(fragment, ActivityComponentImpl.this.shareCoordinator());
                }

                @Override
                public void injectShareFragment(ShareFragment fragment) {
                    ShareFragment_MembersInjector.injectCoordinator(fragment, ActivityComponentImpl.this.shareCoordinator());
                    Fragment hostFragment = this.fragment;
                    // This uses the fragment the component was created for, held in the
                    // component's field, not the method parameter.
                    ZoomAnimationHelper helper = new ZoomAnimationHelper(hostFragment);
                    f.j.e.c0.h_2.I(helper);
                    ShareFragment_MembersInjector.injectZoomAnimationHelper(fragment, helper);
                    Activity hostActivity = ActivityComponentImpl.this.activity;
                    // Alerts go through the activity's support FragmentManager, not the fragment's
                    // child manager; the host must be an AppCompatActivity or the cast throws.
                    FragmentManager supportFragmentManager = ((AppCompatActivity) hostActivity).getSupportFragmentManager();
                    DefaultAlertPresenter presenter = new DefaultAlertPresenter(supportFragmentManager);
                    f.j.e.c0.h_2.I(presenter);
                    ShareFragment_MembersInjector.injectAlertPresenter(fragment, presenter);
                    Context context = f.j.e.c0.h_2.j2(HoroscopeComponentImpl.this.applicationContextModule);
                    ShareFragment_MembersInjector.injectSaveImageHelper(fragment, new DefaultSaveImageHelper(context));
                    ImageReadWriteExternalStoragePermissionService service = new ImageReadWriteExternalStoragePermissionService();
                    f.j.e.c0.h_2.I(service);
                    ShareFragment_MembersInjector.injectImageReadWritePermissionService(fragment, service);
                }

                @Override
                public void injectMineBexPredictionFragment(MineBexPredictionFragment fragment) {}
            }

            public final class FragmentComponentBuilderImpl implements j.b.a.c.a.c {
                public Fragment fragment;

                public FragmentComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}
            }
        }

        public final class ActivityComponentBuilderImpl implements j.b.a.c.a.a {
            public Activity activity;

            public ActivityComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}
        }
    }

    public final class ActivityRetainedComponentBuilderImpl implements j.b.a.c.a.b {
        public ActivityRetainedComponentBuilderImpl(FortuneCookieWorkerFactory unused) {}
    }
}
