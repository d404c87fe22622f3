/*
 * Provider for PositionPresenter. Each get creates a new presenter and fills it from nine wrapped
 * providers: three go through base-class binders and six through PositionPresenterInjector. Each
 * provider result is cast to the type its setter needs, so a provider that yields another type
 * fails with ClassCastException at get time. The provider field names do not match what they
 * supply; the casts in get show the real pairing.
 */
package app.position2;

import alarm.AlarmHandler;

import app.emergency2.EmergencyPhoneResolver;
import app.location.LocationTracker;
import app.location.SettingsStore;
import app.resources.ResourceHelper;

import format.AddressFormatter;
import format.CoordinateFormatter;
import format.DistanceFormatter;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import storage.HawkStore;

public final class PositionPresenterFactory implements c_2 {
  private final c_2 dataProvider;

  private final c_2 resourcesProvider;

  private final c_2 formatterProvider;

  private final c_2 helperProvider;

  private final c_2 distanceProvider;

  private final c_2 addressProvider;

  private final c_2 coordinateProvider;

  private final c_2 precisionProvider;

  private final c_2 gpsProvider;

  /**
   * Argument order must match the use in get; for example, the fourth provider supplies the
   * ResourceHelper and the fifth the DistanceFormatter.
   */
  public PositionPresenterFactory(c_2 dataProvider, c_2 resourcesProvider,
      c_2 formatterProvider, c_2 helperProvider, c_2 distanceProvider,
      c_2 addressProvider, c_2 coordinateProvider,
      c_2 precisionProvider, c_2 gpsProvider) {
    this.dataProvider = dataProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.helperProvider = helperProvider;
    this.distanceProvider = distanceProvider;
    this.addressProvider = addressProvider;
    this.coordinateProvider = coordinateProvider;
    this.precisionProvider = precisionProvider;
    this.gpsProvider = gpsProvider;
  }

  @Override
  public PositionPresenter get() {
    PositionPresenter instance = newInstance();
    // The LocationTracker from dataProvider is bound through BasePresenterBinder, and the
    // HawkStore and AlarmHandler go to the style and router setters.
    BasePresenterBinder.injectView(instance, (LocationTracker) dataProvider.get());
    ScreenPresenterBinder.setStyle(instance, (HawkStore) resourcesProvider.get());
    ScreenPresenterBinder.setRouter(instance, (AlarmHandler) formatterProvider.get());
    PositionPresenterInjector.setResources(instance, (ResourceHelper) helperProvider.get());
    PositionPresenterInjector.setFormatter(instance, (DistanceFormatter) distanceProvider.get());
    PositionPresenterInjector.setAddressFormatter(instance, (AddressFormatter) addressProvider.get());
    PositionPresenterInjector.setCoordinateFormatter(instance, (CoordinateFormatter) coordinateProvider.get());
    PositionPresenterInjector.setPrecisionFormatter(instance, (EmergencyPhoneResolver) precisionProvider.get());
    PositionPresenterInjector.setGpsFormatter(instance, (SettingsStore) gpsProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor.
   */
  public static PositionPresenterFactory create(c_2 dataProvider,
      c_2 resourcesProvider, c_2 formatterProvider, c_2 helperProvider,
      c_2 distanceProvider, c_2 addressProvider, c_2 coordinateProvider,
      c_2 precisionProvider, c_2 gpsProvider) {
    return new PositionPresenterFactory(dataProvider, resourcesProvider, formatterProvider, helperProvider, distanceProvider, addressProvider, coordinateProvider, precisionProvider, gpsProvider);
  }

  /**
   * Returns a presenter with nothing injected; building info rows on it throws until its
   * collaborators are set.
   */
  public static PositionPresenter newInstance() {
    return new PositionPresenter();
  }
}
