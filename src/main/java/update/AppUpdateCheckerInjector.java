/*
 * Static setters for the protected fields of AppUpdateCheckerBase, reachable because they share
 * its package. They do no checks, so a null argument is stored as it is.
 */
package update;

import storage.HawkStore;

import app.intents.IntentHelper;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

public abstract class AppUpdateCheckerInjector {
    public static void injectContext(AppUpdateCheckerBase instance, Context context) {
        instance.context = context;
    }

    public static void injectStore(AppUpdateCheckerBase instance, DeviceInfo store) {
        instance.store = store;
    }

    public static void injectIntentProvider(AppUpdateCheckerBase instance, IntentHelper intentProvider) {
        instance.intentProvider = intentProvider;
    }

    public static void injectCache(AppUpdateCheckerBase instance, HawkStore cache) {
        instance.cache = cache;
    }
}
