/*
 * Creates a DeviceInfo on each get call and fills its context and preferences from the two stored
 * objects through DeviceInfoMembersInjector; newInstance alone leaves both fields null.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import i9.c_2;

public final class DeviceInfoFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 preferencesProvider;

  public DeviceInfoFactory(c_2 contextProvider,
      c_2 preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceInfo get() {
    // Both fields are set after construction but before return, so callers of get never receive an
    // instance without them.
    DeviceInfo instance = newInstance();
    DeviceInfoMembersInjector.setContext(instance, (Context) contextProvider.get());
    DeviceInfoMembersInjector.setPreferences(instance, (HawkStore) preferencesProvider.get());
    return instance;
  }

  public static DeviceInfoFactory create(c_2 contextProvider,
      c_2 preferencesProvider) {
    return new DeviceInfoFactory(contextProvider, preferencesProvider);
  }

  public static DeviceInfo newInstance() {
    return new DeviceInfo();
  }
}
