/*
 * Builds a VerificationPresenter for the dependency graph, reading each dependency from its
 * provider on every get call. As a result, every get yields a new presenter with fresh lookups,
 * fully injected before it is returned.
 */
package app.verification.permission;

import alarm.AlarmHandler;
import app.location.LocationTracker;
import permission.PermissionStatusTask;
import i9.c_2;
import mvp.BasePresenterInjector;
import presenterbase.BasePresenterBinder;
import storage.HawkStore;

public final class VerificationPresenterFactory implements c_2 {
    private final c_2 routerProvider;

    private final c_2 adapterProvider;

    private final c_2 useCaseProvider;

    private final c_2 storeProvider;

    private final c_2 analyticsProvider;

    public VerificationPresenterFactory(c_2 routerProvider, c_2 adapterProvider,
                                        c_2 useCaseProvider, c_2 storeProvider, c_2 analyticsProvider) {
        this.routerProvider = routerProvider;
        this.adapterProvider = adapterProvider;
        this.useCaseProvider = useCaseProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public VerificationPresenter get() {
        // The first two providers go through the base-class injectors, both cast to
        // LocationTracker; the other three fill the fields that attachView and loadPermissions
        // read.
        VerificationPresenter instance = newPresenter();
        BasePresenterBinder.injectView(instance, (LocationTracker) routerProvider.get());
        BasePresenterInjector.injectDependencies(instance, (LocationTracker) adapterProvider.get());
        PresenterInjector.injectUseCase(instance, (PermissionStatusTask) useCaseProvider.get());
        PresenterInjector.injectStore(instance, (AlarmHandler) storeProvider.get());
        PresenterInjector.injectAnalytics(instance, (HawkStore) analyticsProvider.get());
        return instance;
    }

    /**
     * Gives the same result as calling the constructor with the providers in the same order.
     */
    public static VerificationPresenterFactory create(c_2 routerProvider,
                                                      c_2 adapterProvider, c_2 useCaseProvider, c_2 storeProvider, c_2 analyticsProvider) {
        return new VerificationPresenterFactory(
                routerProvider, adapterProvider, useCaseProvider, storeProvider, analyticsProvider);
    }

    /**
     * Returns a bare presenter whose injected fields are all still null.
     */
    public static VerificationPresenter newPresenter() {
        return new VerificationPresenter();
    }
}
