/*
 * Static setters that write NotificationAreasActivity's presenter and resourceHelper fields
 * directly. This only works because both fields are package-private and share this package. The
 * setters can run in either order.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import app.notification.areas2.NotificationAreasPresenter;

import app.resources.ResourceHelper;

/**
 * Assigns the activity's presenter and resourceHelper with no checks. The adapter is built in
 * setUpRecyclerView instead.
 */
public abstract class NotificationAreasActivityInjector {
    public static void injectPresenter(NotificationAreasActivity instance,
                                       NotificationAreasPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceHelper(NotificationAreasActivity instance,
                                            ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
