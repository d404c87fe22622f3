/*
 * Static setters that write each injected dependency into the matching package-private field of a
 * NotificationLocalReceiver. Each one assigns the value as given, with no null check. They may run
 * in any order, as long as all run before onReceive uses the fields.
 */
package com.jalmetix.zachranka.core.receivers;

import app.lifecycle.AppLifecycleObserver;
import alarm.AlarmHandler;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class NotificationLocalReceiverFieldInjector
{
  public static void injectNetworkMonitor(NotificationLocalReceiver instance, AppLifecycleObserver networkMonitor)
  {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectSettingsStore(NotificationLocalReceiver instance, DataStore settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectDispatcher(NotificationLocalReceiver instance, NotificationStore dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectAlarmHandler(NotificationLocalReceiver instance, AlarmHandler alarmHandler) {
    instance.alarmHandler = alarmHandler;
  }
}
