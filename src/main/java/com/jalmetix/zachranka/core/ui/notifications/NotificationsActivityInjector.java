package com.jalmetix.zachranka.core.ui.notifications;

import app.resources.ResourceHelper;

/**
 * Fills adapter, presenter and themeHelper. setupViews and onCreate use the first two, so they
 * must be set first.
 */
public abstract class NotificationsActivityInjector {
    public static void injectAdapter(NotificationsActivity instance, NotificationsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(NotificationsActivity instance, NotificationsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectThemeHelper(NotificationsActivity instance, ResourceHelper themeHelper) {
        instance.themeHelper = themeHelper;
    }
}
