/*
 * Writes an AlarmHandler and a NotificationStore straight into a SmsReceiver's fields, one static
 * setter per field. Nothing here checks for null, and a later call overwrites an earlier value.
 */
package com.jalmetix.zachranka.core.receivers;

import alarm.AlarmHandler;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Static setters for the boot receiver's package-private fields.
 */
public abstract class SmsReceiverFieldInjector
{
  public static void injectNotificationStore(SmsReceiver instance, NotificationStore notificationStore)
  {
    instance.notificationStore = notificationStore;
  }

  public static void injectAlarmHandler(SmsReceiver instance, AlarmHandler alarmHandler)
  {
    instance.alarmHandler = alarmHandler;
  }
}
