/*
 * Builds a new PoiDetailAdapter on each get call. It passes that adapter and the provider's value,
 * cast to LocationPresenter, to ItemHolderInjector.injectDependency before returning it.
 */
package app.poi.detail;

import presenter.LocationPresenter;

public final class PoiDetailAdapterFactory implements i9.c_2 {
  private final i9.c_2 provider;

  public PoiDetailAdapterFactory(i9.c_2 provider) {
    this.provider = provider;
  }

  @Override
  public PoiDetailAdapter get() {
    PoiDetailAdapter instance = newPoiDetailAdapter();
    // The cast throws ClassCastException if the provider yields any other type.
    ItemHolderInjector.injectDependency(instance, (LocationPresenter) provider.get());
    return instance;
  }

  public static PoiDetailAdapterFactory create(i9.c_2 provider) {
    return new PoiDetailAdapterFactory(provider);
  }

  /** Proxies {@link PoiDetailAdapter#PoiDetailAdapter()}. */
  public static PoiDetailAdapter newPoiDetailAdapter() {
    return new PoiDetailAdapter();
  }
}
