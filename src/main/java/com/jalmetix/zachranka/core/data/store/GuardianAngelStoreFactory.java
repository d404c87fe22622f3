/*
 * Creates a GuardianAngelStore on each get call. The preferences and Context from the stored
 * objects go to the constructor, which loads the saved model at once. The GuardianAngelCache is
 * set afterwards through GuardianAngelStoreMembersInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import i9.c_2;

import location.GuardianAngelCache;

public final class GuardianAngelStoreFactory implements c_2 {
  private final c_2 preferencesProvider;

  private final c_2 contextProvider;

  private final c_2 cacheProvider;

  public GuardianAngelStoreFactory(
      c_2 preferencesProvider,
      c_2 contextProvider, c_2 cacheProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GuardianAngelStore get() {
    // The constructor arguments are resolved first because the constructor reads preferences; the
    // cache is needed only later, by isLocationFresh, so it can be set before get returns.
    GuardianAngelStore instance = newInstance((HawkStore) preferencesProvider.get(), (Context) contextProvider.get());
    GuardianAngelStoreMembersInjector.setCache(instance, (GuardianAngelCache) cacheProvider.get());
    return instance;
  }

  public static GuardianAngelStoreFactory create(
      c_2 preferencesProvider,
      c_2 contextProvider, c_2 cacheProvider) {
    return new GuardianAngelStoreFactory(preferencesProvider, contextProvider, cacheProvider);
  }

  public static GuardianAngelStore newInstance(HawkStore preferences, Context context) {
    return new GuardianAngelStore(preferences, context);
  }
}
