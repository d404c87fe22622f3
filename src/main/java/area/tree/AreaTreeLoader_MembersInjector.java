/*
 * Static setters that write an AreaTreeLoader's package-visible store and helper fields after
 * construction.
 */
package area.tree;

import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.store.DataStore;

public abstract class AreaTreeLoader_MembersInjector {
  public static void injectStore(AreaTreeLoader instance, DataStore store) {
    instance.store = store;
  }

  public static void injectHelper(AreaTreeLoader instance, AreaSelection helper) {
    instance.helper = helper;
  }
}
