/*
 * Static setters that assign the two stores, the tracker and the ResourceHelper into the
 * package-private fields of a LocationService. Each assigns the value as given. All must run
 * before the service builds its channel or starts tracking.
 */
package com.jalmetix.zachranka.core.services;

import app.location.LocationTracker;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

public abstract class LocationFieldInjector
{
  public static void injectSessionStore(LocationService instance, GuardianAngelStore sessionStore)
  {
    instance.sessionStore = sessionStore;
  }

  public static void injectTrackingStore(LocationService instance, IncidentStore trackingStore) {
    instance.trackingStore = trackingStore;
  }

  public static void injectLocationController(LocationService instance, LocationTracker locationController) {
    instance.locationController = locationController;
  }

  public static void injectResourceProvider(LocationService instance, ResourceHelper resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
