/*
 * Supplies GeocodeRepository instances. The factory keeps five providers, and each get() builds a
 * new repository, then fills its API client, user store, auth manager and two transformers from
 * those providers through GeocodeRepositoryInjector. Every get() calls all five providers again,
 * so whether two repositories share dependencies depends on what the providers return.
 */
package app.maps;

import api.ApiClientFactory;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.di.AuthManager;

import i9.c_2;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;

public final class GeocodeRepositoryFactory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 storeProvider;

  private final c_2 networkProvider;

  private final c_2 completionSchedulerProvider;

  private final c_2 ioSchedulerProvider;

  /**
   * The arguments must arrive in the order api, store, network, completion scheduler, io
   * scheduler; create passes them through in that same order.
   */
  public GeocodeRepositoryFactory(c_2 apiProvider,
      c_2 storeProvider, c_2 networkProvider,
      c_2 completionSchedulerProvider,
      c_2 ioSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.networkProvider = networkProvider;
    this.completionSchedulerProvider = completionSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GeocodeRepository get() {
    GeocodeRepository instance = newInstance();
    // Each result is cast to the field's type, so a provider wired to the wrong slot fails here
    // with a ClassCastException.
    GeocodeRepositoryInjector.setApi(instance, (ApiClientFactory) apiProvider.get());
    GeocodeRepositoryInjector.setStore(instance, (UserStore) storeProvider.get());
    GeocodeRepositoryInjector.setNetwork(instance, (AuthManager) networkProvider.get());
    GeocodeRepositoryInjector.setCompletionScheduler(instance, (FallbackTransformer) completionSchedulerProvider.get());
    GeocodeRepositoryInjector.setIoScheduler(instance, (AuthRetryTransformer) ioSchedulerProvider.get());
    return instance;
  }

  public static GeocodeRepositoryFactory create(c_2 apiProvider,
      c_2 storeProvider, c_2 networkProvider,
      c_2 completionSchedulerProvider,
      c_2 ioSchedulerProvider) {
    return new GeocodeRepositoryFactory(apiProvider, storeProvider, networkProvider, completionSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Returns a repository whose five dependencies are all still null; only get() fills them.
   */
  public static GeocodeRepository newInstance() {
    return new GeocodeRepository();
  }
}
