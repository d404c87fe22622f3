/*
 * Builds DataStore objects: get creates a bare instance, then pulls the Realm provider, HawkStore
 * cache, UserStore, Gson and Android Context from the five stored objects and hands each to an
 * AreaStoreInjector setter. Each get call yields a new DataStore, while newInstance alone returns
 * one with nothing injected.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import i9.c_2;

import app.data.realm.IntraRealmProvider;

public final class DataStoreFactory implements c_2 {
  private final c_2 realmProvider;

  private final c_2 preferencesProvider;

  private final c_2 configProvider;

  private final c_2 gsonProvider;

  private final c_2 contextProvider;

  public DataStoreFactory(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 configProvider,
      c_2 gsonProvider, c_2 contextProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Injection happens after construction, so the instance is incomplete until get returns; each
    // cast throws ClassCastException if a stored object yields a value of another type.
    DataStore instance = newInstance();
    AreaStoreInjector.injectRealm(instance, (IntraRealmProvider) realmProvider.get());
    AreaStoreInjector.injectCache(instance, (HawkStore) preferencesProvider.get());
    AreaStoreInjector.injectUserRepository(instance, (UserStore) configProvider.get());
    AreaStoreInjector.injectGson(instance, (com.google.gson.Gson) gsonProvider.get());
    AreaStoreInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static DataStoreFactory create(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 configProvider,
      c_2 gsonProvider, c_2 contextProvider) {
    return new DataStoreFactory(realmProvider, preferencesProvider, configProvider, gsonProvider, contextProvider);
  }

  public static DataStore newInstance() {
    return new DataStore();
  }
}
