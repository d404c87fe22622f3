/*
 * Builds a new AreaPresenter on each get() from four suppliers. The first three give the
 * constructor its data store, area id and rescue region. The fourth gives a LocationTracker, which
 * BasePresenterBinder.injectView hands to the finished presenter. Neither of() nor the constructor
 * fetches anything: each supplier is read only inside get().
 */
package app.avalanche;

import com.jalmetix.zachranka.core.data.store.DataStore;

import app.location.LocationTracker;
import app.model.RescueRegion;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class AreaPresenterProvider implements c_2 {
  private final c_2 storeProvider;

  private final c_2 areaIdProvider;

  private final c_2 sessionProvider;

  private final c_2 settingsProvider;

  public AreaPresenterProvider(c_2 storeProvider, c_2 areaIdProvider,
      c_2 sessionProvider, c_2 settingsProvider) {
    this.storeProvider = storeProvider;
    this.areaIdProvider = areaIdProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AreaPresenter get() {
    // The Integer is unboxed to int, so a null id throws NullPointerException, and a supplier of
    // the wrong type fails its cast.
    AreaPresenter instance = newAreaPresenter((DataStore) storeProvider.get(), (Integer) areaIdProvider.get(), (RescueRegion) sessionProvider.get());
    BasePresenterBinder.injectView(instance, (LocationTracker) settingsProvider.get());
    return instance;
  }

  public static AreaPresenterProvider of(c_2 storeProvider,
      c_2 areaIdProvider, c_2 sessionProvider, c_2 settingsProvider) {
    return new AreaPresenterProvider(storeProvider, areaIdProvider, sessionProvider, settingsProvider);
  }

  /**
   * Skips injectView, so a presenter built here has no LocationTracker injected.
   */
  public static AreaPresenter newAreaPresenter(DataStore store, int areaId, RescueRegion rescueRegion) {
    return new AreaPresenter(store, areaId, rescueRegion);
  }
}
