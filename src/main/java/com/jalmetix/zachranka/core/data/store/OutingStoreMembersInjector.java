/*
 * Static setters for OutingStore's package-level realmProvider, preferences and context fields;
 * OutingStoreFactory calls all three right after construction, before handing the store out.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

public abstract class OutingStoreMembersInjector {
  public static void setRealmProvider(OutingStore instance, IntraRealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void setPreferences(OutingStore instance,
      HawkStore preferences) {
    instance.preferences = preferences;
  }

  public static void setContext(OutingStore instance, Context context) {
    instance.context = context;
  }
}
