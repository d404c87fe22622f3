/*
 * Gives the injection step one static setter for each dependency field of the partners activity.
 */
package com.jalmetix.zachranka.cz.ui.partners.mountainrescue;

import app.intents.IntentHelper;

import app.outing.inject.OutingRouteHelperPresenter;

import app.resources.ResourceHelper;

/**
 * Setters for the package-private fields of the activity. Each field is null until its setter
 * runs, so all three must run before onCreate uses them.
 */
public abstract class PartnersMountainRescueInjector {
    public static void setBrowser(final PartnersMountainRescueActivity consumer, IntentHelper helper){
        consumer.browser = helper;
    }

    public static void setLifecycle(final PartnersMountainRescueActivity consumer, OutingRouteHelperPresenter presenter){
        // lifecycle is the only field used already in onCreate; browser is needed only on a row
        // click and dimensions only on a configuration change.
        consumer.lifecycle = presenter;
    }

    public static void setDimensions(final PartnersMountainRescueActivity consumer, ResourceHelper resourceHelper){
        consumer.dimensions = resourceHelper;
    }
}
