/*
 * Static setters that each write one dependency, or the muted flag, straight into a
 * package-visible field of the given presenter. No checks are made, so a null is stored as given
 * and a later call replaces an earlier value. The fields are named differently from the methods
 * and parameters that fill them, so the assigned field is the one to go by.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import app.emergency2.EmergencyPhoneResolver;
import app.arealocator.AreaLocator;
import app.location.LocationTracker;
import app.location.SettingsStore;
import app.resources.ResourceHelper;
import format.CoordinateFormatter;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class BaseAlarmPresenterInjector {
    public static void injectEventSource(BaseAlarmPresenter presenter, EmergencyPhoneResolver eventSource) {
        presenter.phoneFormatter = eventSource;
    }

    public static void injectDataStore(BaseAlarmPresenter presenter, GuardianAngelStore dataStore) {
        presenter.sessionManager = dataStore;
    }

    public static void injectSessionStore(BaseAlarmPresenter presenter, OutingStore sessionStore) {
        presenter.procedureStore = sessionStore;
    }

    public static void setMuted(BaseAlarmPresenter presenter, boolean muted) {
        presenter.muted = muted;
    }

    /**
     * The CoordinateFormatter is stored in locationFormatter.
     */
    public static void injectTimer(BaseAlarmPresenter presenter, CoordinateFormatter timer) {
        presenter.locationFormatter = timer;
    }

    /**
     * The AreaLocator is stored in settings.
     */
    public static void injectDialogLauncher(BaseAlarmPresenter presenter, AreaLocator dialogLauncher) {
        presenter.settings = dialogLauncher;
    }

    /**
     * The LocationTracker is stored in alarmData.
     */
    public static void injectNavigator(BaseAlarmPresenter presenter, LocationTracker navigator) {
        presenter.alarmData = navigator;
    }

    public static void injectTextProvider(BaseAlarmPresenter presenter, ResourceHelper textProvider) {
        presenter.stringResources = textProvider;
    }

    public static void injectRepository(BaseAlarmPresenter presenter, UserStore repository) {
        presenter.userStore = repository;
    }

    /**
     * The SettingsStore is stored in geoFormatter.
     */
    public static void injectLocationTracker(BaseAlarmPresenter presenter, SettingsStore locationTracker) {
        presenter.geoFormatter = locationTracker;
    }
}
