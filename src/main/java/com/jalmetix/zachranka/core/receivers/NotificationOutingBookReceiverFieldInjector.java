/*
 * Static setters that write each injected dependency into the matching package-private field of a
 * NotificationOutingBookReceiver. Each one assigns the value as given, with no null check. They
 * may run in any order, as long as all run before onReceive uses the fields.
 */
package com.jalmetix.zachranka.core.receivers;

import app.lifecycle.AppLifecycleObserver;
import alarm.AlarmHandler;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class NotificationOutingBookReceiverFieldInjector
{
  public static void injectNetworkMonitor(NotificationOutingBookReceiver instance, AppLifecycleObserver networkMonitor)
  {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectSettingsStore(NotificationOutingBookReceiver instance, DataStore settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectDispatcher(NotificationOutingBookReceiver instance, NotificationStore dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectAlarmHandler(NotificationOutingBookReceiver instance, AlarmHandler alarmHandler) {
    instance.alarmHandler = alarmHandler;
  }
}
