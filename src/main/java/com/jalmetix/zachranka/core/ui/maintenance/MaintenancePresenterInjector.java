/*
 * Static setters for BaseMaintenancePresenter's two dependencies; both must be set before
 * attachView, which renders immediately using them.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import app.remoteconfig.RemoteConfigManager;

import app.resources.ResourceHelper;

public abstract class MaintenancePresenterInjector {

    public static void injectPreferences(BaseMaintenancePresenter presenter, RemoteConfigManager preferences) {
        presenter.preferences = preferences;
    }

    public static void injectResources(BaseMaintenancePresenter presenter, ResourceHelper resources) {
        presenter.resources = resources;
    }
}
