/*
 * Static setters that assign the resolver, the location tracker and the HawkStore into the
 * package-private fields that AppWidgetLocationService reads when a location result arrives. Each
 * assigns the value as given.
 */
package com.jalmetix.zachranka.core.services;

import app.emergency2.EmergencyPhoneResolver;
import app.location.LocationTracker;
import storage.HawkStore;

public abstract class AppWidgetLocationFieldInjector
{
  public static void injectAddressFormatter(AppWidgetLocationService instance, EmergencyPhoneResolver addressFormatter)
  {
    instance.addressFormatter = addressFormatter;
  }

  public static void injectLocationController(AppWidgetLocationService instance, LocationTracker locationController) {
    instance.locationController = locationController;
  }

  public static void injectPreferences(AppWidgetLocationService instance, HawkStore preferences) {
    instance.preferences = preferences;
  }
}
