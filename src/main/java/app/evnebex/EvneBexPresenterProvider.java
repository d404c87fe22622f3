package app.evnebex;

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
public final class EvneBexPresenterProvider implements c_2 {
    private final c_2 locationTracker;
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
    public EvneBexPresenterProvider(c_2 locationTracker, c_2 baseDependency, c_2 areasUseCase, c_2 areaSettings, c_2 areaRepository, c_2 userStore, c_2 analytics, c_2 pushManager) {
        this.locationTracker = locationTracker;
        this.baseDependency = baseDependency;
        this.areasUseCase = areasUseCase;
        this.areaSettings = areaSettings;
        this.areaRepository = areaRepository;
        this.userStore = userStore;
        this.analytics = analytics;
        this.pushManager = pushManager;
    }

    public static EvneBexPresenterProvider create(c_2 locationTracker, c_2 baseDependency, c_2 areasUseCase, c_2 areaSettings, c_2 areaRepository, c_2 userStore, c_2 analytics, c_2 pushManager) {
        return new EvneBexPresenterProvider(locationTracker, baseDependency, areasUseCase, areaSettings, areaRepository, userStore, analytics, pushManager);
    }

    /**
     * The returned presenter's fields are null until get() injects them.
     */
    public static EvneBexPresenter newPresenter() {
        return new EvneBexPresenter();
    }

    @Override
    public EvneBexPresenter get() {
        EvneBexPresenter instance = newPresenter();
        // Base class dependencies are injected before the presenter's own fields.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.locationTracker.get());
        ScreenPresenterInjector.injectDependencies(instance, (LocationTracker) this.baseDependency.get());
        EvneBexPresenterInjector.injectAreasUseCase(instance, (AreaTreeLoader) this.areasUseCase.get());
        EvneBexPresenterInjector.injectAreaSettings(instance, (AreaSelection) this.areaSettings.get());
        EvneBexPresenterInjector.injectAreaRepository(instance, (DataStore) this.areaRepository.get());
        EvneBexPresenterInjector.injectUserStore(instance, (UserStore) this.userStore.get());
        EvneBexPresenterInjector.injectAnalytics(instance, (SyncManager) this.analytics.get());
        // injectUseCase sets the pushManager field.
        EvneBexPresenterInjector.injectUseCase(instance, (AnalyticsTracker) this.pushManager.get());
        return instance;
    }
}
