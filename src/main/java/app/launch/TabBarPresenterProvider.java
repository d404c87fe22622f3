/*
 * Provider that builds a fully wired TabBarPresenter on each get call. The presenter is
 * constructed from the screen and params providers. Six more dependencies are then pushed in
 * through static injectors, and the tabs loader is set last. Every provider is queried anew on
 * each call, so get returns a distinct presenter each time.
 */
package app.launch;

import app.analytics.AnalyticsTracker;

import app.location.LocationTracker;

import app.model.DeepLinkScreen;

import app.resources.ResourceHelper;

import app.tabs.TabsProvider;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.splash.SplashPresenterInjector;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import java.util.HashMap;

public final class TabBarPresenterProvider implements c_2 {

    private final c_2 deepLinkScreenProvider;

    private final c_2 paramsProvider;

    private final c_2 locationTrackerProvider;

    private final c_2 resourceHelperProvider;

    private final c_2 userStoreProvider;

    private final c_2 routeParamsProvider;

    private final c_2 analyticsTrackerProvider;

    private final c_2 tabsProvider;

    /**
     * All eight arguments share one type, so a swapped order still compiles but fails at the casts
     * in get with ClassCastException.
     */
    public TabBarPresenterProvider(
            c_2 deepLinkScreenProvider,
            c_2 paramsProvider,

            c_2 locationTrackerProvider,
            c_2 resourceHelperProvider,
            c_2 userStoreProvider,
            c_2 routeParamsProvider,
            c_2 analyticsTrackerProvider,

            c_2 tabsProvider) {

        this.deepLinkScreenProvider = deepLinkScreenProvider;
        this.paramsProvider = paramsProvider;

        this.locationTrackerProvider = locationTrackerProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.userStoreProvider = userStoreProvider;
        this.routeParamsProvider = routeParamsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;

        this.tabsProvider = tabsProvider;
    }

    public static TabBarPresenterProvider create(
            c_2 deepLinkScreenProvider,
            c_2 paramsProvider,

            c_2 locationTrackerProvider,
            c_2 resourceHelperProvider,
            c_2 userStoreProvider,
            c_2 routeParamsProvider,
            c_2 analyticsTrackerProvider,

            c_2 tabsProvider) {

        return new TabBarPresenterProvider(
                deepLinkScreenProvider,
                paramsProvider,

                locationTrackerProvider,
                resourceHelperProvider,
                userStoreProvider,
                routeParamsProvider,
                analyticsTrackerProvider,

                tabsProvider);
    }

    /**
     * Constructs without injection; the caller must set the remaining fields.
     */
    public static TabBarPresenter newPresenter(
            DeepLinkScreen screen,
            HashMap params
    ) {
        return new TabBarPresenter(screen, params);
    }

    @Override
    public TabBarPresenter get() {
        TabBarPresenter instance
                = newPresenter(
                (DeepLinkScreen) deepLinkScreenProvider.get(),
                (HashMap) paramsProvider.get());

        // The LocationTracker goes through BasePresenterBinder.injectView, the ResourceHelper
        // through injectNavigator and the AnalyticsTracker through injectRequestManager.
        BasePresenterBinder.injectView(
                instance,
                (LocationTracker) locationTrackerProvider.get()
        );

        SplashPresenterInjector.injectNavigator(
                instance,
                (ResourceHelper) resourceHelperProvider.get()
        );

        SplashPresenterInjector.injectSessionStore(
                instance,
                (UserStore) userStoreProvider.get()
        );

        // routeParamsProvider and paramsProvider are separate: the first is injected as route
        // params, while the second only reaches the constructor.
        SplashPresenterInjector.injectRouteParams(
                instance,
                (HashMap) routeParamsProvider.get()
        );

        SplashPresenterInjector.injectRequestManager(
                instance,
                (AnalyticsTracker) analyticsTrackerProvider.get()
        );

        TabBarPresenterSetters.setTabsLoader(instance, (TabsProvider) tabsProvider.get());

        return instance;
    }

}
