package app.evnebex;

import app.di.SyncManager;

import area.tree.AreaTreeLoader;

import app.notification.areas2.AreaSelection;

import app.analytics.AnalyticsTracker;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Method names don't always match fields: injectUseCase sets pushManager and injectAnalytics sets
 * the SyncManager. attachView needs areaSettings, userStore and areaRepository set.
 */
public abstract class EvneBexPresenterInjector {
    public static void injectUseCase(EvneBexPresenter target, AnalyticsTracker value) {
        target.pushManager = value;
    }

    public static void injectAreaSettings(EvneBexPresenter target, AreaSelection value) {
        target.areaSettings = value;
    }

    public static void injectAreasUseCase(EvneBexPresenter target, AreaTreeLoader value) {
        target.areasUseCase = value;
    }

    public static void injectAreaRepository(EvneBexPresenter target, DataStore value) {
        target.areaRepository = value;
    }

    public static void injectAnalytics(EvneBexPresenter target, SyncManager value) {
        target.analytics = value;
    }

    public static void injectUserStore(EvneBexPresenter target, UserStore value) {
        target.userStore = value;
    }
}
