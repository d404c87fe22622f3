/*
 * Sets each collaborator of a SettingsMenuPresenter by writing its package-private field directly,
 * so the presenter needs no constructor arguments. SettingsMenuPresenterFactory calls all five
 * setters after creating an instance. No setter checks its argument, so a null is stored as given.
 */
package app.menu2;

import app.analytics.AnalyticsTracker;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import format.UrlFormatter;

import android.content.Context;

public abstract class SettingsMenuInjector {
    public static void setAnalytics(SettingsMenuPresenter settingsMenuPresenter, AnalyticsTracker analyticsTracker) {
        settingsMenuPresenter.analytics = analyticsTracker;
    }

    public static void setContext(SettingsMenuPresenter settingsMenuPresenter, Context context) {
        settingsMenuPresenter.context = context;
    }

    public static void setIntentHelper(SettingsMenuPresenter settingsMenuPresenter, IntentHelper intentHelper) {
        settingsMenuPresenter.intentHelper = intentHelper;
    }

    /**
     * The ResourceHelper goes into the field named navigator, which the presenter uses to read
     * strings.
     */
    public static void setNavigator(SettingsMenuPresenter settingsMenuPresenter, ResourceHelper navigator) {
        settingsMenuPresenter.navigator = navigator;
    }

    public static void setImageResolver(SettingsMenuPresenter settingsMenuPresenter, UrlFormatter imageResolver) {
        settingsMenuPresenter.imageResolver = imageResolver;
    }
}
