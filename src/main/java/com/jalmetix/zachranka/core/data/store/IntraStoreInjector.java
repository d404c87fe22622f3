/*
 * Static setters that write IntraStore's package-private fields directly, so IntraStoreFactory can
 * fill a store built with the no-argument constructor. Each call overwrites its field and does no
 * null check.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

public abstract class IntraStoreInjector {
  public static void setContext(IntraStore instance, Context context) {
    instance.context = context;
  }

  public static void setGson(IntraStore instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void setPreferences(IntraStore instance, HawkStore preferences) {
    instance.preferences = preferences;
  }

  public static void setRealmProvider(IntraStore instance, IntraRealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
