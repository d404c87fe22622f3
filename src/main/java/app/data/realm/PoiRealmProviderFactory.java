/*
 * Supplies PoiRealmProvider objects through javax.inject.Provider: each get call constructs a new
 * provider and sets its context from contextProvider through PoiRealmProviderInjector. The raw
 * result is cast to Context, so any other type throws ClassCastException.
 */
package app.data.realm;

import android.content.Context;

import javax.inject.Provider;

public final class PoiRealmProviderFactory implements Provider {
  private final Provider contextProvider;

  public PoiRealmProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiRealmProvider get() {
    PoiRealmProvider instance = newPoiRealmProvider();
    PoiRealmProviderInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static PoiRealmProviderFactory create(Provider contextProvider) {
    return new PoiRealmProviderFactory(contextProvider);
  }

  public static PoiRealmProvider newPoiRealmProvider() {
    return new PoiRealmProvider();
  }
}
