/*
 * Builds LocationListPresenter instances for javax.inject. Each get call pulls a fresh value from
 * every provider, constructs the presenter with the store, the int type and the region, then
 * passes the remaining values to the base-class binders and to LocationListPresenterInjector.
 * create and newInstance are static shortcuts for building the factory and a bare presenter.
 */
package app.location2;

import app.session.SessionStore;

import app.model.RescueRegion;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import javax.inject.Provider;

import app.location.LocationTracker;

import storage.HawkStore;

import alarm.AlarmHandler;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

public final class LocationListPresenterFactory implements Provider<LocationListPresenter> {
    /**
     * Store handed to the constructor for the initial category lookup; dataStoreProvider supplies
     * the separate field value.
     */
    private final Provider<PoiStore> storeProvider;
    /**
     * Its Integer is unboxed into the constructor's int argument, so a null value throws
     * NullPointerException.
     */
    private final Provider<Integer> radiusProvider;
    private final Provider<RescueRegion> requestProvider;
    private final Provider<LocationTracker> settingsProvider;
    private final Provider<HawkStore> clientProvider;
    private final Provider<AlarmHandler> trackerProvider;
    private final Provider<ResourceHelper> formatterProvider;
    private final Provider<SessionStore> locationApiProvider;
    private final Provider<PoiStore> dataStoreProvider;
    /**
     * Supplies requestType, which loadData reads; it is unboxed to int, so null throws as well.
     */
    private final Provider<Integer> modeProvider;

    public LocationListPresenterFactory(Provider<PoiStore> storeProvider, Provider<Integer> radiusProvider, Provider<RescueRegion> requestProvider, Provider<LocationTracker> settingsProvider, Provider<HawkStore> clientProvider, Provider<AlarmHandler> trackerProvider, Provider<ResourceHelper> formatterProvider, Provider<SessionStore> locationApiProvider, Provider<PoiStore> dataStoreProvider, Provider<Integer> modeProvider) {
        this.storeProvider = storeProvider;
        this.radiusProvider = radiusProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.trackerProvider = trackerProvider;
        this.formatterProvider = formatterProvider;
        this.locationApiProvider = locationApiProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.modeProvider = modeProvider;
    }

    @Override
    public LocationListPresenter get() {
        // Construct first: the constructor needs only these three values and reads none of the
        // fields set below.
        LocationListPresenter instance = newInstance(storeProvider.get(), radiusProvider.get(), requestProvider.get());
        // The presenter's own fields are not read until bindView, so the order of these setter
        // calls does not affect construction.
        BasePresenterBinder.injectView(instance, settingsProvider.get());
        ScreenPresenterBinder.setStyle(instance, clientProvider.get());
        ScreenPresenterBinder.setRouter(instance, trackerProvider.get());
        // The four presenter fields are package-level, so they are written through
        // LocationListPresenterInjector.
        LocationListPresenterInjector.setFormatter(instance, formatterProvider.get());
        LocationListPresenterInjector.setLocationApi(instance, locationApiProvider.get());
        LocationListPresenterInjector.setDataStore(instance, dataStoreProvider.get());
        LocationListPresenterInjector.setMode(instance, modeProvider.get());
        return instance;
    }

    public static LocationListPresenterFactory create(Provider<PoiStore> storeProvider, Provider<Integer> radiusProvider, Provider<RescueRegion> requestProvider, Provider<LocationTracker> settingsProvider, Provider<HawkStore> clientProvider, Provider<AlarmHandler> trackerProvider, Provider<ResourceHelper> formatterProvider, Provider<SessionStore> locationApiProvider, Provider<PoiStore> dataStoreProvider, Provider<Integer> modeProvider) {
        return new LocationListPresenterFactory(storeProvider, radiusProvider, requestProvider, settingsProvider, clientProvider, trackerProvider, formatterProvider, locationApiProvider, dataStoreProvider, modeProvider);
    }

    /**
     * Bypasses every setter, so the returned presenter has null formatter, locationApi and
     * dataStore and a requestType of 0 until they are set.
     */
    public static LocationListPresenter newInstance(PoiStore dataStore, int type, RescueRegion request) {
        return new LocationListPresenter(dataStore, type, request);
    }
}
