/*
 * Creates an OutingStore on each get call and fills its realmProvider, preferences and context
 * from the three stored objects through OutingStoreMembersInjector; newInstance alone returns a
 * store with all three unset.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import i9.c_2;

import app.data.realm.IntraRealmProvider;

public final class OutingStoreFactory implements c_2 {
  private final c_2 realmProvider;

  private final c_2 preferencesProvider;

  private final c_2 contextProvider;

  public OutingStoreFactory(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 contextProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OutingStore get() {
    // All three setters run before return; OutingStore reads realmProvider on each query and
    // write, and reads context whenever it reports an error.
    OutingStore instance = newInstance();
    OutingStoreMembersInjector.setRealmProvider(instance, (IntraRealmProvider) realmProvider.get());
    OutingStoreMembersInjector.setPreferences(instance, (HawkStore) preferencesProvider.get());
    OutingStoreMembersInjector.setContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static OutingStoreFactory create(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 contextProvider) {
    return new OutingStoreFactory(realmProvider, preferencesProvider, contextProvider);
  }

  public static OutingStore newInstance() {
    return new OutingStore();
  }
}
