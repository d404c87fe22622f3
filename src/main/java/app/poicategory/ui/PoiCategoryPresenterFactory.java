/*
 * Builds PoiCategoryPresenter objects from fifteen injected providers, resolving none of them
 * until get() is called. Each get() call reads every provider once, passes three values to the
 * constructor and hands the other twelve to static setters on BasePresenterBinder,
 * DetailPresenterBinder and PoiCategoryPresenterInjector, so each call returns a new, fully filled
 * presenter. The fields are raw Provider, so the type each one must supply is fixed by its cast in
 * get() rather than by the field name. A provider that returns the wrong type fails with
 * ClassCastException when get() runs, not when the factory is built.
 */
package app.poicategory.ui;

import alarm.AlarmHandler;
import app.analytics.AnalyticsTracker;
import javax.inject.Provider;
import app.location.LocationTracker;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.session.SessionStore;
import storage.HawkStore;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenterInjector;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

public final class PoiCategoryPresenterFactory implements Provider {
  private final Provider cacheProvider;

  private final Provider categoryIdProvider;

  private final Provider poiProvider;

  private final Provider navigatorProvider;

  private final Provider settingsProvider;

  private final Provider analyticsProvider;

  private final Provider categoryProvider;

  private final Provider stringsProvider;

  private final Provider resourcesProvider;

  private final Provider storeProvider;

  private final Provider showEmptyProvider;

  private final Provider showOfflineProvider;

  private final Provider countProvider;

  private final Provider filterProvider;

  private final Provider routerProvider;

  /**
   * Only stores the providers, in the same order that create takes them.
   */
  public PoiCategoryPresenterFactory(Provider cacheProvider, Provider categoryIdProvider,
      Provider poiProvider, Provider navigatorProvider, Provider settingsProvider,
      Provider analyticsProvider, Provider categoryProvider, Provider stringsProvider,
      Provider resourcesProvider, Provider storeProvider, Provider showEmptyProvider,
      Provider showOfflineProvider, Provider countProvider, Provider filterProvider,
      Provider routerProvider) {
    this.cacheProvider = cacheProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.poiProvider = poiProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.categoryProvider = categoryProvider;
    this.stringsProvider = stringsProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.showEmptyProvider = showEmptyProvider;
    this.showOfflineProvider = showOfflineProvider;
    this.countProvider = countProvider;
    this.filterProvider = filterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the same argument order.
   */
  public static PoiCategoryPresenterFactory create(Provider cacheProvider,
      Provider categoryIdProvider, Provider poiProvider, Provider navigatorProvider,
      Provider settingsProvider, Provider analyticsProvider, Provider categoryProvider,
      Provider stringsProvider, Provider resourcesProvider, Provider storeProvider,
      Provider showEmptyProvider, Provider showOfflineProvider, Provider countProvider,
      Provider filterProvider, Provider routerProvider) {
    return new PoiCategoryPresenterFactory(cacheProvider, categoryIdProvider, poiProvider, navigatorProvider, settingsProvider, analyticsProvider, categoryProvider, stringsProvider, resourcesProvider, storeProvider, showEmptyProvider, showOfflineProvider, countProvider, filterProvider, routerProvider);
  }

  /**
   * Runs the constructor alone, so a presenter built here gets none of the setter-injected values
   * that get() adds.
   */
  public static PoiCategoryPresenter newPresenter(PoiStore cache, int categoryId,
      RescueRegion poi) {
    return new PoiCategoryPresenter(cache, categoryId, poi);
  }

  @Override
  public PoiCategoryPresenter get() {
    // The Integer from categoryIdProvider is unboxed to the int parameter, so a null value throws
    // NullPointerException here.
    PoiCategoryPresenter instance = newPresenter((PoiStore) cacheProvider.get(), (Integer) categoryIdProvider.get(), (RescueRegion) poiProvider.get());
    // The two base and detail binders run first, then the category-specific setters, each on the
    // same new instance.
    BasePresenterBinder.injectView(instance, (LocationTracker) navigatorProvider.get());
    DetailPresenterBinder.setStyle(instance, (HawkStore) settingsProvider.get());
    DetailPresenterBinder.setRouter(instance, (AlarmHandler) analyticsProvider.get());
    PoiCategoryPresenterInjector.setCategoryTracker(instance, (AnalyticsTracker) categoryProvider.get());
    PoiCategoryPresenterInjector.setResourceProvider(instance, (ResourceHelper) stringsProvider.get());
    PoiCategoryPresenterInjector.setPoiLoader(instance, (SessionStore) resourcesProvider.get());
    PoiCategoryPresenterInjector.setCategoryStore(instance, (PoiStore) storeProvider.get());
    PoiCategoryPresenterInjector.setFilterEnabled(instance, (Boolean) showEmptyProvider.get());
    PoiCategoryPresenterInjector.setShowHint(instance, (Boolean) showOfflineProvider.get());
    // countProvider supplies the Integer passed to setPoiCategoryId, which is separate from the
    // categoryId given to the constructor.
    PoiCategoryPresenterInjector.setPoiCategoryId(instance, (Integer) countProvider.get());
    PoiCategoryPresenterInjector.setRegionHolder(instance, (AppRegionPreferences) filterProvider.get());
    PoiCategoryPresenterInjector.setAedStore(instance, (GuardianAngelStore) routerProvider.get());
    return instance;
  }
}
