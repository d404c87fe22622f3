/*
 * Static setters that write dependencies, the start route and the route params into a
 * BaseTabBarPresenter's package-private fields. Setter and field names differ: setAppConfig fills
 * regionManager, setRepository fills updateChecker and setNavigator fills dataManager. When
 * tracing a dependency, follow the field and not the setter name.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.Context;

import app.model.AppRegionPreferences;
import app.model.DeepLinkScreen;
import app.di.SyncManager;
import update.AppUpdateChecker;

import java.util.HashMap;

public abstract class BaseTabBarPresenterInjector {
    public static void setAppConfig(BaseTabBarPresenter manager, AppRegionPreferences AppConfig) {
        manager.regionManager = AppConfig;
    }

    public static void setRepository(BaseTabBarPresenter manager, AppUpdateChecker AppUpdateChecker) {
        manager.updateChecker = AppUpdateChecker;
    }

    public static void setContext(BaseTabBarPresenter manager, Context Context) {
        manager.context = Context;
    }

    public static void setNavigator(BaseTabBarPresenter manager, SyncManager SyncManager) {
        manager.dataManager = SyncManager;
    }

    public static void setRoute(BaseTabBarPresenter manager, DeepLinkScreen DeepLinkScreen) {
        manager.initialRoute = DeepLinkScreen;
    }

    /**
     * The map is stored as given; no copy is made here.
     */
    public static void setParams(BaseTabBarPresenter manager, HashMap HashMap) {
        manager.routeParams = HashMap;
    }
}
