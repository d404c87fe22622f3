/*
 * Sets the loader and both stores into NotificationsPresenter's package-private fields. refresh
 * and loadAllData read sessionStore and areaStore, and loadNotifications uses repository, so all
 * three must be set before refresh first runs.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import app.alerts.WarningAlertLoader;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class NotificationsPresenterInjector {
    public static void injectRepository(NotificationsPresenter instance, WarningAlertLoader repository) {
        instance.repository = repository;
    }

    public static void injectSessionStore(NotificationsPresenter instance, DataStore store) {
        instance.sessionStore = store;
    }

    public static void injectAreaStore(NotificationsPresenter instance, NotificationStore store) {
        instance.areaStore = store;
    }
}
