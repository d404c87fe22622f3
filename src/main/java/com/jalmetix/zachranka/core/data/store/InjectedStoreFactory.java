/*
 * Builds StoreRestrictionChecker instances. get() makes a new one, then takes one value from each
 * held object in order. It casts them to DataStore, OutingStore and GuardianAngelStore and stores
 * them through StoreFieldSetters.
 */
package com.jalmetix.zachranka.core.data.store;

import i9.c_2;

public final class InjectedStoreFactory implements c_2 {
  private final c_2 firstProvider;
  private final c_2 secondProvider;
  private final c_2 thirdProvider;

  public InjectedStoreFactory(c_2 firstProvider,
      c_2 secondProvider, c_2 thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public StoreRestrictionChecker get() {
    StoreRestrictionChecker instance = newStore();
    // Per StoreFieldSetters, the three values land in session, primaryRules and secondaryRules
    // respectively.
    StoreFieldSetters.setFirst(instance, (DataStore) firstProvider.get());
    StoreFieldSetters.setSecond(instance, (OutingStore) secondProvider.get());
    StoreFieldSetters.setThird(instance, (GuardianAngelStore) thirdProvider.get());
    return instance;
  }

  public static InjectedStoreFactory create(c_2 firstProvider,
      c_2 secondProvider, c_2 thirdProvider) {
    return new InjectedStoreFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static StoreRestrictionChecker newStore() {
    return new StoreRestrictionChecker();
  }
}
