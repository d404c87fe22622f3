/*
 * Static setters assign the three package-private fields of a PartnersProjectActivity, so this
 * class must stay in that package; each call overwrites the field with no null check.
 */
package com.jalmetix.zachranka.cz.ui.partners.project;

import app.intents.IntentHelper;

import partnersproject.PartnersProjectPresenter;

import app.resources.ResourceHelper;

public abstract class PartnersProjectInjector {
    public static void setBrowser(final PartnersProjectActivity consumer, IntentHelper helper){
        consumer.browser = helper;
    }

    public static void setLifecycle(final PartnersProjectActivity consumer, PartnersProjectPresenter presenter){
        consumer.lifecycle = presenter;
    }

    public static void setDimensions(final PartnersProjectActivity consumer, ResourceHelper resourceHelper){
        consumer.dimensions = resourceHelper;
    }
}
