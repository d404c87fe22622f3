/*
 * Provider that builds a new AppUpdateChecker on each get call. It constructs the checker with the
 * context from the first provider, then sets its cache, store, intent helper and context fields
 * through AppUpdateCheckerInjector, calling each provider again every time. The constructor and
 * create only keep the providers. The provider held as trackerProvider must supply an
 * IntentHelper, and the one held as applicationContextProvider the Context used for crash
 * reporting.
 */
package update;

import javax.inject.Provider;

import storage.HawkStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import app.intents.IntentHelper;

public final class AppUpdateCheckerFactory implements Provider {

    private final Provider contextProvider;
    private final Provider cacheProvider;
    private final Provider storeProvider;
    private final Provider trackerProvider;
    private final Provider applicationContextProvider;

    public AppUpdateCheckerFactory(Provider contextProvider, Provider cacheProvider, Provider storeProvider, Provider trackerProvider, Provider applicationContextProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.applicationContextProvider = applicationContextProvider;
    }

    public static AppUpdateCheckerFactory create(Provider contextProvider, Provider cacheProvider, Provider storeProvider, Provider trackerProvider, Provider applicationContextProvider) {
        return new AppUpdateCheckerFactory(contextProvider, cacheProvider, storeProvider, trackerProvider, applicationContextProvider);
    }

    public static AppUpdateChecker createChecker(Context context) {
        return new AppUpdateChecker(context);
    }

    @Override
    public AppUpdateChecker get() {
        // This context only builds the AppUpdateManager; the context field set below comes from a
        // separate provider. No method of the checker should be called until all four fields are
        // set.
        AppUpdateChecker result = createChecker((Context) contextProvider.get());
        AppUpdateCheckerInjector.injectCache(result, (HawkStore) cacheProvider.get());
        AppUpdateCheckerInjector.injectStore(result, (DeviceInfo) storeProvider.get());
        AppUpdateCheckerInjector.injectIntentProvider(result, (IntentHelper) trackerProvider.get());
        AppUpdateCheckerInjector.injectContext(result, (Context) applicationContextProvider.get());
        return result;
    }
}
