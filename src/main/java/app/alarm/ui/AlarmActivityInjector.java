/*
 * Static setters that write the presenter, resource helper and navigator into a
 * BaseAlarmActivity's package-private injected fields; being in the same package is what lets them
 * reach those fields.
 */
package app.alarm.ui;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

public abstract class AlarmActivityInjector {

    public static void setPresenter(BaseAlarmActivity target, IncidentPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setResources(BaseAlarmActivity target, ResourceHelper resources) {
        target.resources = resources;
    }

    public static void setNavigator(BaseAlarmActivity target, IntentHelper navigator) {
        target.navigator = navigator;
    }
}
