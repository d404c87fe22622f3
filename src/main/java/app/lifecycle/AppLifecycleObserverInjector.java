/*
 * Static setters that assign each dependency of AppLifecycleObserver to its package-private field;
 * the factory in the same package calls one per field after construction. Each method only writes
 * the field, with no null check, so passing null leaves that dependency null and a second call
 * replaces the earlier value.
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

import update.AppUpdateChecker;

/**
 * Holds only static methods and is used without creating an instance.
 */
public abstract class AppLifecycleObserverInjector {
    public static void injectSyncWorker(AppLifecycleObserver instance, AppUpdateChecker syncWorker) {
        instance.syncWorker = syncWorker;
    }

    public static void injectContext(AppLifecycleObserver instance, Context context) {
        instance.context = context;
    }

    /**
     * Fills batteryMonitor, which only isBatteryOkForLocation reads.
     */
    public static void injectBatteryMonitor(AppLifecycleObserver instance, DeviceInfo batteryMonitor) {
        instance.batteryMonitor = batteryMonitor;
    }

    /**
     * Fills networkState, whose isUpdated result can let onCreate start the location service.
     */
    public static void injectNetworkState(AppLifecycleObserver instance, GuardianAngelStore networkState) {
        instance.networkState = networkState;
    }

    public static void injectLocationState(AppLifecycleObserver instance, IncidentStore locationState) {
        instance.locationState = locationState;
    }

    public static void injectSyncManager(AppLifecycleObserver instance, SyncManager syncManager) {
        instance.syncManager = syncManager;
    }

    public static void injectPageStore(AppLifecycleObserver instance, NotificationStore pageStore) {
        instance.pageStore = pageStore;
    }

    public static void injectMapCache(AppLifecycleObserver instance, StoreRestrictionChecker mapCache) {
        instance.mapCache = mapCache;
    }

    /**
     * The settings name maps to the preferences field, the LocationTracker used for start, stop
     * and permission checks.
     */
    public static void injectSettings(AppLifecycleObserver instance, LocationTracker preferences) {
        instance.preferences = preferences;
    }

    public static void injectOfflineCache(AppLifecycleObserver instance, RemoteConfigManager offlineCache) {
        instance.offlineCache = offlineCache;
    }

    public static void injectUserStore(AppLifecycleObserver instance, UserStore userRepository) {
        instance.userRepository = userRepository;
    }
}
