/*
 * Static setters fill LaunchActivity's package-private remoteConfig, dataStore and appUpdater
 * fields; they need to run before onCreate, which reads remoteConfig directly and the other two
 * while handling notification payloads.
 */
package app.launch2;

import app.remoteconfig.RemoteConfigManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import update.AppUpdateChecker;

public abstract class LaunchActivityInjector {
    public static void injectAppUpdater(LaunchActivity target, AppUpdateChecker value) {
        target.appUpdater = value;
    }

    public static void injectRemoteConfig(LaunchActivity target, RemoteConfigManager value) {
        target.remoteConfig = value;
    }

    public static void injectDataStore(LaunchActivity target, UserStore value) {
        target.dataStore = value;
    }
}
