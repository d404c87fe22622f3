// The root component, written by hand: process-wide singletons and the per-screen components built on them.
package app.injection;

import com.jalmetix.zachranka.cz.ui.emergencynumbers.EmergencyNumbersComponent;
import android.content.Context;

import alarm.AlarmHandler;

import androidx.lifecycle.ProcessLifecycleOwner;

import api.ApiClientFactory;
import api.ApiClientFactoryFactory;

import app.data.realm.PoiRealmProvider;
import app.data.realm.PoiRealmProviderFactory;
import app.data.realm.PoiRealmProviderInjector;
import app.data.transform.AuthRetryTransformerFactory;
import app.data.transform.FallbackTransformerFactory;
import app.data.transform.ResponseValidatorFactory;
import app.di.AuthManager;
import app.di.AuthManagerFactory;
import app.di.AuthManagerInjector;
import app.di.SyncManager;
import app.di.SyncManagerFactory;
import app.di.SyncManagerInjector;
import app.emergency2.EmergencyPhoneResolver;
import app.emergency2.EmergencyPhoneResolverFactory;
import app.emergency3.OutingMessage;
import app.guardian.GuardianAngelUpdateUseCase;
import app.guardian.GuardianAngelUpdateUseCase_Factory;
import app.guardian.GuardianAngelUpdateUseCase_MembersInjector;
import app.lifecycle.AppLifecycleObserver;
import app.lifecycle.AppLifecycleObserverFactory;
import app.lifecycle.AppLifecycleObserverInjector;
import app.location.ContextBoundFactory;
import app.location.SettingsStore;
import app.arealocator.AreaLocator;
import app.arealocator.AreaLocatorFactory;
import app.model.AppRegionPreferences;
import app.model.AppRegionPreferencesFactory;
import app.model.RegionPreferencesInjector;
import app.session.SessionStore;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStoreFactory;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStoreMembersInjector;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.IncidentStoreFactory;
import com.jalmetix.zachranka.core.data.store.IncidentStoreMembersInjector;
import com.jalmetix.zachranka.core.data.store.InjectedStoreFactory;
import com.jalmetix.zachranka.core.data.store.IntraStore;
import com.jalmetix.zachranka.core.data.store.IntraStoreFactory;
import com.jalmetix.zachranka.core.data.store.IntraStoreInjector;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.OutingStoreFactory;
import com.jalmetix.zachranka.core.data.store.OutingStoreMembersInjector;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.PoiStoreFactory;
import com.jalmetix.zachranka.core.data.store.PoiStoreMembersInjector;
import com.jalmetix.zachranka.core.data.store.StoreFieldSetters;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.services.LocationComponent;
import com.jalmetix.zachranka.core.services.LocationFieldInjector;
import com.jalmetix.zachranka.core.services.LocationService;

import di.providers.HttpClientProvider;
import di.providers.RetrofitProvider;

import init.LatestVersionInitializer;

import location.GuardianAngelCache;

import notifications.NotificationSender;

import rescue.RescueService;

import storage2.RealmMigrator;
import storage2.RealmMigratorFactory;
import storage2.RealmMigratorInjector;


import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerProvider;
import app.base2.BaseSimpleActivityInjector;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ParamConsumer;
import app.callback.ViewConsumer;
import app.data.realm.IntraRealmProvider;
import app.data.realm.IntraRealmProviderFactory;
import app.data.realm.IntraRealmProviderInjector;
import app.intents.IntentHelper;
import app.intents.IntentHelper_Factory;
import app.intents.IntentHelper_MembersInjector;
import app.launch.ContactsAdapter;
import app.launch.ContactsAdapterFactory;
import app.launch.LaunchActivityBinder;
import app.launch.TabBarPresenter;
import app.launch.TabBarPresenterProvider;
import app.launch2.LaunchActivityInjector;
import app.location.LocationTracker;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.RemoteConfigManagerFactory;
import app.resources.ResourceHelper;
import app.tabs.TabsProvider;
import app.tabs.TabsProvider_Factory;
import app.tabs.TabsProvider_MembersInjector;

import application.App2;

import rx.usecase.RxFlowableUseCase;

import app.callback.ItemConsumer;
import app.callback.ModelConsumer;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverFieldInjector;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiverFieldInjector;
import com.jalmetix.zachranka.core.services.AppWidgetLocationFieldInjector;
import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.services.NgSosEmsHubFieldInjector;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;
import di.providers.WidgetModule;

import app.ui.dashboard.ProfileGraph;
import com.jalmetix.zachranka.core.ui.firstaid.FirstAidComponent;
import com.jalmetix.zachranka.core.ui.firstaid.FirstAidGraph;

import alarmview.AlarmPresenterProvider;
import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoComponent;
import com.jalmetix.zachranka.core.ui.tour.TourComponent;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerContract;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryComponent;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapModule;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivityInjector;
import com.jalmetix.zachranka.core.ui.alarm.AlarmComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmConfirmedFactory;
import com.jalmetix.zachranka.core.ui.alarm.AlarmContract;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragment;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentInjector;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentInjector2;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.alarm.ShouldActivateAlarmFactory;
import com.jalmetix.zachranka.core.ui.alarm.StandaloneFactory;
import format.CoordinateFormatterProvider;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.compatibility.user.UserMigration_Factory;
import com.jalmetix.zachranka.core.data.store.AreaStoreInjector;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.DataStoreFactory;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DeviceInfoFactory;
import com.jalmetix.zachranka.core.data.store.DeviceInfoMembersInjector;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.NotificationStoreFactory;
import com.jalmetix.zachranka.core.data.store.NotificationStoreInjector;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.data.store.UserStoreFactory;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity_MembersInjector;
import com.jalmetix.zachranka.core.ui.launcher.LauncherComponent;
import com.jalmetix.zachranka.core.ui.maintenance.DefaultMaintenancePresenter;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivityInjector;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenancePresenterInjector;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceView;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivityInjector;
import com.jalmetix.zachranka.core.ui.splash.SplashModule;
import com.jalmetix.zachranka.core.ui.splash.SplashParamsProvider;
import com.jalmetix.zachranka.core.ui.splash.SplashRouteProvider;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.cz.App;
import com.jalmetix.zachranka.cz.AppAccessor;
import com.jalmetix.zachranka.cz.Flags;

import di.modules.ContextModule;
import di.modules.ContextProvider;
import di.modules.GsonBuilderProvider;
import di.modules.GsonProvider;
import di.providers.AppModuleBase;
import di.providers.DatabaseModuleBase;
import di.providers.PreferencesModuleBase;

import injection.AppComponentImpl;
import injection.UiComponent;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;
import storage.HawkStoreProvider;

import update.AppUpdateChecker;
import update.AppUpdateCheckerFactory;
import update.AppUpdateCheckerInjector;

/**
 * Keeps every process-wide object in a lazily filled field and hands out per-screen injectors as
 * lambdas that capture this component. A singleton getter builds its object on first call and
 * wires it from other getters. Construction order therefore follows the dependency chain, not the
 * order of declaration.
 */
public final class AppComponent extends AppComponentImpl {

    /**
     * The only input given from outside; every getter reaches the context through it.
     */
    private final ContextModule contextModule;

    /**
     * Each of these stays null until its synchronized getter first runs and is never reassigned
     * afterwards, so all callers share one instance per component.
     */
    private Gson gson;
    private HawkStore hawkStore;
    private UserStore userStore;
    private DeviceInfo deviceInfo;
    private IntraRealmProvider intraRealm;
    private DataStore dataStore;
    private NotificationStore notificationStore;
    private RemoteConfigManager remoteConfig;
    private IntentHelper intentHelper;
    private AppUpdateChecker appUpdateChecker;
    private AnalyticsTracker analytics;
    private LocationTracker locationTracker;
    private AppRegionPreferences appRegionPreferences;
    private AlarmHandler alarmHandler;
    private NotificationSender notificationSender;
    private GuardianAngelCache guardianAngelCache;
    private GuardianAngelStore guardianAngelStore;
    private IncidentStore incidentStore;
    private SettingsStore settingsStore;
    private StoreRestrictionChecker storeRestrictionChecker;
    private PoiRealmProvider poiRealm;
    private PoiStore poiStore;
    private OutingStore outingStore;
    private IntraStore intraStore;
    private NetworkManager networkManager;
    private ApiClientFactory apiClientFactory;
    private AuthManager authManager;
    private SyncManager syncManager;

    /**
     * Private so that callers must go through the builder, which insists on the module.
     */
    private AppComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContextModule contextModule;

        /**
         * Returns the builder itself so calls can be chained before build().
         */
        public Builder contextModule(ContextModule module) {
            this.contextModule = module;
            return this;
        }

        /**
         * Fails fast with IllegalStateException when contextModule was never set, since context()
         * and therefore nearly every getter depends on it.
         */
        public AppComponentImpl build() {
            if (contextModule == null) throw new IllegalStateException("ContextModule must be set");
            return new AppComponent(contextModule);
        }
    }

    // --- process-wide singletons -------------------------------------------------------------

    Context context() {
        // Not cached: ContextProvider is asked on every call, and each singleton keeps whatever
        // context it was given when built.
        return ContextProvider.provideContext(contextModule);
    }

    /**
     * All synchronized getters lock this component. Java monitors are reentrant, so one getter can
     * call others on the same thread, for example dataStore() calling intraRealm(), hawkStore()
     * and userStore(), without blocking itself. Other threads wait until the whole chain is built.
     */
    synchronized Gson gson() {
        // One Gson for the process; hawkStore, the area, POI and intra stores and the API client
        // factory all receive this same instance.
        if (gson == null) gson = GsonProvider.provideGson(GsonBuilderProvider.provideGsonBuilder());
        return gson;
    }

    synchronized HawkStore hawkStore() {
        // The first call also builds gson; most later singletons receive this exact store as their
        // cache or preferences.
        if (hawkStore == null) hawkStore = HawkStoreProvider.newHawkStore(context(), gson());
        return hawkStore;
    }

    public synchronized UserStore userStore() {
        // The migration helper is created together with the store, so only once per component.
        if (userStore == null) userStore = UserStoreFactory.newInstance(hawkStore(), UserMigration_Factory.newInstance());
        return userStore;
    }

    synchronized DeviceInfo deviceInfo() {
        // Build, inject, then publish: the field is assigned only after both setters ran, so no
        // caller of deviceInfo() ever sees an instance without context and preferences. The
        // getters below keep the same order.
        if (deviceInfo == null) {
            DeviceInfo instance = DeviceInfoFactory.newInstance();
            DeviceInfoMembersInjector.setContext(instance, context());
            DeviceInfoMembersInjector.setPreferences(instance, hawkStore());
            deviceInfo = instance;
        }
        return deviceInfo;
    }

    synchronized IntraRealmProvider intraRealm() {
        if (intraRealm == null) {
            IntraRealmProvider instance = IntraRealmProviderFactory.newIntraRealmProvider();
            IntraRealmProviderInjector.injectContext(instance, context());
            intraRealm = instance;
        }
        return intraRealm;
    }

    synchronized DataStore dataStore() {
        // The first call forces intraRealm, hawkStore, userStore and gson into existence before
        // this store is published.
        if (dataStore == null) {
            DataStore instance = DataStoreFactory.newInstance();
            AreaStoreInjector.injectRealm(instance, intraRealm());
            AreaStoreInjector.injectCache(instance, hawkStore());
            AreaStoreInjector.injectUserRepository(instance, userStore());
            AreaStoreInjector.injectGson(instance, gson());
            AreaStoreInjector.injectContext(instance, context());
            dataStore = instance;
        }
        return dataStore;
    }

    synchronized NotificationStore notificationStore() {
        if (notificationStore == null) {
            NotificationStore instance = NotificationStoreFactory.newInstance();
            // Shares the same realm provider and cache as dataStore, outingStore and intraStore.
            NotificationStoreInjector.injectRealm(instance, intraRealm());
            NotificationStoreInjector.injectCache(instance, hawkStore());
            NotificationStoreInjector.injectContext(instance, context());
            notificationStore = instance;
        }
        return notificationStore;
    }

    /**
     * Public, unlike most getters; startUp binds Flags to and loads this same cached instance, and
     * the launcher and maintenance screens read it as well.
     */
    public synchronized RemoteConfigManager remoteConfigManager() {
        if (remoteConfig == null) remoteConfig = RemoteConfigManagerFactory.create();
        return remoteConfig;
    }

    synchronized IntentHelper intentHelper() {
        if (intentHelper == null) {
            IntentHelper instance = IntentHelper_Factory.newInstance();
            IntentHelper_MembersInjector.injectContext(instance, context());
            intentHelper = instance;
        }
        return intentHelper;
    }

    synchronized AppUpdateChecker appUpdateChecker() {
        if (appUpdateChecker == null) {
            // The checker is created with the context and then given it again through its
            // injector; both come from context().
            AppUpdateChecker instance = AppUpdateCheckerFactory.createChecker(context());
            AppUpdateCheckerInjector.injectCache(instance, hawkStore());
            AppUpdateCheckerInjector.injectStore(instance, deviceInfo());
            AppUpdateCheckerInjector.injectIntentProvider(instance, intentHelper());
            AppUpdateCheckerInjector.injectContext(instance, context());
            appUpdateChecker = instance;
        }
        return appUpdateChecker;
    }

    /** Account activation with a code, for the older verification pages. */
    public services.VerificationService verificationService() {
        return new services.VerificationService(context(), apiClientFactory(), authManager(), userStore(), deviceInfo(), networkManager(),
                app.data.transform.AuthRetryTransformerFactory.create(), app.data.transform.FallbackTransformerFactory.create(),
                app.data.transform.ResponseValidatorFactory.create());
    }

    /**
     * Passed as base presenter to almost every screen injector below, so all screens report
     * through one tracker.
     */
    synchronized AnalyticsTracker analytics() {
        if (analytics == null) analytics = AnalyticsTrackerProvider.createTracker(context());
        return analytics;
    }

    synchronized LocationTracker locationTracker() {
        if (locationTracker == null) {
            // The first call pulls in much of the graph: the area locator, guardian angel cache
            // and store, incident store, hawkStore and, through the update use case, the API
            // factory, auth manager and user store.
            LocationTracker instance = new LocationTracker(context());
            // The incident alert and NgSos tasks are each built once here and kept by the tracker;
            // the alert task's resource supplier makes a new ResourceHelper over context() rather
            // than a screen's helper.
            app.location.LocationTrackerInjector.inject(instance, areaLocator(), guardianAngelCache(), hawkStore(),
                    emergencyPhoneResolver(),
                    new app.emergency.IncidentAlertTaskFactory(this::apiClientFactory, FallbackTransformerFactory::create,
                            ResponseValidatorFactory::create, this::authManager, this::userStore, this::deviceInfo,
                            this::context, this::networkManager, AuthRetryTransformerFactory::create, this::outingStore,
                            () -> new ResourceHelper(context())).get(),
                    guardianAngelUpdateUseCase(),
                    app.emergency.NgSosIncidentTaskFactory.create(this::apiClientFactory, FallbackTransformerFactory::create,
                            this::userStore, this::deviceInfo, this::context, this::networkManager).get(),
                    guardianAngelStore(), incidentStore());
            // Published only after injection, the same rule as deviceInfo().
            locationTracker = instance;
        }
        return locationTracker;
    }

    synchronized AppRegionPreferences appRegionPreferences() {
        if (appRegionPreferences == null) {
            AppRegionPreferences instance = AppRegionPreferencesFactory.createPreferences();
            RegionPreferencesInjector.injectPreferences(instance, hawkStore());
            appRegionPreferences = instance;
        }
        return appRegionPreferences;
    }

    synchronized AlarmHandler alarmHandler() {
        if (alarmHandler == null) alarmHandler = new AlarmHandler(context());
        return alarmHandler;
    }

    synchronized NotificationSender notificationSender() {
        if (notificationSender == null) notificationSender = new NotificationSender(context());
        return notificationSender;
    }

    /**
     * One cache shared by guardianAngelStore(), incidentStore() and the location tracker, so
     * changes made through one are visible to the others.
     */
    synchronized GuardianAngelCache guardianAngelCache() {
        if (guardianAngelCache == null) guardianAngelCache = new GuardianAngelCache();
        return guardianAngelCache;
    }

    synchronized GuardianAngelStore guardianAngelStore() {
        if (guardianAngelStore == null) {
            // Built with hawkStore and context, then given the shared cache before it is
            // published.
            GuardianAngelStore instance = GuardianAngelStoreFactory.newInstance(hawkStore(), context());
            GuardianAngelStoreMembersInjector.setCache(instance, guardianAngelCache());
            guardianAngelStore = instance;
        }
        return guardianAngelStore;
    }

    synchronized IncidentStore incidentStore() {
        if (incidentStore == null) {
            IncidentStore instance = IncidentStoreFactory.newInstance(hawkStore(), context());
            IncidentStoreMembersInjector.setCache(instance, guardianAngelCache());
            incidentStore = instance;
        }
        return incidentStore;
    }

    synchronized SettingsStore settingsStore() {
        // The one SettingsStore comes from ContextBoundFactory.newLocationManager; the alarm
        // screens and activation presenter read it through this getter.
        if (settingsStore == null) settingsStore = ContextBoundFactory.newLocationManager(context());
        return settingsStore;
    }

    synchronized StoreRestrictionChecker storeRestrictionChecker() {
        if (storeRestrictionChecker == null) {
            // Building this forces dataStore, outingStore and guardianAngelStore, set as first,
            // second and third in that order.
            StoreRestrictionChecker instance = InjectedStoreFactory.newStore();
            StoreFieldSetters.setFirst(instance, dataStore());
            StoreFieldSetters.setSecond(instance, outingStore());
            StoreFieldSetters.setThird(instance, guardianAngelStore());
            storeRestrictionChecker = instance;
        }
        return storeRestrictionChecker;
    }

    synchronized PoiRealmProvider poiRealm() {
        if (poiRealm == null) {
            // A separate realm provider from intraRealm; poiStore and realmMigrator use this one.
            PoiRealmProvider instance = PoiRealmProviderFactory.newPoiRealmProvider();
            PoiRealmProviderInjector.injectContext(instance, context());
            poiRealm = instance;
        }
        return poiRealm;
    }

    synchronized PoiStore poiStore() {
        if (poiStore == null) {
            PoiStore instance = PoiStoreFactory.newInstance();
            PoiStoreMembersInjector.injectRealm(instance, poiRealm());
            PoiStoreMembersInjector.injectPreferences(instance, hawkStore());
            PoiStoreMembersInjector.injectGson(instance, gson());
            PoiStoreMembersInjector.injectContext(instance, context());
            poiStore = instance;
        }
        return poiStore;
    }

    synchronized OutingStore outingStore() {
        if (outingStore == null) {
            OutingStore instance = OutingStoreFactory.newInstance();
            // Uses the same intraRealm provider as the data, notification and intra stores.
            OutingStoreMembersInjector.setRealmProvider(instance, intraRealm());
            OutingStoreMembersInjector.setPreferences(instance, hawkStore());
            OutingStoreMembersInjector.setContext(instance, context());
            outingStore = instance;
        }
        return outingStore;
    }

    synchronized IntraStore intraStore() {
        if (intraStore == null) {
            IntraStore instance = IntraStoreFactory.newStore();
            IntraStoreInjector.setRealmProvider(instance, intraRealm());
            IntraStoreInjector.setPreferences(instance, hawkStore());
            IntraStoreInjector.setGson(instance, gson());
            IntraStoreInjector.setContext(instance, context());
            intraStore = instance;
        }
        return intraStore;
    }

    synchronized NetworkManager networkManager() {
        // Unlike the other getters, the field is assigned before setContext runs. Other threads
        // read it only through this synchronized getter, so they still get it after the setter.
        if (networkManager == null) {
            networkManager = new NetworkManager(context());
            com.jalmetix.zachranka.core.helpers.network.NetworkManagerContextSetter.setContext(networkManager, context());
        }
        return networkManager;
    }

    synchronized ApiClientFactory apiClientFactory() {
        if (apiClientFactory == null) {
            // Retrofit is supplied from a new HTTP client and gson is passed as a method
            // reference; the single ApiClientFactory from get() is kept for the process.
            apiClientFactory = ApiClientFactoryFactory.create(
                    () -> RetrofitProvider.provideRetrofit(HttpClientProvider.provideHttpClient()), this::gson).get();
        }
        return apiClientFactory;
    }

    synchronized AuthManager authManager() {
        if (authManager == null) {
            // Its token provider is a new FallbackTransformerFactory instance, while API, user,
            // device and network come from the shared singletons.
            AuthManager instance = AuthManagerFactory.newAuthManager();
            AuthManagerInjector.setContext(instance, context());
            AuthManagerInjector.setApi(instance, apiClientFactory());
            AuthManagerInjector.setTokenProvider(instance, FallbackTransformerFactory.create());
            AuthManagerInjector.setUserRepository(instance, userStore());
            AuthManagerInjector.setDeviceStore(instance, deviceInfo());
            AuthManagerInjector.setNetworkManager(instance, networkManager());
            authManager = instance;
        }
        return authManager;
    }

    synchronized SyncManager syncManager() {
        if (syncManager == null) {
            // The first call builds most of the data layer: auth manager, restriction checker (and
            // so data, outing and guardian angel stores), notification store, user store and
            // device info.
            SyncManager instance = SyncManagerFactory.newSyncManager();
            SyncManagerInjector.setAuth(instance, authManager());
            SyncManagerInjector.setSessionStore(instance, storeRestrictionChecker());
            SyncManagerInjector.setCacheStore(instance, notificationStore());
            SyncManagerInjector.setUserRepository(instance, userStore());
            SyncManagerInjector.setFeatureStore(instance, deviceInfo());
            SyncManagerInjector.setSettingsStore(instance, dataStore());
            SyncManagerInjector.setContext(instance, context());
            SyncManagerInjector.setNetworkManager(instance, networkManager());
            SyncManagerInjector.setSyncApi(instance, apiClientFactory());
            // The three transformer factories give this manager instances of its own, not shared
            // with other services.
            SyncManagerInjector.setTokenProvider(instance, FallbackTransformerFactory.create());
            SyncManagerInjector.setSyncClient(instance, ResponseValidatorFactory.create());
            SyncManagerInjector.setSyncFactory(instance, AuthRetryTransformerFactory.create());
            syncManager = instance;
        }
        return syncManager;
    }

    /**
     * Not cached: each call builds and injects a new use case. The location tracker keeps the one
     * from its first build, while the guardian angel screen's supplier makes a new one each time
     * it is asked.
     */
    GuardianAngelUpdateUseCase guardianAngelUpdateUseCase() {
        GuardianAngelUpdateUseCase instance = GuardianAngelUpdateUseCase_Factory.newInstance();
        GuardianAngelUpdateUseCase_MembersInjector.injectAuthService(instance, apiClientFactory());
        GuardianAngelUpdateUseCase_MembersInjector.injectProfileStore(instance, FallbackTransformerFactory.create());
        GuardianAngelUpdateUseCase_MembersInjector.injectSettingsStore(instance, ResponseValidatorFactory.create());
        GuardianAngelUpdateUseCase_MembersInjector.injectAnalytics(instance, AuthRetryTransformerFactory.create());
        GuardianAngelUpdateUseCase_MembersInjector.injectDataConverter(instance, authManager());
        GuardianAngelUpdateUseCase_MembersInjector.injectSessionStore(instance, userStore());
        return instance;
    }

    /**
     * New service on each call; the guardian angel screen's ContactSyncer supplier calls this
     * every time it runs.
     */
    RescueService rescueService() {
        return new RescueService(apiClientFactory(), authManager(), userStore(), AuthRetryTransformerFactory.create(),
                FallbackTransformerFactory.create(), ResponseValidatorFactory.create());
    }

    SessionStore sessionStore() {
        // A new wrapper per call around the singleton poiStore.
        return new SessionStore(poiStore());
    }

    OutingMessage outingMessage() {
        return new OutingMessage();
    }

    EmergencyPhoneResolver emergencyPhoneResolver() {
        // A new resolver each call, given hawkStore for both of its suppliers; the location
        // tracker, alarm screens and widget service each hold their own.
        return EmergencyPhoneResolverFactory.create(this::hawkStore, this::hawkStore).get();
    }

    private AreaLocator areaLocator;

    /** One per process: its area outlines load once, at start-up, and every lookup shares them. */
    synchronized AreaLocator areaLocator() {
        // The factory receives a context supplier, not the context itself.
        if (areaLocator == null) areaLocator = AreaLocatorFactory.create(this::context).get();
        return areaLocator;
    }

    private AppLifecycleObserver appLifecycleObserver;

    /** One per process: it is the observer registered on the process lifecycle at start-up. */
    synchronized AppLifecycleObserver appLifecycleObserver() {
        // Early return in place of the null-guard used elsewhere; the observer is still published
        // only after every setter below has run.
        if (appLifecycleObserver != null) return appLifecycleObserver;
        AppLifecycleObserver instance = AppLifecycleObserverFactory.newInstance();
        AppLifecycleObserverInjector.injectContext(instance, context());
        // Each setter forces its singleton, so the first call builds nearly the whole graph,
        // including locationTracker and therefore areaLocator.
        AppLifecycleObserverInjector.injectSettings(instance, locationTracker());
        AppLifecycleObserverInjector.injectUserStore(instance, userStore());
        AppLifecycleObserverInjector.injectSyncManager(instance, syncManager());
        AppLifecycleObserverInjector.injectPageStore(instance, notificationStore());
        AppLifecycleObserverInjector.injectBatteryMonitor(instance, deviceInfo());
        AppLifecycleObserverInjector.injectLocationState(instance, incidentStore());
        AppLifecycleObserverInjector.injectNetworkState(instance, guardianAngelStore());
        AppLifecycleObserverInjector.injectOfflineCache(instance, remoteConfigManager());
        AppLifecycleObserverInjector.injectMapCache(instance, storeRestrictionChecker());
        AppLifecycleObserverInjector.injectSyncWorker(instance, appUpdateChecker());
        // This is the instance startUp registers and both notification receivers get, whichever of
        // them calls first.
        appLifecycleObserver = instance;
        return instance;
    }

    RealmMigrator realmMigrator() {
        // Not cached: startUp makes one, runs migrate() on it once, and drops it.
        RealmMigrator instance = RealmMigratorFactory.newInstance();
        RealmMigratorInjector.injectPoiProvider(instance, poiRealm());
        RealmMigratorInjector.injectRealmProvider(instance, intraRealm());
        RealmMigratorInjector.injectContext(instance, context());
        return instance;
    }

    TabsProvider tabsProvider(ResourceHelper resources) {
        // A new provider per call around the caller's helper; the splash screen's supplier makes
        // one each time it is asked.
        TabsProvider instance = TabsProvider_Factory.newTabsProvider();
        TabsProvider_MembersInjector.injectResources(instance, resources);
        return instance;
    }

    // --- application ---------------------------------------------------------------------------

    @Override
    public void inject(App2 app) {
        // Only the concrete App receives fields; any other App2 passes through untouched.
        if (app instanceof App) {
            // The app gets the singleton device info and notification sender, so its fields match
            // what the injected screens and services use.
            AppAccessor.setDataStore((App) app, deviceInfo());
            AppAccessor.setSettings((App) app, notificationSender());
        }
    }

    @Override
    public void inject(RxFlowableUseCase useCase) {
        // Use cases are wired by RequestInjection against this component.
        RequestInjection.inject(this, useCase);
    }

    @Override
    public void startUp(App2 app) {
        // Old local databases are carried over before any store opens them.
        realmMigrator().migrate();
        // Runs after the migration and before any remote config work.
        LatestVersionInitializer.initToLatest(app);
        // bind and the following load() act on one manager, since remoteConfigManager() caches it.
        Flags.bind(remoteConfigManager());
        // Remote config must be loaded before the launcher reads the maintenance flag.
        remoteConfigManager().load();
        // Foreground/background of the whole process: location recording, config fetch, user sync.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver());
        // The region and country outlines a position is looked up in.
        areaLocator().preloadAreas();
    }

    // --- the alarm screen, in the tab bar and on its own ------------------------------------------

    /** Injects the alarm fragment; resources: the hosting screen's helper. */
    AlarmContract alarmFragmentComponent(AlarmContract.AlarmViewArgs module, java.util.function.Supplier<ResourceHelper> resources) {
        // The module is not read here; every fragment injection builds a new presenter, whose
        // ShouldActivate, AlarmConfirmed and Standalone values the module yields through
        // suppliers.
        return target -> {
            AlarmFragment fragment = (AlarmFragment) target;
            BaseFragmentInjector.setPresenter(fragment, analytics());
            // The helper is taken at injection time; on the activity-hosted path it is the one
            // accept() stored.
            AlarmFragmentInjector2.inject(fragment, resources.get());
            // The location tracker is passed as two separate suppliers, both resolving to the same
            // singleton; the resource supplier stays lazy, so the presenter reads the helper when
            // it asks.
            AlarmFragmentInjector.injectPresenter(fragment, AlarmPresenterProvider.create(
                    () -> ShouldActivateAlarmFactory.provideShouldActivate(module),
                    () -> AlarmConfirmedFactory.provideAlarmConfirmed(module),
                    this::locationTracker,
                    this::hawkStore,
                    this::alarmHandler,
                    this::userStore,
                    CoordinateFormatterProvider.instance(),
                    resources::get,
                    this::emergencyPhoneResolver,
                    this::areaLocator,
                    this::locationTracker,
                    this::settingsStore,
                    this::outingStore,
                    this::guardianAngelStore,
                    () -> StandaloneFactory.provideStandalone(module),
                    this::notificationStore).get());
        };
    }

    private AlarmComponent createAlarmActivityComponent(AlarmComponent.AlarmActivityModule module) {
        // One-element array as a mutable slot: the anonymous class can capture only effectively
        // final locals, so accept() writes into it and the fragment's supplier reads it later.
        ResourceHelper[] resources = new ResourceHelper[1];
        return new AlarmComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                AlarmActivity activity = (AlarmActivity) view;
                // Overwritten on every accept, so a recreated activity replaces the helper and
                // fragments injected afterwards get the new one.
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, analytics());
                // The fragment manager comes from the module and this activity.
                AlarmActivityInjector.injectFragmentManager(activity, AlarmFragmentManagerFactory.provideFragmentManager(module, activity));
            }

            @Override
            public AlarmContract providePresenter(AlarmContract.AlarmViewArgs viewArgs) {
                // The supplier reads the slot only when the fragment is injected. The activity
                // must therefore pass through accept() first, or resources.get() yields null.
                return alarmFragmentComponent(viewArgs, () -> resources[0]);
            }
        };
    }

    /** The deaf alarm screen: its incident presenter, fed by the screen's test mode and MountainRescue flags. */
    @Override
    public ViewConsumer alarmDeafComponent(AppModuleBase base) {
        // Any other module type fails with ClassCastException here, before a consumer is returned.
        com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafContract.AlarmDeafArgs args =
                (com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafContract.AlarmDeafArgs) base;
        return view -> {
            app.alarm.ui.BaseAlarmActivity activity = (app.alarm.ui.BaseAlarmActivity) view;
            BaseTransitionActivityInjector.setPresenter(activity, analytics());
            // The NgSos and emergency-call task factories are handed over without calling get().
            // The dialer supplier makes a new PhoneDialer over context() each time it is invoked.
            app.alarm.ui.AlarmActivityInjector.setPresenter(activity, app.alarm.ui.IncidentPresenterProvider.create(
                    this::locationTracker, this::hawkStore, this::alarmHandler,
                    com.jalmetix.zachranka.core.ui.alarm.deaf.TestModeProvider.create(args),
                    com.jalmetix.zachranka.core.ui.alarm.deaf.MountainRescueProvider.create(args),
                    this::userStore,
                    app.emergency.NgSosIncidentTaskFactory.create(this::apiClientFactory, FallbackTransformerFactory::create,
                            this::userStore, this::deviceInfo, this::context, this::networkManager),
                    app.emergency.EmergencyCallTaskFactory.create(this::context, this::userStore, this::deviceInfo,
                            this::networkManager, () -> new app.phone.PhoneDialer(context()))).get());
            // Resources come from the deaf-screen args for this activity and are set after the
            // presenter.
            app.alarm.ui.AlarmActivityInjector.setResources(activity, args.newHelper(activity));
            app.alarm.ui.AlarmActivityInjector.setNavigator(activity, intentHelper());
        };
    }

    // --- screens -------------------------------------------------------------------------------

    @Override
    public ParamConsumer createLauncherComponent(PreferencesModuleBase module) {
        // The module is unused; all values injected are app singletons.
        return (LauncherComponent) target -> {
            LauncherActivity activity = (LauncherActivity) target;
            BaseSimpleActivityInjector.setPresenter(activity, analytics());
            LaunchActivityInjector.injectRemoteConfig(activity, remoteConfigManager());
            LaunchActivityInjector.injectDataStore(activity, userStore());
            LaunchActivityInjector.injectAppUpdater(activity, appUpdateChecker());
            // The launcher's members injector receives dataStore() under its user-store setter,
            // alongside the notification store.
            LauncherActivity_MembersInjector.injectUserStore(activity, dataStore());
            LauncherActivity_MembersInjector.injectNotificationStore(activity, notificationStore());
        };
    }

    /** The guardian angel contacts screen: its adapters and its contact list presenter. */
    @Override
    public ViewConsumer createGuardianAngelComponent(AppModuleBase base) {
        // Cast up front, so a wrong module type fails before any view is touched.
        app.contacts.GuardianAngelComponent.GuardianAngelModule module = (app.contacts.GuardianAngelComponent.GuardianAngelModule) base;
        return (app.contacts.GuardianAngelComponent) view -> {
            app.contacts.GuardianAngelActivityBase activity = (app.contacts.GuardianAngelActivityBase) view;
            BaseTransitionActivityInjector.setPresenter(activity, analytics());
            ResourceHelper helper = module.newHelper(activity);
            // The picker gets this activity as its context and the screen's own helper.
            app.ui.selection.SingleChoiceAdapter picker = app.ui.selection.SingleChoiceAdapterFactory.create();
            app.ui.selection.SingleChoiceAdapterMembersInjector.injectContext(picker, activity);
            app.ui.selection.SingleChoiceAdapterMembersInjector.injectResourceHelper(picker, helper);
            // Built once per injection and shared with the presenter through () -> setup, so the
            // presenter does not create a second one.
            app.guardian.GuardianAngelSetupUseCase setup = app.guardian.GuardianAngelSetupUseCase_Factory.create(
                    this::apiClientFactory, FallbackTransformerFactory::create, ResponseValidatorFactory::create,
                    AuthRetryTransformerFactory::create, this::authManager, this::userStore,
                    this::storeRestrictionChecker, this::syncManager).get();
            // The outing id, warning flag and region are passed as module method references, read
            // when the presenter asks. The ContactSyncer supplier creates a new syncer over a new
            // RescueService on every call.
            app.contacts.ContactListPresenter presenter = app.contacts.ContactListPresenterFactory.create(
                    this::locationTracker, this::hawkStore, this::alarmHandler, this::guardianAngelStore, () -> setup,
                    this::guardianAngelUpdateUseCase, this::outingStore, this::notificationStore,
                    () -> new sync.ContactSyncer(rescueService()), this::context, module::getOutingId,
                    module::getDisplayWarning, module::getRegion).get();
            app.contacts.GuardianAngelActivityInjector.setContactAdapter(activity, app.contacts.ContactAdapterFactory.createAdapter());
            app.contacts.GuardianAngelActivityInjector.setNearbyAdapter(activity, app.contacts.ContactDetailsAdapterFactory.createAdapter());
            app.contacts.GuardianAngelActivityInjector.setPicker(activity, picker);
            // The activity's app-settings helper is the singleton location tracker.
            app.contacts.GuardianAngelActivityInjector.setAppSettingsHelper(activity, locationTracker());
            app.contacts.GuardianAngelActivityInjector.setPresenter(activity, presenter);
            app.contacts.GuardianAngelActivityInjector.setResources(activity, helper);
        };
    }

    @Override
    public ViewConsumer maintenanceComponent(AppModuleBase module) {
        // The module supplies only the screen's helper; everything else is a singleton.
        return (MaintenanceView) view -> {
            MaintenanceActivity activity = (MaintenanceActivity) view;
            BaseTransitionActivityInjector.setPresenter(activity, analytics());
            // A new presenter per injection: built here, given the location tracker through
            // BasePresenterBinder, then config and resources, and only then injected into the
            // activity.
            DefaultMaintenancePresenter presenter = new DefaultMaintenancePresenter();
            BasePresenterBinder.injectView(presenter, locationTracker());
            MaintenancePresenterInjector.injectPreferences(presenter, remoteConfigManager());
            MaintenancePresenterInjector.injectResources(presenter, module.newHelper(activity));
            MaintenanceActivityInjector.injectPresenter(activity, presenter);
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C extends ViewConsumer> C plus(AppModuleBase module) {
        // Checks run top to bottom and the first match wins. The unchecked cast to C is checked
        // only where the caller assigns the result, so asking for the wrong component type fails
        // there with ClassCastException.
        if (module instanceof SplashModule.SplashArgs) {
            return (C) createSplashComponent((SplashModule.SplashArgs) module);
        }
        if (module instanceof AlarmComponent.AlarmActivityModule) {
            // Each call makes a new activity component with its own empty resource slot.
            return (C) createAlarmActivityComponent((AlarmComponent.AlarmActivityModule) module);
        }
        if (module instanceof TemporaryInfoComponent.TemporaryInfoModule) {
            // The untyped module is handed on together with a new ProfileGraph built for this
            // call.
            return (C) profileGraph().temporaryInfo(module);
        }
        // The first of two PoiCategoryModule types; the one from the psychosocial-support package
        // is a separate class, checked further down.
        if (module instanceof PoiCategoryComponent.PoiCategoryModule) {
            return (C) LocatorGraph.poiCategory(this, (PoiCategoryComponent.PoiCategoryModule) module);
        }
        if (module instanceof PoiDetailComponent.PoiDetailModule) {
            return (C) LocatorGraph.poiDetail(this, (PoiDetailComponent.PoiDetailModule) module);
        }
        if (module instanceof PoiMapModule.PoiMapArgsModule) {
            return (C) LocatorGraph.poiMap(this, (PoiMapModule.PoiMapArgsModule) module);
        }
        if (module instanceof TourComponent.TourModule) {
            return (C) InfoGraph.tour(this, module);
        }
        if (module instanceof com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent.NotificationsModule) {
            return (C) NotificationGraph.notifications(this, (com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent.NotificationsModule) module);
        }
        if (module instanceof com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent.NotificationDetailModule) {
            return (C) NotificationGraph.notificationDetail(this, (com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent.NotificationDetailModule) module);
        }
        if (module instanceof com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasSubcomponent.NotificationAreasModule) {
            return (C) NotificationGraph.notificationAreas(this, (com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasSubcomponent.NotificationAreasModule) module);
        }
        if (module instanceof FilterComponent.FilterModule) {
            return (C) LocatorGraph.filter(this, (FilterComponent.FilterModule) module);
        }
        if (module instanceof com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedComponent.PoiReportAedModule) {
            return (C) LocatorGraph.poiReportAed(this, (com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedComponent.PoiReportAedModule) module);
        }
        if (module instanceof com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgsModule) {
            return (C) AlarmGraph.activation(this, (com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgsModule) module);
        }
        // A distinct type from the PoiCategoryModule checked earlier, routed to its own builder.
        if (module instanceof com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryComponent.PoiCategoryModule) {
            return (C) LocatorGraph.psychosocialCategory(this, (com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryComponent.PoiCategoryModule) module);
        }
        if (module instanceof AppRegionPickerContract.AppRegionPickerArgs) {
            return (C) LocatorGraph.regionPicker(this, (AppRegionPickerContract.AppRegionPickerArgs) module);
        }
        // Modules not matched above are offered to OutingGraph, then to MountainRescueGraph; null
        // from either means that graph does not handle the module.
        ViewConsumer screen = OutingGraph.plus(this, module);
        if (screen == null) {
            screen = MountainRescueGraph.plus(this, module);
        }
        if (screen != null) {
            return (C) screen;
        }
        // No graph claimed the module; the message names its concrete class.
        throw new IllegalArgumentException("No component for " + module.getClass().getName());
    }

    private SplashModule createSplashComponent(SplashModule.SplashArgs module) {
        return view -> {
            SplashActivity activity = (SplashActivity) view;
            // One helper per splash injection, shared by the size provider, presenter suppliers,
            // tabs and adapter.
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, analytics());
            LaunchActivityBinder.setNavigator(activity, intentHelper());
            LaunchActivityBinder.setSizeProvider(activity, resources);
            // The route params supplier appears twice and is read from the module each time. The
            // tabs supplier builds a new TabsProvider over this screen's helper on every call.
            TabBarPresenter presenter = TabBarPresenterProvider.create(
                    () -> SplashRouteProvider.provideRoute(module),
                    () -> SplashParamsProvider.provideRouteParams(module),
                    this::locationTracker,
                    () -> resources,
                    this::userStore,
                    () -> SplashParamsProvider.provideRouteParams(module),
                    this::analytics,
                    () -> tabsProvider(resources)).get();
            SplashActivityInjector.injectPresenter(activity, presenter);
            // The adapter receives the activity and the helper through suppliers built from these
            // captured locals.
            ContactsAdapter adapter = ContactsAdapterFactory.create(() -> activity, () -> resources).get();
            SplashActivityInjector.injectAdapter(activity, adapter);
        };
    }

    // --- services and receivers ---------------------------------------------------------------

    @Override
    public ModelConsumer plusAppWidgetLocation(DatabaseModuleBase module) {
        // The module is unused. The phone resolver is new for each injected service, while the
        // tracker and hawk store are shared.
        return target -> {
            AppWidgetLocationService service = (AppWidgetLocationService) target;
            AppWidgetLocationFieldInjector.injectAddressFormatter(service, emergencyPhoneResolver());
            AppWidgetLocationFieldInjector.injectLocationController(service, locationTracker());
            AppWidgetLocationFieldInjector.injectPreferences(service, hawkStore());
        };
    }

    @Override
    public ModelConsumer plusNgSosEmsHub(DatabaseModuleBase module) {
        // The only field set is the singleton notification sender.
        return target -> NgSosEmsHubFieldInjector.injectNotificationSender((NgSosEmsHubService) target, notificationSender());
    }

    @Override
    public ItemConsumer plusNotificationLocalReceiver(WidgetModule module) {
        return target -> {
            NotificationLocalReceiver receiver = (NotificationLocalReceiver) target;
            // Both notification receivers get the singleton lifecycle observer; if startUp has not
            // run yet, this call builds it and startUp later registers that same instance.
            NotificationLocalReceiverFieldInjector.injectNetworkMonitor(receiver, appLifecycleObserver());
            NotificationLocalReceiverFieldInjector.injectSettingsStore(receiver, dataStore());
            NotificationLocalReceiverFieldInjector.injectDispatcher(receiver, notificationStore());
            NotificationLocalReceiverFieldInjector.injectAlarmHandler(receiver, alarmHandler());
        };
    }

    @Override
    public ItemConsumer plusNotificationOutingBookReceiver(WidgetModule module) {
        return target -> {
            NotificationOutingBookReceiver receiver = (NotificationOutingBookReceiver) target;
            NotificationOutingBookReceiverFieldInjector.injectNetworkMonitor(receiver, appLifecycleObserver());
            NotificationOutingBookReceiverFieldInjector.injectSettingsStore(receiver, dataStore());
            NotificationOutingBookReceiverFieldInjector.injectDispatcher(receiver, notificationStore());
            NotificationOutingBookReceiverFieldInjector.injectAlarmHandler(receiver, alarmHandler());
        };
    }

    @Override
    public LocationComponent plusLocation(DatabaseModuleBase module) {
        return target -> {
            LocationService service = (LocationService) target;
            LocationFieldInjector.injectSessionStore(service, guardianAngelStore());
            LocationFieldInjector.injectTrackingStore(service, incidentStore());
            LocationFieldInjector.injectLocationController(service, locationTracker());
            // The helper wraps the service itself, not a screen, and is new per injection.
            LocationFieldInjector.injectResourceProvider(service, new ResourceHelper(service));
        };
    }

    @Override
    public ViewConsumer createShareAppComponent(AppModuleBase module) {
        return InfoGraph.shareApp(this, module);
    }

    /**
     * A new, cheap holder of method references on each call; singletons are resolved only when its
     * screens are injected.
     */
    private ProfileGraph profileGraph() {
        return new ProfileGraph(this::analytics, this::userStore, this::hawkStore, this::deviceInfo, this::poiStore,
                this::apiClientFactory, this::authManager, this::syncManager, this::locationTracker, this::alarmHandler);
    }

    @Override
    public ViewConsumer createSettingsComponent(AppModuleBase module) {
        return profileGraph().settings(module);
    }

    @Override
    public ViewConsumer createViewConsumer(AppModuleBase module) {
        return profileGraph().personalInfo(module);
    }

    @Override
    public ViewConsumer medicalInfoComponent(AppModuleBase module) {
        return profileGraph().medicalInfo(module);
    }

    @Override
    public ViewConsumer plusReportProblemComponent(AppModuleBase module) {
        return profileGraph().reportProblem(module);
    }

    @Override
    public ViewConsumer plusNextOfKinContacts(AppModuleBase module) {
        return profileGraph().nextOfKinContacts(module);
    }

    @Override
    public ViewConsumer nextOfKinContactPickerComponent(AppModuleBase module) {
        return profileGraph().nextOfKinContactPicker(module);
    }

    @Override
    public ViewConsumer nextOfKinComponent(AppModuleBase module) {
        return profileGraph().nextOfKin(module);
    }

    @Override
    public ViewConsumer createFirstAidComponent(AppModuleBase module) {
        // The module is cast to FirstAidModule. Analytics is resolved right away, while the
        // location tracker stays a supplier.
        return new FirstAidGraph((FirstAidComponent.FirstAidModule) module, analytics(), this::locationTracker);
    }

    @Override
    public ViewConsumer explanationComponent(AppModuleBase module) {
        // A new InfoScreens over this component on each call.
        return new InfoScreens(this).explanation(module);
    }

    @Override
    public ViewConsumer alarmTestModeResultComponent(AppModuleBase module) {
        return new InfoScreens(this).alarmTestModeResult(module);
    }

    @Override
    public ViewConsumer createImportantInfoComponent(AppModuleBase module) {
        return InfoGraph.importantInfo(this, module);
    }

    @Override
    public ViewConsumer plusQrCodeComponent(AppModuleBase module) {
        return InfoGraph.qrCode(this, module);
    }

    @Override
    public EmergencyNumbersComponent plusEmergencyNumbers(EmergencyNumbersComponent.EmergencyNumbersModule module) {
        // The module builds its own component from the singleton intent helper.
        return module.component(intentHelper());
    }

    @Override
    public component.ChatComponent createChatComponent(com.jalmetix.zachranka.core.ui.poicategory.filter.PoiCategoryFilterModule.Params params) {
        // The params build the component from the singleton POI store and location tracker.
        return params.component(poiStore(), locationTracker());
    }

    @Override
    public ViewConsumer plusPartners(AppModuleBase module) {
        return InfoGraph.partners(this, module);
    }

    @Override
    public ViewConsumer plusPartnersAuspices(AppModuleBase module) {
        return InfoGraph.partnersAuspices(this, module);
    }

    @Override
    public ViewConsumer plusPartnersDevelopment(AppModuleBase module) {
        return InfoGraph.partnersDevelopment(this, module);
    }

    @Override
    public ViewConsumer plusPartnersGeneral(AppModuleBase module) {
        return InfoGraph.partnersGeneral(this, module);
    }

    @Override
    public ViewConsumer plusPartnersProject(AppModuleBase module) {
        return InfoGraph.partnersProject(this, module);
    }

    @Override
    public ViewConsumer plusPartnersMountainRescue(AppModuleBase module) {
        return InfoGraph.partnersMountainRescue(this, module);
    }

    @Override
    public ViewConsumer plusInfoMountainRescue(AppModuleBase module) {
        return InfoGraph.infoMountainRescue(this, module);
    }

    @Override
    public ViewConsumer plusInfoMountainRescueDetail(AppModuleBase module) {
        return InfoGraph.infoMountainRescueDetail(this, module);
    }

    @Override
    public ViewConsumer plusInfoWaterRescue(AppModuleBase module) {
        return InfoGraph.infoWaterRescue(this, module);
    }

    @Override
    public ViewConsumer plusInfoWaterRescueDetail(AppModuleBase module) {
        return InfoGraph.infoWaterRescueDetail(this, module);
    }

    @Override
    public ViewConsumer plusPoiCategory(AppModuleBase module) {
        // The same construction as the matching plus() branch, reached through this interface
        // method instead.
        return LocatorGraph.poiCategory(this, (PoiCategoryComponent.PoiCategoryModule) module);
    }

    @Override
    public ViewConsumer filterComponent(AppModuleBase module) {
        return LocatorGraph.filter(this, (FilterComponent.FilterModule) module);
    }

    @Override
    public ViewConsumer appRegionPickerComponent(AppModuleBase module) {
        return LocatorGraph.regionPicker(this, (AppRegionPickerContract.AppRegionPickerArgs) module);
    }

    @Override
    public UiComponent uiComponent() {
        // A new UiScreens wrapper on every call.
        return new UiScreens(this);
    }

    @Override
    public ViewConsumer verification(AppModuleBase module) {
        // The module must be a ReregistrationModule, otherwise the cast throws.
        return new VerificationGraph(this, (com.jalmetix.zachranka.core.ui.verification.VerificationComponent.ReregistrationModule) module);
    }

    @Override
    public ViewConsumer createTabBarComponent(AppModuleBase module) {
        // The module must be TabBarArgs; the graph keeps a reference to this component.
        return new TabBarGraph(this, (TabBarComponent.TabBarArgs) module);
    }

    @Override
    public app.callback.ItemConsumer createBootReceiver(di.providers.WidgetModule module) {
        // The module is unused; the receiver's wiring is fully determined by this component.
        return NotificationServicesGraph.bootReceiver(this);
    }

    @Override
    public app.callback.ServiceConsumer createFirebaseHelper(com.jalmetix.zachranka.core.helpers.firebase.FirebaseHelperComponent.FirebaseHelperModule module) {
        return NotificationServicesGraph.firebaseHelper(this);
    }

    @Override
    public app.callback.AppWidgetProviderConsumer widgetProviderComponent(di.providers.WidgetModuleBase module) {
        return NotificationServicesGraph.widgetProvider(this);
    }

    @Override
    public app.callback.BaseActivityConsumer widgetActivityComponent(di.providers.ApiModuleBase module) {
        return NotificationServicesGraph.widgetActivity(this);
    }
}
