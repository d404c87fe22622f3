/*
 * Static setters used by InjectedStoreFactory: setFirst writes session, setSecond writes
 * primaryRules and setThird writes secondaryRules on a StoreRestrictionChecker.
 */
package com.jalmetix.zachranka.core.data.store;

public abstract class StoreFieldSetters {
  public static void setThird(StoreRestrictionChecker instance,
      GuardianAngelStore third) {
    instance.secondaryRules = third;
  }

  public static void setFirst(StoreRestrictionChecker instance,
      DataStore first) {
    instance.session = first;
  }

  public static void setSecond(StoreRestrictionChecker instance,
      OutingStore second) {
    instance.primaryRules = second;
  }
}
