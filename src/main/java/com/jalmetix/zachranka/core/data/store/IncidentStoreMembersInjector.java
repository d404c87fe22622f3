/*
 * Static setter that assigns IncidentStore's package-level cache field after construction.
 */
package com.jalmetix.zachranka.core.data.store;

import location.GuardianAngelCache;

public abstract class IncidentStoreMembersInjector {
  public static void setCache(IncidentStore instance, GuardianAngelCache cache) {
    instance.cache = cache;
  }
}
