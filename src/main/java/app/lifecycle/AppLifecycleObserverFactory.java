/*
 * Builds AppLifecycleObserver instances for dependency injection. It holds one c_2 per dependency,
 * and each get() call creates a new observer through newInstance, takes a value from each of the
 * eleven c_2 fields and assigns it through AppLifecycleObserverInjector. The observer has no
 * constructor arguments, so its fields stay null until get() finishes; an observer made with
 * newInstance alone has no dependencies set and fails on the first callback that uses one.
 */
package app.lifecycle;

import android.content.Context;

import app.di.SyncManager;
import app.location.LocationTracker;
import app.remoteconfig.RemoteConfigManager;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import update.AppUpdateChecker;

/**
 * Field names do not match the observer's own fields; for example, settingsProvider fills
 * preferences and pageStoreProvider fills pageStore's NotificationStore.
 */
public final class AppLifecycleObserverFactory implements c_2<AppLifecycleObserver> {
    private final c_2<Context> contextProvider;

    /**
     * Supplies the LocationTracker that becomes the observer's preferences field.
     */
    private final c_2<LocationTracker> settingsProvider;

    private final c_2<UserStore> userStoreProvider;

    private final c_2<SyncManager> syncManagerProvider;

    private final c_2<NotificationStore> pageStoreProvider;

    /**
     * Supplies the DeviceInfo used for the battery level check in onCreate.
     */
    private final c_2<DeviceInfo> batteryProvider;

    private final c_2<IncidentStore> locationStateProvider;

    /**
     * Supplies the GuardianAngelStore that becomes the observer's networkState field.
     */
    private final c_2<GuardianAngelStore> networkStateProvider;

    private final c_2<RemoteConfigManager> offlineCacheProvider;

    private final c_2<StoreRestrictionChecker> mapCacheProvider;

    private final c_2<AppUpdateChecker> syncWorkerProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get() runs.
     */
    public AppLifecycleObserverFactory(
            c_2<Context> contextProvider,
            c_2<LocationTracker> settingsProvider,
            c_2<UserStore> userStoreProvider,
            c_2<SyncManager> syncManagerProvider,
            c_2<NotificationStore> pageStoreProvider,
            c_2<DeviceInfo> batteryProvider,
            c_2<IncidentStore> locationStateProvider,
            c_2<GuardianAngelStore> networkStateProvider,
            c_2<RemoteConfigManager> offlineCacheProvider,
            c_2<StoreRestrictionChecker> mapCacheProvider,
            c_2<AppUpdateChecker> syncWorkerProvider) {

        this.contextProvider = contextProvider;

        this.settingsProvider = settingsProvider;

        this.userStoreProvider = userStoreProvider;

        this.syncManagerProvider = syncManagerProvider;

        this.pageStoreProvider = pageStoreProvider;

        this.batteryProvider = batteryProvider;

        this.locationStateProvider = locationStateProvider;

        this.networkStateProvider = networkStateProvider;

        this.offlineCacheProvider = offlineCacheProvider;

        this.mapCacheProvider = mapCacheProvider;

        this.syncWorkerProvider = syncWorkerProvider;
    }

    /**
     * Same argument order as the constructor; swapping two providers of one type would wire the
     * wrong dependency without any error.
     */
    public static AppLifecycleObserverFactory create(
            c_2<Context> contextProvider,
            c_2<LocationTracker> settingsProvider,
            c_2<UserStore> userStoreProvider,
            c_2<SyncManager> syncManagerProvider,
            c_2<NotificationStore> pageStoreProvider,
            c_2<DeviceInfo> batteryProvider,
            c_2<IncidentStore> locationStateProvider,
            c_2<GuardianAngelStore> networkStateProvider,
            c_2<RemoteConfigManager> offlineCacheProvider,
            c_2<StoreRestrictionChecker> mapCacheProvider,
            c_2<AppUpdateChecker> syncWorkerProvider) {
        return new AppLifecycleObserverFactory(
                contextProvider,
                settingsProvider,
                userStoreProvider,
                syncManagerProvider,
                pageStoreProvider,
                batteryProvider,
                locationStateProvider,
                networkStateProvider,
                offlineCacheProvider,
                mapCacheProvider,
                syncWorkerProvider);
    }

    /**
     * Returns an observer with every dependency null; get() is the method that fills them.
     */
    public static AppLifecycleObserver newInstance() {
        return new AppLifecycleObserver();
    }

    @Override
    public AppLifecycleObserver get() {
        // Each call resolves every provider once and returns a new observer, so two calls give two
        // observers even when the providers hand back shared dependencies.
        AppLifecycleObserver instance = newInstance();

        // Each injector call writes one field and the observer runs no code until a method is
        // called, so the order of these steps does not change the result.
        AppLifecycleObserverInjector.injectContext(instance, contextProvider.get());

        AppLifecycleObserverInjector.injectSettings(instance, settingsProvider.get());

        AppLifecycleObserverInjector.injectUserStore(instance, userStoreProvider.get());

        AppLifecycleObserverInjector.injectSyncManager(instance, syncManagerProvider.get());

        AppLifecycleObserverInjector.injectPageStore(instance, pageStoreProvider.get());

        AppLifecycleObserverInjector.injectBatteryMonitor(instance, batteryProvider.get());

        AppLifecycleObserverInjector.injectLocationState(instance, locationStateProvider.get());

        AppLifecycleObserverInjector.injectNetworkState(instance, networkStateProvider.get());

        AppLifecycleObserverInjector.injectOfflineCache(instance, offlineCacheProvider.get());

        AppLifecycleObserverInjector.injectMapCache(instance, mapCacheProvider.get());

        AppLifecycleObserverInjector.injectSyncWorker(instance, syncWorkerProvider.get());

        return instance;
    }
}
