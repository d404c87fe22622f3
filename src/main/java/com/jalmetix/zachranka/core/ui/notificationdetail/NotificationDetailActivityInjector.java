/*
 * Assigns injected dependencies straight into the package-private fields of
 * NotificationDetailActivity, with one static method per field. The activity uses presenter right
 * after super.onCreate, so all of these must have run by then.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

import detail.NotificationDetailPresenter;

public abstract class NotificationDetailActivityInjector {
    public static void injectPresenter(NotificationDetailActivity instance, NotificationDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectThemeHelper(NotificationDetailActivity instance, ResourceHelper helper) {
        instance.themeHelper = helper;
    }

    public static void injectLinkHandler(NotificationDetailActivity instance, IntentHelper helper) {
        instance.linkHandler = helper;
    }
}
