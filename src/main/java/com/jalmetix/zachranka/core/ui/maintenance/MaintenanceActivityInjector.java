/*
 * Static setter that gives MaintenanceActivity its presenter.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

public abstract class MaintenanceActivityInjector {

    public static void injectPresenter(MaintenanceActivity activity, DefaultMaintenancePresenter presenter) {
        activity.presenter = presenter;
    }
}
