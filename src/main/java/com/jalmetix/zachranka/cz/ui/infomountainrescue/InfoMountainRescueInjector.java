/*
 * Field setters for InfoMountainRescueActivity, one each for resources, adapter, presenter and
 * navigator. All four must have run by the time onCreate continues after super.onCreate, because
 * onCreate calls the presenter and sets the adapter straight away.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import app.resources.ResourceHelper;
import infomountainrescue.InfoMountainRescueAdapter;
import infomountainrescue.InfoMountainRescuePresenter;
import app.intents.IntentHelper;

/**
 * Static setters write the activity's package-private fields directly, which is why those fields
 * are not private. Each call replaces the earlier value, and nothing checks for null.
 */
public abstract class InfoMountainRescueInjector {

    public static void injectResources(InfoMountainRescueActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    public static void injectAdapter(InfoMountainRescueActivity target, InfoMountainRescueAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoMountainRescueActivity target, InfoMountainRescuePresenter instance) {
        target.presenter = instance;
    }

    /**
     * The navigator set here is what openLink delegates to.
     */
    public static void injectNavigator(InfoMountainRescueActivity target, IntentHelper instance) {
        target.navigator = instance;
    }
}
