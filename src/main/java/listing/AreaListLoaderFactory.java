/*
 * Creates AreaListLoader instances: get() calls the no-arg constructor, then sets the store with a
 * DataStore fetched from the provider on each call. Selected areas are not set here, so callers
 * still need setSelectedAreas before the source runs.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.DataStore;

import i9.c_2;

public final class AreaListLoaderFactory implements c_2<AreaListLoader> {
  private final c_2<DataStore> provider;

  public AreaListLoaderFactory(c_2<DataStore> provider) {  
    this.provider = provider;
  }

  @Override
  public AreaListLoader get() {  
    AreaListLoader instance = newInstance();
    AreaListLoaderInjector.setStore(instance, provider.get());
    return instance;
  }

  public static AreaListLoaderFactory create(c_2<DataStore> provider) {  
    return new AreaListLoaderFactory(provider);
  }

  /** Proxies {@link AreaListLoader#AreaListLoader()}. */
  public static AreaListLoader newInstance() {  
    return new AreaListLoader();
  }
}
