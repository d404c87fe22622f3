/*
 * Static setters that fill BaseSplashPresenter's package-private dependencies: analytics tracker,
 * route params, navigator and user store. All four must be set before attachView, because
 * attachView and continueLaunch read sessionStore and routeParams without null checks.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.analytics.AnalyticsTracker;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.HashMap;

public abstract class SplashPresenterInjector {

    public static void injectRequestManager(BaseSplashPresenter instance, AnalyticsTracker requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectRouteParams(BaseSplashPresenter instance, HashMap params) {
        instance.routeParams = params;
    }

    public static void injectNavigator(BaseSplashPresenter instance, ResourceHelper navigator) {
        instance.navigator = navigator;
    }

    public static void injectSessionStore(BaseSplashPresenter instance, UserStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
