/*
 * Creates UserAreaLoader instances: get() builds a loader with the no-arg constructor, then fills
 * its DataStore and UserStore through UserAreaLoaderInjector. Both are fetched from their
 * providers on each call, so each loader gets whatever the providers return at that moment.
 * createSource reads both fields, so both must be set.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

public final class UserAreaLoaderFactory implements c_2<UserAreaLoader> {
  private final c_2<DataStore> storeProvider;
  private final c_2<UserStore> userStoreProvider;

  public UserAreaLoaderFactory(c_2<DataStore> storeProvider, c_2<UserStore> userStoreProvider) {  
    this.storeProvider = storeProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UserAreaLoader get() {  
    UserAreaLoader instance = newInstance();
    UserAreaLoaderInjector.setStore(instance, storeProvider.get());
    UserAreaLoaderInjector.setUserStore(instance, userStoreProvider.get());
    return instance;
  }

  public static UserAreaLoaderFactory create(c_2<DataStore> storeProvider, c_2<UserStore> userStoreProvider) {  
    return new UserAreaLoaderFactory(storeProvider, userStoreProvider);
  }

  /** Proxies {@link UserAreaLoader#UserAreaLoader()}. */
  public static UserAreaLoader newInstance() {  
    return new UserAreaLoader();
  }
}
