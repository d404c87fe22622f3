/*
 * Creates AreaTreeLoader instances. Each get() call constructs a new loader with no arguments,
 * then sets its store and helper fields. Their values are the get() results of the two held
 * objects, cast to DataStore and AreaSelection.
 */
package area.tree;

import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.store.DataStore;

import i9.c_2;

public final class AreaTreeLoader_Factory implements c_2 {
  private final c_2 storeProvider;

  private final c_2 helperProvider;

  public AreaTreeLoader_Factory(c_2 storeProvider,
      c_2 helperProvider) {
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AreaTreeLoader get() {
    AreaTreeLoader instance = newInstance();
    AreaTreeLoader_MembersInjector.injectStore(instance, (DataStore) storeProvider.get());
    AreaTreeLoader_MembersInjector.injectHelper(instance, (AreaSelection) helperProvider.get());
    return instance;
  }

  public static AreaTreeLoader_Factory create(c_2 storeProvider,
      c_2 helperProvider) {
    return new AreaTreeLoader_Factory(storeProvider, helperProvider);
  }

  public static AreaTreeLoader newInstance() {
    return new AreaTreeLoader();
  }
}
