/*
 * Creates a new SettingsMenuPresenter on each get() call and injects its five collaborators from
 * the providers in constructor order: navigator, intent helper, URL formatter, context and
 * analytics. The caller must still pass the point data through withDependencies before the
 * presenter builds its rows.
 */
package app.menu2;

import app.analytics.AnalyticsTracker;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import format.UrlFormatter;
import i9.c_2;

import android.content.Context;

public final class SettingsMenuPresenterFactory implements c_2 {
    private final c_2 navigatorProvider;
    private final c_2 intentHelperProvider;
    /**
     * Supplies the UrlFormatter that is stored as imageResolver.
     */
    private final c_2 settingsProvider;
    private final c_2 contextProvider;
    private final c_2 analyticsProvider;

    public SettingsMenuPresenterFactory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        navigatorProvider = provider;
        intentHelperProvider = provider2;
        settingsProvider = provider3;
        contextProvider = provider4;
        analyticsProvider = provider5;
    }

    @Override
    public SettingsMenuPresenter get() {
        SettingsMenuPresenter settingsMenuPresenter = newInstance();
        // Each provider result is cast to its field's type, so a provider returning another type
        // throws ClassCastException here. The providers are queried in this order on every get().
        SettingsMenuInjector.setNavigator(settingsMenuPresenter, (ResourceHelper) navigatorProvider.get());
        SettingsMenuInjector.setIntentHelper(settingsMenuPresenter, (IntentHelper) intentHelperProvider.get());
        SettingsMenuInjector.setImageResolver(settingsMenuPresenter, (UrlFormatter) settingsProvider.get());
        SettingsMenuInjector.setContext(settingsMenuPresenter, (Context) contextProvider.get());
        SettingsMenuInjector.setAnalytics(settingsMenuPresenter, (AnalyticsTracker) analyticsProvider.get());
        return settingsMenuPresenter;
    }

    public static SettingsMenuPresenterFactory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        return new SettingsMenuPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static SettingsMenuPresenter newInstance() {
        return new SettingsMenuPresenter();
    }
}
