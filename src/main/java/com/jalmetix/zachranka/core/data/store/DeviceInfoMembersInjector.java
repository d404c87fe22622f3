/*
 * Static setters that write DeviceInfo's package-level context and preferences fields, so the
 * factory can fill them after construction.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

public abstract class DeviceInfoMembersInjector {
  public static void setContext(DeviceInfo instance, Context context) {
    instance.context = context;
  }

  public static void setPreferences(DeviceInfo instance,
      HawkStore preferences) {
    instance.preferences = preferences;
  }
}
