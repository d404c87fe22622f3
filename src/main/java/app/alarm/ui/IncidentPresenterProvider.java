/*
 * Builds a fully wired IncidentPresenter on each get() call. It creates a fresh instance, asks
 * each of its eight providers for a value, and writes the values in through the base-class binders
 * and IncidentPresenterInjector. Nothing is cached, so two get() calls yield two presenters with
 * separately fetched dependencies. The providers are raw, so each value is cast where it is used,
 * and a wrong type fails with ClassCastException only when get() runs.
 */
package app.alarm.ui;

import alarm.AlarmHandler;

import app.emergency.EmergencyCallTask;
import app.emergency.NgSosIncidentTask;
import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.store.UserStore;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import storage.HawkStore;

public final class IncidentPresenterProvider implements Provider {
    private final Provider testModeProvider;
    private final Provider dataProvider;
    private final Provider incidentServiceProvider;
    private final Provider incidentStoreProvider;
    private final Provider locationServiceProvider;
    private final Provider metadataProvider;
    private final Provider settingsProvider;
    private final Provider mountainRescueProvider;

    /**
     * The parameter order is metadata, data, settings, test mode, mountain rescue, incident store,
     * incident service, location service. All eight share one raw type, so swapping two of them
     * still compiles.
     */
    public IncidentPresenterProvider(Provider metadataProvider, Provider dataProvider, Provider settingsProvider, Provider testModeProvider, Provider mountainRescueProvider, Provider incidentStoreProvider, Provider incidentServiceProvider, Provider locationServiceProvider) {
        this.metadataProvider = metadataProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.testModeProvider = testModeProvider;
        this.mountainRescueProvider = mountainRescueProvider;
        this.incidentStoreProvider = incidentStoreProvider;
        this.incidentServiceProvider = incidentServiceProvider;
        this.locationServiceProvider = locationServiceProvider;
    }

    public static IncidentPresenterProvider create(Provider metadataProvider, Provider dataProvider, Provider settingsProvider, Provider testModeProvider, Provider mountainRescueProvider, Provider incidentStoreProvider, Provider incidentServiceProvider, Provider locationServiceProvider) {
        return new IncidentPresenterProvider(metadataProvider, dataProvider, settingsProvider, testModeProvider, mountainRescueProvider, incidentStoreProvider, incidentServiceProvider, locationServiceProvider);
    }

    /**
     * Plain construction with no injection. get() is the path that yields a usable presenter.
     */
    public static IncidentPresenter newPresenter() {
        return new IncidentPresenter();
    }

    @Override
    public IncidentPresenter get() {
        IncidentPresenter newPresenter = newPresenter();
        // metadataProvider must supply a LocationTracker, dataProvider a HawkStore and
        // settingsProvider an AlarmHandler. These three go through the shared binders rather than
        // IncidentPresenterInjector.
        BasePresenterBinder.injectView(newPresenter, (LocationTracker) this.metadataProvider.get());
        ScreenPresenterBinder.setStyle(newPresenter, (HawkStore) this.dataProvider.get());
        ScreenPresenterBinder.setRouter(newPresenter, (AlarmHandler) this.settingsProvider.get());
        // A null Boolean from either flag provider throws NullPointerException on unboxing. Both
        // flags are set before return, so a later attachView sees their final values.
        IncidentPresenterInjector.setTestMode(newPresenter, ((Boolean) this.testModeProvider.get()).booleanValue());
        IncidentPresenterInjector.setMountainRescue(newPresenter, ((Boolean) this.mountainRescueProvider.get()).booleanValue());
        IncidentPresenterInjector.setIncidentStore(newPresenter, (UserStore) this.incidentStoreProvider.get());
        IncidentPresenterInjector.setIncidentService(newPresenter, (NgSosIncidentTask) this.incidentServiceProvider.get());
        IncidentPresenterInjector.setLocationService(newPresenter, (EmergencyCallTask) this.locationServiceProvider.get());
        return newPresenter;
    }
}
