/*
 * Builds wired LocatorPresenter instances from eight c_2 providers, calling get() on each provider
 * once per presenter built. The factory itself only holds the providers. Its get() creates a bare
 * presenter, then injects fields through the presenter-base binders, the core locator injector and
 * this package's LocatorPresenterInjector, in that order. regionStore is set last, and it has to
 * be set before attachView runs, because attachView reads it.
 */
package app.locator;

import alarm.AlarmHandler;

import app.emergency.types.BasicEmergencyTypes;

import app.location.LocationTracker;

import app.model.AppRegionPreferences;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import storage.HawkStore;

public final class LocatorPresenterFactory implements i9.c_2<LocatorPresenter> {
    private final i9.c_2<LocationTracker> locationTracker;

    private final i9.c_2<HawkStore> hawkStore;

    private final i9.c_2<AlarmHandler> alarmHandler;

    private final i9.c_2<ResourceHelper> resourceHelper;

    private final i9.c_2<PoiStore> poiStore;

    private final i9.c_2<AppRegionPreferences> regionPreferences;

    private final i9.c_2<GuardianAngelStore> guardianAngelStore;

    private final i9.c_2<BasicEmergencyTypes> basicEmergencyTypes;

    public LocatorPresenterFactory(i9.c_2<LocationTracker> locationTracker, i9.c_2<HawkStore> hawkStore, i9.c_2<AlarmHandler> alarmHandler, i9.c_2<ResourceHelper> resourceHelper, i9.c_2<PoiStore> poiStore, i9.c_2<AppRegionPreferences> regionPreferences, i9.c_2<GuardianAngelStore> guardianAngelStore, i9.c_2<BasicEmergencyTypes> basicEmergencyTypes) {
        this.locationTracker = locationTracker;
        this.hawkStore = hawkStore;
        this.alarmHandler = alarmHandler;
        this.resourceHelper = resourceHelper;
        this.poiStore = poiStore;
        this.regionPreferences = regionPreferences;
        this.guardianAngelStore = guardianAngelStore;
        this.basicEmergencyTypes = basicEmergencyTypes;
    }

    /**
     * Gives the same result as the constructor; it only forwards the eight providers in the same
     * order.
     */
    public static LocatorPresenterFactory create(i9.c_2<LocationTracker> locationTracker, i9.c_2<HawkStore> hawkStore, i9.c_2<AlarmHandler> alarmHandler, i9.c_2<ResourceHelper> resourceHelper, i9.c_2<PoiStore> poiStore, i9.c_2<AppRegionPreferences> regionPreferences, i9.c_2<GuardianAngelStore> guardianAngelStore, i9.c_2<BasicEmergencyTypes> basicEmergencyTypes) {
        return new LocatorPresenterFactory(locationTracker, hawkStore, alarmHandler, resourceHelper, poiStore, regionPreferences, guardianAngelStore, basicEmergencyTypes);
    }

    /**
     * Returns a presenter with no dependencies set; only get() fills them in. A presenter taken
     * from here alone therefore has a null regionStore.
     */
    public static LocatorPresenter createPresenter() {
        return new LocatorPresenter();
    }

    @Override
    public LocatorPresenter get() {
        LocatorPresenter instance = createPresenter();
        // Each provider's get() is called right at its own injection step, so the eight lookups
        // happen in this order for every presenter.
        BasePresenterBinder.injectView(instance, this.locationTracker.get());
        DetailPresenterBinder.setStyle(instance, this.hawkStore.get());
        DetailPresenterBinder.setRouter(instance, this.alarmHandler.get());
        // The core injector is written fully qualified because the simple name
        // LocatorPresenterInjector resolves to the class in this package, which the final
        // injection call uses.
        com.jalmetix.zachranka.core.ui.locator.LocatorPresenterInjector.injectResources(instance, this.resourceHelper.get());
        com.jalmetix.zachranka.core.ui.locator.LocatorPresenterInjector.injectDataStore(instance, this.poiStore.get());
        com.jalmetix.zachranka.core.ui.locator.LocatorPresenterInjector.injectSelection(instance, this.regionPreferences.get());
        com.jalmetix.zachranka.core.ui.locator.LocatorPresenterInjector.injectSession(instance, this.guardianAngelStore.get());
        LocatorPresenterInjector.injectRegionStore(instance, this.basicEmergencyTypes.get());
        return instance;
    }
}
