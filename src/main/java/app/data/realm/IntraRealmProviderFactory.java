/*
 * Supplies IntraRealmProvider objects through javax.inject.Provider: each get call constructs a
 * new provider and fills its context from contextProvider through IntraRealmProviderInjector. The
 * raw provider result is cast to Context, so a result of any other type throws ClassCastException.
 */
package app.data.realm;

import android.content.Context;

import javax.inject.Provider;

public final class IntraRealmProviderFactory implements Provider {
  private final Provider contextProvider;

  public IntraRealmProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntraRealmProvider get() {
    IntraRealmProvider instance = newIntraRealmProvider();
    IntraRealmProviderInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  public static IntraRealmProviderFactory create(Provider contextProvider) {
    return new IntraRealmProviderFactory(contextProvider);
  }

  public static IntraRealmProvider newIntraRealmProvider() {
    return new IntraRealmProvider();
  }
}
