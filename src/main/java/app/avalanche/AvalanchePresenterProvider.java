/*
 * Creates an AvalanchePresenter on each get call. It builds the presenter from the data store,
 * area id and rescue region, then hands it with the location tracker to
 * BasePresenterBinder.injectView. Finally it sets the avalanche store, the fallback flag and the
 * preferences through AvalanchePresenter_MembersInjector. All of this happens before get returns,
 * which matters because attach reads those fields straight away.
 */
package app.avalanche;

import app.location.LocationTracker;
import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;
import i9.c_2;
import presenterbase.BasePresenterBinder;
import storage.HawkStore;

public final class AvalanchePresenterProvider implements c_2<AvalanchePresenter> {
  private final c_2<DataStore> storeProvider;

  private final c_2<Integer> areaIdProvider;

  private final c_2<RescueRegion> sourceProvider;

  private final c_2<LocationTracker> injectorProvider;

  private final c_2<AvalancheStore> storeInstanceProvider;

  private final c_2<Boolean> showAllProvider;

  private final c_2<HawkStore> preferencesProvider;

  /**
   * Only keeps the providers; none of them is queried until get is called.
   */
  public AvalanchePresenterProvider(c_2<DataStore> storeProvider, c_2<Integer> areaIdProvider, c_2<RescueRegion> sourceProvider, c_2<LocationTracker> injectorProvider, c_2<AvalancheStore> storeInstanceProvider, c_2<Boolean> showAllProvider, c_2<HawkStore> preferencesProvider) {
    this.storeProvider = storeProvider;
    this.areaIdProvider = areaIdProvider;
    this.sourceProvider = sourceProvider;
    this.injectorProvider = injectorProvider;
    this.storeInstanceProvider = storeInstanceProvider;
    this.showAllProvider = showAllProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static AvalanchePresenterProvider create(c_2<DataStore> storeProvider,
      c_2<Integer> areaIdProvider, c_2<RescueRegion> sourceProvider,
      c_2<LocationTracker> injectorProvider, c_2<AvalancheStore> storeInstanceProvider,
      c_2<Boolean> showAllProvider, c_2<HawkStore> preferencesProvider) {
    return new AvalanchePresenterProvider(storeProvider, areaIdProvider, sourceProvider, injectorProvider, storeInstanceProvider, showAllProvider, preferencesProvider);
  }

  /**
   * Builds a presenter with only its area resolved; the injected fields are still unset.
   */
  public static AvalanchePresenter createPresenter(DataStore store, int areaId,
      RescueRegion source) {
    return new AvalanchePresenter(store, areaId, source);
  }

  @Override
  public AvalanchePresenter get() {
    // Each get calls every provider's get once and returns a new presenter.
    AvalanchePresenter instance = createPresenter(storeProvider.get(), areaIdProvider.get(), sourceProvider.get());
    BasePresenterBinder.injectView(instance, injectorProvider.get());
    AvalanchePresenter_MembersInjector.injectStore(instance, storeInstanceProvider.get());
    AvalanchePresenter_MembersInjector.injectUseFallback(instance, showAllProvider.get());
    AvalanchePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
