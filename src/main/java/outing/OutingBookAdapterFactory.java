/*
 * Builds OutingBookAdapter instances. get() creates a new adapter through newInstance, then fills
 * its presenter, context and resources from the three stored providers via
 * OutingBookAdapterInjector. Each call yields a fresh adapter. Provider values are cast to the
 * expected types, so providers passed in another order fail with ClassCastException when get()
 * runs.
 */
package outing;

import app.resources.ResourceHelper;

import android.content.Context;

import i9.c_2;

public final class OutingBookAdapterFactory implements c_2 {
  private final c_2 presenterProvider;
  private final c_2 contextProvider;
  private final c_2 resourcesProvider;

  public OutingBookAdapterFactory(c_2 presenterProvider, c_2 contextProvider, c_2 resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OutingBookAdapter get() {
    OutingBookAdapter adapter = newInstance();
    OutingBookAdapterInjector.injectPresenter(adapter, (OutingBookPresenter) presenterProvider.get());
    OutingBookAdapterInjector.injectContext(adapter, (Context) contextProvider.get());
    OutingBookAdapterInjector.injectResources(adapter, (ResourceHelper) resourcesProvider.get());
    return adapter;
  }

  public static OutingBookAdapterFactory create(c_2 presenterProvider, c_2 contextProvider, c_2 resourcesProvider) {
    return new OutingBookAdapterFactory(presenterProvider, contextProvider, resourcesProvider);
  }

  public static OutingBookAdapter newInstance() {
    return new OutingBookAdapter();
  }
}
