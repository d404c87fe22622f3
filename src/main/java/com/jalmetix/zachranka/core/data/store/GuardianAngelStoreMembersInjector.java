/*
 * Static setter that assigns GuardianAngelStore's package-level cache field after construction.
 */
package com.jalmetix.zachranka.core.data.store;

import location.GuardianAngelCache;

public abstract class GuardianAngelStoreMembersInjector {
  public static void setCache(GuardianAngelStore instance, GuardianAngelCache cache) {
    instance.cache = cache;
  }
}
