package com.jalmetix.zachranka.cz.ui.partners.zalrelio;

import app.intents.IntentHelper;

import app.outing.inject.OutingRouteHelperPresenter;

import app.resources.ResourceHelper;

/**
 * Setters for the package-private fields of the activity. Each field is null until its setter
 * runs, so all three must run before onCreate uses them.
 */
public abstract class PartnersZalreLioInjector {
    public static void setBrowser(final PartnersZalreLioActivity consumer, IntentHelper helper){
        consumer.browser = helper;
    }

    public static void setLifecycle(final PartnersZalreLioActivity consumer, OutingRouteHelperPresenter presenter){
        consumer.lifecycle = presenter;
    }

    public static void setDimensions(final PartnersZalreLioActivity consumer, ResourceHelper resourceHelper){
        consumer.dimensions = resourceHelper;
    }
}
