/*
 * Static setter that assigns the NotificationSender into NgSosEmsHubService's package-private
 * field, as given.
 */
package com.jalmetix.zachranka.core.services;

import notifications.NotificationSender;

public abstract class NgSosEmsHubFieldInjector
{
  public static void injectNotificationSender(NgSosEmsHubService instance, NotificationSender notificationSender)
  {
    instance.notificationSender = notificationSender;
  }
}
