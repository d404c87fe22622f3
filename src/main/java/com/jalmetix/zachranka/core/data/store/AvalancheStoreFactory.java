/*
 * Builds AvalancheStore instances. get() creates a bare store with newStore(), then reads one
 * value from each of the three held objects. It casts them to IntraRealmProvider, HawkStore and
 * Context and hands each one, with the store, to StoreMembersInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import app.data.realm.IntraRealmProvider;

import i9.c_2;

public final class AvalancheStoreFactory implements c_2 {
  private final c_2 realmProvider;
  private final c_2 preferencesProvider;
  private final c_2 contextProvider;

  public AvalancheStoreFactory(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 contextProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvalancheStore get() {
    // Each get() call yields a new store, and any held object that returns the wrong type fails at
    // its cast with ClassCastException.
    AvalancheStore instance = newStore();
    StoreMembersInjector.injectRealm(instance, (IntraRealmProvider) realmProvider.get());
    StoreMembersInjector.injectPreferences(instance, (HawkStore) preferencesProvider.get());
    StoreMembersInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static AvalancheStoreFactory create(c_2 realmProvider,
      c_2 preferencesProvider,
      c_2 contextProvider) {
    return new AvalancheStoreFactory(realmProvider,preferencesProvider,contextProvider);
  }

  public static AvalancheStore newStore() {
    return new AvalancheStore();
  }
}
