/*
 * Sets the three package-private fields of ExplanationActivityBase by direct assignment. onCreate
 * reads presenter, applyTheme reads resourceProvider and showLocationText reads navigator, so each
 * must be set before the code that reads it runs.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import presenter2.TogglePresenter;

public abstract class  ExplanationMembersInjector {
    public static void injectNavigator(ExplanationActivityBase activity, IntentHelper navigator)    {
        activity.navigator = navigator;
    }

    public static void injectPresenter(ExplanationActivityBase activity, TogglePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectResourceProvider(ExplanationActivityBase activity, ResourceHelper resourceProvider) {
        activity.resourceProvider = resourceProvider;
    }
}
