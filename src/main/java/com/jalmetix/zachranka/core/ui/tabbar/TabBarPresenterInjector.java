/*
 * Assigns each of TabBarPresenterImpl's eleven package-visible dependencies through a static
 * setter that writes the field directly, with no checks. Each field stays null until its setter
 * runs, so every setter must be called before the presenter handles tabs or notifications.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import app.emergency3.OutingMessage;
import app.guardian.GuardianAngelUpdateUseCase;
import alarm.AlarmHandler;
import notifications.NotificationSender;
import rescue.RescueService;
import storage.HawkStore;
import update.AppUpdateChecker;

public abstract class TabBarPresenterInjector {
    /**
     * settings decides the header badge in refreshBadges and opens the store for the rate-app
     * action.
     */
    public static void setSettings(TabBarPresenterImpl tabBarPresenterImpl, AppUpdateChecker appUpdateChecker) {
        tabBarPresenterImpl.settings = appUpdateChecker;
    }

    /**
     * The version name from appVersionProvider is compared with the stored rate-app version to
     * allow one rate prompt per version.
     */
    public static void setAppVersionProvider(TabBarPresenterImpl tabBarPresenterImpl, DeviceInfo deviceInfo) {
        tabBarPresenterImpl.appVersionProvider = deviceInfo;
    }

    /**
     * sessionStore is also read by TabBarRescueCallback, which clears its updatedAt after each
     * guardian angel update.
     */
    public static void setSessionStore(TabBarPresenterImpl tabBarPresenterImpl, GuardianAngelStore guardianAngelStore) {
        tabBarPresenterImpl.sessionStore = guardianAngelStore;
    }

    public static void setDataLoader(TabBarPresenterImpl tabBarPresenterImpl, GuardianAngelUpdateUseCase guardianAngelUpdateUseCase) {
        tabBarPresenterImpl.dataLoader = guardianAngelUpdateUseCase;
    }

    public static void setNotificationStore(TabBarPresenterImpl tabBarPresenterImpl, NotificationStore notificationStore) {
        tabBarPresenterImpl.notificationStore = notificationStore;
    }

    public static void setOutingStore(TabBarPresenterImpl tabBarPresenterImpl, OutingStore outingStore) {
        tabBarPresenterImpl.outingStore = outingStore;
    }

    /**
     * notificationTracker and notificationCache are both cancelled for every handled notification,
     * so both setters are needed together.
     */
    public static void setNotificationTracker(TabBarPresenterImpl tabBarPresenterImpl, NotificationSender notificationSender) {
        tabBarPresenterImpl.notificationTracker = notificationSender;
    }

    public static void setNotificationCache(TabBarPresenterImpl tabBarPresenterImpl, AlarmHandler alarmHandler) {
        tabBarPresenterImpl.notificationCache = alarmHandler;
    }

    public static void setRescueService(TabBarPresenterImpl tabBarPresenterImpl, RescueService rescueService) {
        tabBarPresenterImpl.rescueService = rescueService;
    }

    /**
     * preferences holds the stored rate-app version key that both notification handlers read and
     * write.
     */
    public static void setPreferences(TabBarPresenterImpl tabBarPresenterImpl, HawkStore hawkStore) {
        tabBarPresenterImpl.preferences = hawkStore;
    }

    public static void setFormatter(TabBarPresenterImpl tabBarPresenterImpl, OutingMessage outingMessage) {
        tabBarPresenterImpl.formatter = outingMessage;
    }
}
