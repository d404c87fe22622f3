/*
 * Builds a PoiMapPresenter on each get(). The first five providers supply the constructor
 * arguments: store, point id, category id, id set and region. The other five are injected
 * afterwards through the base-class binders and PoiMapInjector. Every provider result is cast to a
 * concrete type, so each provider must yield that type or get() throws ClassCastException. create
 * hands its arguments to the constructor by position, so the field each one lands in and the cast
 * applied in get() decide its role.
 */
package app.poimap;

import alarm.AlarmHandler;
import app.location.LocationTracker;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.session.SessionStore;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import i9.c_2;

import java.util.HashSet;

import presenterbase.BasePresenterBinder;
import presenterbase.ScreenPresenterBinder;

import storage.HawkStore;

public final class PoiMapPresenterFactory implements c_2 {

    private final c_2 storeProvider;
    private final c_2 poiIdProvider;
    private final c_2 secondIdProvider;
    private final c_2 categoryIdsProvider;
    private final c_2 paramsProvider;
    private final c_2 injectorProvider;
    private final c_2 dataSourceProvider;
    private final c_2 eventBusProvider;
    private final c_2 locationProvider;
    private final c_2 formatterProvider;

    public PoiMapPresenterFactory(
            c_2 storeProvider, c_2 poiIdProvider, c_2 secondIdProvider,
            c_2 categoryIdsProvider, c_2 paramsProvider, c_2 injectorProvider,
            c_2 dataSourceProvider, c_2 eventBusProvider, c_2 locationProvider,
            c_2 formatterProvider
    ) {
        this.storeProvider = storeProvider;
        this.poiIdProvider = poiIdProvider;
        this.secondIdProvider = secondIdProvider;
        this.categoryIdsProvider = categoryIdsProvider;
        this.paramsProvider = paramsProvider;
        this.injectorProvider = injectorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.locationProvider = locationProvider;
        this.formatterProvider = formatterProvider;
    }

    public static PoiMapPresenterFactory create(
            c_2 poiStoreProvider,
            c_2 poiIdProvider,
            c_2 secondIdProvider, c_2 categoryIdsProvider, c_2 paramsProvider,
            c_2 hawkStoreProvider, c_2 byteArrayStoreProvider,
            c_2 localBroadcastManagerProvider, c_2 locationUseCaseProvider,
            c_2 formatterProviderProvider
    ) {
        return new PoiMapPresenterFactory(
                poiStoreProvider, poiIdProvider, secondIdProvider, categoryIdsProvider,
                paramsProvider, hawkStoreProvider, byteArrayStoreProvider, localBroadcastManagerProvider,
                locationUseCaseProvider, formatterProviderProvider
        );
    }

    /**
     * Returns a presenter without its injected collaborators; get() fills them in afterwards.
     */
    public static PoiMapPresenter newInstance(
            PoiStore poiStore, Integer poiId, Integer secondId,
            HashSet<Integer> categoryIds, RescueRegion rescueRegion
    ) {
        return new PoiMapPresenter(poiStore, poiId, secondId, categoryIds, rescueRegion);
    }

    @Override
    public PoiMapPresenter get() {
        // Null point ids, category ids or id sets from the providers are accepted, and the
        // presenter treats each as absent.
        PoiMapPresenter presenter = newInstance(
                (PoiStore) this.storeProvider.get(),
                (Integer) this.poiIdProvider.get(),
                (Integer) this.secondIdProvider.get(),
                (HashSet) this.categoryIdsProvider.get(),
                (RescueRegion) this.paramsProvider.get()
        );
        // The presenter's constructor uses only PoiStore, so these fields can be filled after
        // construction, but they must be set before attachView or load runs.
        BasePresenterBinder.injectView(presenter, (LocationTracker) this.injectorProvider.get());
        ScreenPresenterBinder.setStyle(presenter, (HawkStore) this.dataSourceProvider.get());
        ScreenPresenterBinder.setRouter(presenter, (AlarmHandler) this.eventBusProvider.get());
        PoiMapInjector.injectLocationUseCase(presenter, (SessionStore) this.locationProvider.get());
        PoiMapInjector.injectFormatter(presenter, (ResourceHelper) this.formatterProvider.get());
        return presenter;
    }
}
