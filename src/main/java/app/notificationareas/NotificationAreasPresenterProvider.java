/*
 * Assembles this package's NotificationAreasPresenter from eight c_2 fields. get() creates the
 * presenter through newPresenter, passes two LocationTracker values to the base binders, then
 * fills the six presenter fields in a fixed order through NotificationAreasPresenterInjector. The
 * fields carry no type, so the casts in get() are the only type checks: a field yielding the wrong
 * type fails with ClassCastException there rather than at construction.
 */
package app.notificationareas;

import i9.c_2;

import app.location.LocationTracker;

import area.tree.AreaTreeLoader;

import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.di.SyncManager;

import app.analytics.AnalyticsTracker;

import app.presentation.ScreenPresenterInjector;

import presenterbase.BasePresenterBinder;

/**
 * Each get() builds a new presenter. Every dependency is resolved from its provider at that
 * moment.
 */
public final class NotificationAreasPresenterProvider implements c_2 {
    /**
     * The fields are raw c_2 values; nothing checks what they yield until get() casts it.
     */
    private final c_2 locationTracker;
    /**
     * baseDependency also yields a LocationTracker, which goes to ScreenPresenterInjector rather
     * than BasePresenterBinder.
     */
    private final c_2 baseDependency;
    private final c_2 areasUseCase;
    private final c_2 areaSettings;
    private final c_2 areaRepository;
    private final c_2 userStore;
    private final c_2 analytics;
    private final c_2 pushManager;

    /**
     * Order matters. analytics yields the SyncManager and pushManager yields the AnalyticsTracker,
     * which makes them easy to swap.
     */
    public NotificationAreasPresenterProvider(c_2 locationTracker, c_2 baseDependency, c_2 areasUseCase, c_2 areaSettings, c_2 areaRepository, c_2 userStore, c_2 analytics, c_2 pushManager) {
        this.locationTracker = locationTracker;
        this.baseDependency = baseDependency;
        this.areasUseCase = areasUseCase;
        this.areaSettings = areaSettings;
        this.areaRepository = areaRepository;
        this.userStore = userStore;
        this.analytics = analytics;
        this.pushManager = pushManager;
    }

    public static NotificationAreasPresenterProvider create(c_2 locationTracker, c_2 baseDependency, c_2 areasUseCase, c_2 areaSettings, c_2 areaRepository, c_2 userStore, c_2 analytics, c_2 pushManager) {
        // Same argument order as the constructor.
        return new NotificationAreasPresenterProvider(locationTracker, baseDependency, areasUseCase, areaSettings, areaRepository, userStore, analytics, pushManager);
    }

    /**
     * The returned presenter's fields are null until get() injects them.
     */
    public static NotificationAreasPresenter newPresenter() {
        return new NotificationAreasPresenter();
    }

    @Override
    public NotificationAreasPresenter get() {
        NotificationAreasPresenter instance = newPresenter();
        // Base class dependencies are injected before the presenter's own fields.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.locationTracker.get());
        // The two LocationTracker values are fetched from separate fields, so they may be
        // different instances.
        ScreenPresenterInjector.injectDependencies(instance, (LocationTracker) this.baseDependency.get());
        // The order of these setters doesn't matter to them; what matters is that all six fields
        // are set before attachView runs.
        NotificationAreasPresenterInjector.injectAreasUseCase(instance, (AreaTreeLoader) this.areasUseCase.get());
        NotificationAreasPresenterInjector.injectAreaSettings(instance, (AreaSelection) this.areaSettings.get());
        NotificationAreasPresenterInjector.injectAreaRepository(instance, (DataStore) this.areaRepository.get());
        NotificationAreasPresenterInjector.injectUserStore(instance, (UserStore) this.userStore.get());
        // analytics is cast to SyncManager, matching injectAnalytics.
        NotificationAreasPresenterInjector.injectAnalytics(instance, (SyncManager) this.analytics.get());
        // injectUseCase sets the pushManager field.
        NotificationAreasPresenterInjector.injectUseCase(instance, (AnalyticsTracker) this.pushManager.get());
        // Returned fully injected, so attachView can be called on it directly.
        return instance;
    }
}
