/*
 * Sets each of GeocodeRepository's package-visible dependency fields one at a time, so a
 * repository created elsewhere can be wired up. Each setter overwrites one field and does no null
 * check. A cache miss in geocodeWithLimit uses all five fields, so every one must be set before
 * then.
 */
package app.maps;

import api.ApiClientFactory;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.di.AuthManager;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;

public abstract class GeocodeRepositoryInjector {
  public static void setApi(GeocodeRepository instance, ApiClientFactory api) {
    instance.api = api;
  }

  public static void setStore(GeocodeRepository instance, UserStore store) {
    instance.store = store;
  }

  public static void setNetwork(GeocodeRepository instance, AuthManager network) {
    instance.network = network;
  }

  public static void setCompletionScheduler(GeocodeRepository instance,
      FallbackTransformer completionScheduler) {
    instance.completionScheduler = completionScheduler;
  }

  public static void setIoScheduler(GeocodeRepository instance, AuthRetryTransformer ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }
}
