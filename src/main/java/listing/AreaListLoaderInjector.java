/*
 * Sets AreaListLoader's package-private store field, which createSource reads to get the area
 * list.
 */
package listing;

import com.jalmetix.zachranka.core.data.store.DataStore;

public abstract class AreaListLoaderInjector {
  public static void setStore(AreaListLoader instance, DataStore store) {
    instance.store = store;
  }
}
