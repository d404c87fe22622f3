/*
 * Builds an AlarmActivationPresenter each time get() is called, from twenty injected c_2
 * providers. The first provider's Boolean goes to the constructor; the other nineteen values are
 * fetched, cast to their concrete types and pushed in through static setters on
 * BasePresenterBinder, ScreenPresenterBinder and AlarmActivationPresenterInjector. Field names do
 * not describe what they supply: typeProvider yields a HawkStore and navigatorProvider a
 * ResourceHelper. Casts happen only at get() time, so a provider wired with the wrong type fails
 * there with a ClassCastException rather than at construction.
 */
package alarm;

import storage.HawkStore;

import app.emergency.IncidentAlertTask;
import app.emergency.TimedIncidentTask;
import app.emergency.NgSosIncidentTask;

import app.location.LocationTracker;
import app.location.SettingsStore;

import app.resources.ResourceHelper;
import app.analytics.AnalyticsTracker;
import app.emergency3.RegistrationMessage;
import app.emergency2.EmergencyPhoneResolver;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenter;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenterInjector;

import i9.c_2;

import java.util.HashSet;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import alarm.AlarmHandler;

public final class AlarmActivationPresenterProvider implements c_2 {

    /**
     * Must yield a Boolean; get() unboxes it with booleanValue(), so a null value throws
     * NullPointerException.
     */
    private final c_2 modeProvider;
    private final c_2 interactorProvider;
    private final c_2 typeProvider;
    private final c_2 dataSourceProvider;
    private final c_2 contextProvider;
    private final c_2 navigatorProvider;
    private final c_2 enabledProvider;
    private final c_2 visibleProvider;
    private final c_2 idsProvider;
    private final c_2 locationProvider;
    private final c_2 sensorProvider;
    private final c_2 timerProvider;
    private final c_2 storeProvider;
    private final c_2 alarmProvider;
    private final c_2 settingsProvider;
    private final c_2 preferencesProvider;
    private final c_2 storageProvider;
    private final c_2 networkProvider;
    private final c_2 analyticsProvider;
    private final c_2 syncProvider;

    /**
     * Parameters map to fields by position, not by name: view fills typeProvider, router fills
     * dataSourceProvider, resources fills navigatorProvider and analytics fills
     * preferencesProvider. Reordering arguments silently rewires which dependency reaches which
     * setter.
     */
    public AlarmActivationPresenterProvider(c_2 mode, c_2 interactor, c_2 view,
                                            c_2 router, c_2 context, c_2 resources, c_2 enabled,
                                            c_2 active, c_2 selectedIds, c_2 view2, c_2 logger,
                                            c_2 scheduler, c_2 repository, c_2 preferences,
                                            c_2 settings, c_2 analytics, c_2 emergency,
                                            c_2 network, c_2 tracker, c_2 repository2) {
        this.modeProvider = mode;
        this.interactorProvider = interactor;
        this.typeProvider = view;
        this.dataSourceProvider = router;
        this.contextProvider = context;
        this.navigatorProvider = resources;
        this.enabledProvider = enabled;
        this.visibleProvider = active;
        this.idsProvider = selectedIds;
        this.locationProvider = view2;
        this.sensorProvider = logger;
        this.timerProvider = scheduler;
        this.storeProvider = repository;
        this.alarmProvider = preferences;
        this.settingsProvider = settings;
        this.preferencesProvider = analytics;
        this.storageProvider = emergency;
        this.networkProvider = network;
        this.analyticsProvider = tracker;
        this.syncProvider = repository2;
    }

    /**
     * Takes the same twenty providers in the same positional order as the constructor.
     */
    public static AlarmActivationPresenterProvider create(c_2 mode, c_2 interactor, c_2 view,
                                                          c_2 router, c_2 context, c_2 resources, c_2 enabled,
                                                          c_2 active, c_2 selectedIds, c_2 view2, c_2 logger,
                                                          c_2 scheduler, c_2 repository, c_2 preferences,
                                                          c_2 settings, c_2 analytics, c_2 emergency,
                                                          c_2 network, c_2 tracker, c_2 repository2) {
        return new AlarmActivationPresenterProvider(mode, interactor, view, router, context, resources, enabled,
                active, selectedIds, view2, logger, scheduler, repository, preferences, settings, analytics,
                emergency, network, tracker, repository2);
    }

    /**
     * The boolean from modeProvider is the only value passed at construction; everything else
     * arrives through setters afterwards.
     */
    public static AlarmActivationPresenter createPresenter(boolean mode) {
        return new AlarmActivationPresenter(mode);
    }

    /**
     * Creates a fresh presenter on every call with no caching. Each provider's get() is invoked
     * once per call, in the order below.
     */
    @Override
    public AlarmActivationPresenter get() {
        AlarmActivationPresenter instance = createPresenter(((Boolean) this.modeProvider.get()).booleanValue());
        // The base binder sets the view first, then the screen binder sets style and router, then
        // the presenter-specific injector sets the rest.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.interactorProvider.get());
        ScreenPresenterBinder.setStyle(instance, (HawkStore) this.typeProvider.get());
        ScreenPresenterBinder.setRouter(instance, (AlarmHandler) this.dataSourceProvider.get());
        AlarmActivationPresenterInjector.setContext(instance, (Context) this.contextProvider.get());
        AlarmActivationPresenterInjector.setResources(instance, (ResourceHelper) this.navigatorProvider.get());
        // Cast to Boolean and passed boxed, so unlike the mode value a null here is not unboxed at
        // this point.
        AlarmActivationPresenterInjector.setEnabled(instance, (Boolean) this.enabledProvider.get());
        AlarmActivationPresenterInjector.setActive(instance, (Boolean) this.visibleProvider.get());
        // Raw HashSet cast; element types are not checked here.
        AlarmActivationPresenterInjector.setSelectedIds(instance, (HashSet) this.idsProvider.get());
        AlarmActivationPresenterInjector.setView(instance, (IncidentAlertTask) this.locationProvider.get());
        AlarmActivationPresenterInjector.setLogger(instance, (NgSosIncidentTask) this.sensorProvider.get());
        AlarmActivationPresenterInjector.setScheduler(instance, (RegistrationMessage) this.timerProvider.get());
        AlarmActivationPresenterInjector.setStore(instance, (DeviceInfo) this.storeProvider.get());
        AlarmActivationPresenterInjector.setNavigator(instance, (EmergencyPhoneResolver) this.alarmProvider.get());
        AlarmActivationPresenterInjector.setSettings(instance, (TimedIncidentTask) this.settingsProvider.get());
        AlarmActivationPresenterInjector.setPreferences(instance, (UserStore) this.preferencesProvider.get());
        AlarmActivationPresenterInjector.setRepository(instance, (IncidentStore) this.storageProvider.get());
        AlarmActivationPresenterInjector.setNetworkManager(instance, (NetworkManager) this.networkProvider.get());
        AlarmActivationPresenterInjector.setTracker(instance, (AnalyticsTracker) this.analyticsProvider.get());
        // A second setRouter, this one on the presenter injector and fed a SettingsStore, separate
        // from the ScreenPresenterBinder.setRouter call above that receives an AlarmHandler.
        AlarmActivationPresenterInjector.setRouter(instance, (SettingsStore) this.syncProvider.get());
        return instance;
    }

}
