/*
 * Static setters for the six dependency fields of this package's NotificationAreasPresenter,
 * called once per field by NotificationAreasPresenterProvider.get. Each write is unconditional and
 * overwrites any earlier value.
 */
package app.notificationareas;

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
public abstract class NotificationAreasPresenterInjector {
    /**
     * Called last by the provider, after the base dependencies and the other fields are set.
     */
    public static void injectUseCase(NotificationAreasPresenter target, AnalyticsTracker value) {
        target.pushManager = value;
    }

    public static void injectAreaSettings(NotificationAreasPresenter target, AreaSelection value) {
        target.areaSettings = value;
    }

    public static void injectAreasUseCase(NotificationAreasPresenter target, AreaTreeLoader value) {
        target.areasUseCase = value;
    }

    public static void injectAreaRepository(NotificationAreasPresenter target, DataStore value) {
        target.areaRepository = value;
    }

    /**
     * The SyncManager set here is the one saveAreas calls syncAll on.
     */
    public static void injectAnalytics(NotificationAreasPresenter target, SyncManager value) {
        target.analytics = value;
    }

    /**
     * userStore is read by hasAreasChanged and written by saveAreas.
     */
    public static void injectUserStore(NotificationAreasPresenter target, UserStore value) {
        target.userStore = value;
    }
}
