/*
 * For each get() call, builds a new VerificationActivatePresenter and fills it from six c_2
 * suppliers, calling get() on each once. The view dependency is injected first through
 * BasePresenterBinder. The repository follows through BasePresenterInjector, and then four
 * VerificationActivatePresenterInjector setters supply context, code generator, data store and
 * preferences. Callers never share a presenter, and of() is the same as calling the constructor.
 */
package app.ui.verification;

import app.location.LocationTracker;
import app.emergency3.ChecksumFormatter;

import android.content.Context;

import verificationflow.BasePresenterInjector;
import api.ApiClientFactory;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenter;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenterInjector;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

public final class VerificationPresenterProvider implements c_2<VerificationActivatePresenter> {
    /**
     * Each supplier is stored as passed. Its get() is called only inside get() below, so values
     * are resolved when a presenter is requested, not when the provider is built.
     */
    private final c_2<LocationTracker> sessionProvider;
    private final c_2<ApiClientFactory> repositoryProvider;
    private final c_2<Context> contextProvider;
    private final c_2<ChecksumFormatter> analyticsProvider;
    private final c_2<UserStore> storeProvider;
    private final c_2<HawkStore> resourcesProvider;

    public VerificationPresenterProvider(c_2<LocationTracker> session, c_2<ApiClientFactory> apiService, c_2<Context> context, c_2<ChecksumFormatter> analytics, c_2<UserStore> dataStore, c_2<HawkStore> preferences) {
        this.sessionProvider = session;
        this.repositoryProvider = apiService;
        this.contextProvider = context;
        this.analyticsProvider = analytics;
        this.storeProvider = dataStore;
        this.resourcesProvider = preferences;
    }

    public static VerificationPresenterProvider of(c_2<LocationTracker> session, c_2<ApiClientFactory> apiService, c_2<Context> context, c_2<ChecksumFormatter> analytics, c_2<UserStore> dataStore, c_2<HawkStore> preferences) {
        return new VerificationPresenterProvider(session, apiService, context, analytics, dataStore, preferences);
    }

    public static VerificationActivatePresenter newPresenter() {
        return new VerificationActivatePresenter();
    }

    @Override
    public VerificationActivatePresenter get() {
        VerificationActivatePresenter instance = newPresenter();
        // The LocationTracker from sessionProvider is what injectView receives.
        BasePresenterBinder.injectView(instance, this.sessionProvider.get());
        BasePresenterInjector.injectRepository(instance, this.repositoryProvider.get());
        VerificationActivatePresenterInjector.injectContext(instance, this.contextProvider.get());
        // The ChecksumFormatter from analyticsProvider is what injectCodeGenerator receives.
        VerificationActivatePresenterInjector.injectCodeGenerator(instance, this.analyticsProvider.get());
        VerificationActivatePresenterInjector.injectDataStore(instance, this.storeProvider.get());
        // The HawkStore from resourcesProvider is what injectPreferences receives.
        VerificationActivatePresenterInjector.injectPreferences(instance, this.resourcesProvider.get());
        return instance;
    }
}
