/*
 * Static helpers that assign the presenter's package-private injected fields directly, with no
 * checks, so a null argument leaves that field null.
 */
package app.avalanche;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import storage.HawkStore;

public abstract class AvalanchePresenter_MembersInjector {
  public static void injectStore(AvalanchePresenter instance, AvalancheStore store) {
    instance.store = store;
  }

  public static void injectUseFallback(AvalanchePresenter instance, boolean useFallback) {
    instance.useFallback = useFallback;
  }

  public static void injectPreferences(AvalanchePresenter instance, HawkStore preferences) {
    instance.preferences = preferences;
  }
}
