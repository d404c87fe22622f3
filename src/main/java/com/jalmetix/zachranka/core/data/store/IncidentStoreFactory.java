/*
 * Creates an IncidentStore on each get call. Preferences and Context go to the constructor, which
 * loads any saved incident immediately, and the GuardianAngelCache is set afterwards through
 * IncidentStoreMembersInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import android.content.Context;

import i9.c_2;

import location.GuardianAngelCache;

public final class IncidentStoreFactory implements c_2 {
  private final c_2 preferencesProvider;

  private final c_2 contextProvider;

  private final c_2 cacheProvider;

  public IncidentStoreFactory(
      c_2 preferencesProvider,
      c_2 contextProvider, c_2 cacheProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IncidentStore get() {
    // The cache is read only by isLocationFresh, so setting it after construction is enough as
    // long as it happens before get returns.
    IncidentStore instance = newInstance((HawkStore) preferencesProvider.get(), (Context) contextProvider.get());
    IncidentStoreMembersInjector.setCache(instance, (GuardianAngelCache) cacheProvider.get());
    return instance;
  }

  public static IncidentStoreFactory create(
      c_2 preferencesProvider,
      c_2 contextProvider, c_2 cacheProvider) {
    return new IncidentStoreFactory(preferencesProvider, contextProvider, cacheProvider);
  }

  public static IncidentStore newInstance(HawkStore preferences, Context context) {
    return new IncidentStore(preferences, context);
  }
}
