/*
 * Lets any caller assign the package-private dataStore and settings fields of an App instance.
 */
package com.jalmetix.zachranka.cz;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import notifications.NotificationSender;

public abstract class AppAccessor {

  public static void setDataStore(App app, DeviceInfo dataStore) {
    app.dataStore = dataStore;
  }

  public static void setSettings(App app, NotificationSender settings) {
    app.settings = settings;
  }
}
