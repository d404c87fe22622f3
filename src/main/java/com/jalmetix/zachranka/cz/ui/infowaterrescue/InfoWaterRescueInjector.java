/*
 * Static setters that place dependencies into the activity's package-private fields. They must run
 * before onCreate dereferences presenter or adapter, otherwise those calls fail with a
 * NullPointerException. Each setter overwrites its field, so a second call replaces the earlier
 * instance.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue;

import app.resources.ResourceHelper;
import infowaterrescue.InfoWaterRescueAdapter;
import infowaterrescue.InfoWaterRescuePresenter;
import app.intents.IntentHelper;

public abstract class InfoWaterRescueInjector {

    public static void injectResources(InfoWaterRescueActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    public static void injectAdapter(InfoWaterRescueActivity target, InfoWaterRescueAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoWaterRescueActivity target, InfoWaterRescuePresenter instance) {
        target.presenter = instance;
    }

    public static void injectNavigator(InfoWaterRescueActivity target, IntentHelper instance) {
        target.navigator = instance;
    }
}
