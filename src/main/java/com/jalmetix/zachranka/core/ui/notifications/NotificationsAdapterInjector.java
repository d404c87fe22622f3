/*
 * Sets the Context into NotificationsAdapter's package-private field during dependency injection.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.content.Context;

public abstract class NotificationsAdapterInjector {
    public static void injectContext(NotificationsAdapter instance, Context context) {
        instance.context = context;
    }
}
