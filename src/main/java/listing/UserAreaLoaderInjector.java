/*
 * Sets UserAreaLoader's two package-private store fields. createSource reads store for the
 * region's areas and userStore for the user whose notification areas filter them.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class UserAreaLoaderInjector {
  public static void setStore(UserAreaLoader instance, DataStore store) {
    instance.store = store;
  }

  public static void setUserStore(UserAreaLoader instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
