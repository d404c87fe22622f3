/*
 * Builds IntraStore instances. get() creates a new store, then reads a value from each of the four
 * held objects. IntraStoreInjector writes those values straight into the store's realmProvider,
 * preferences, gson and context fields.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import i9.c_2;

public final class IntraStoreFactory implements c_2 {
  private final c_2 realmProvider;
  private final c_2 preferencesProvider;
  private final c_2 gsonProvider;
  private final c_2 contextProvider;

  public IntraStoreFactory(c_2 realmProvider,
      c_2 preferencesProvider, c_2 gsonProvider,
      c_2 contextProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntraStore get() {
    // IntraStore's load, save and date methods read realmProvider, preferences and context, so
    // these assignments must happen before the store is used. A held object returning the wrong
    // type fails the cast.
    IntraStore instance = newStore();
    IntraStoreInjector.setRealmProvider(instance, (IntraRealmProvider) realmProvider.get());
    IntraStoreInjector.setPreferences(instance, (HawkStore) preferencesProvider.get());
    IntraStoreInjector.setGson(instance, (com.google.gson.Gson) gsonProvider.get());
    IntraStoreInjector.setContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static IntraStoreFactory create(c_2 realmProvider,
      c_2 preferencesProvider, c_2 gsonProvider,
      c_2 contextProvider) {
    return new IntraStoreFactory(realmProvider, preferencesProvider, gsonProvider, contextProvider);
  }

  public static IntraStore newStore() {
    return new IntraStore();
  }
}
