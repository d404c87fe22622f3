/*
 * Writes the messaging service's three package-private fields from outside the instance, which
 * works only because it shares that package. Each setter assigns without a check.
 * onMessageReceived uses all three, so each must be set before the first message arrives.
 */
package com.jalmetix.zachranka.core.helpers.firebase;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import notifications.NotificationSender;

/**
 * Static setters for the messaging service's package-private fields.
 */
public abstract class FirebaseHelperFieldInjector
{
  public static void injectDataStore(ZachrankaMessagingService instance, DataStore dataStore)
  {
    instance.dataStore = dataStore;
  }

  public static void injectNotificationStore(ZachrankaMessagingService instance, NotificationStore notificationStore)
  {
    instance.notificationStore = notificationStore;
  }

  public static void injectNotificationSender(ZachrankaMessagingService instance, NotificationSender notificationSender)
  {
    instance.notificationSender = notificationSender;
  }
}
