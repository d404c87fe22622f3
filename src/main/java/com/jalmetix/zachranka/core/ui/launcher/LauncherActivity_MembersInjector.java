/*
 * Static setters that write the user and notification stores into LauncherActivity's fields. Both
 * must be set before getCustomIntentPayload parses a notification.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class LauncherActivity_MembersInjector {
  public static void injectUserStore(LauncherActivity launcherActivity, DataStore userStore) {
    launcherActivity.userStore = userStore;
  }

  public static void injectNotificationStore(LauncherActivity launcherActivity,
      NotificationStore notificationStore) {
    launcherActivity.notificationStore = notificationStore;
  }
}
