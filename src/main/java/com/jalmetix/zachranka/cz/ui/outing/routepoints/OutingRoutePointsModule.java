// V2.5 route points page: what its injector hands out (the presenter over the wizard's outing, the list adapter).
package com.jalmetix.zachranka.cz.ui.outing.routepoints;

import app.outing.route.OutingRouteItems;
import app.resources.ResourceHelper;

import dagger.Provides;

import outing.ui.OutingPresenter;

import presentation.OutingRoutePointsPresenter;

/**
 * Serves as the route points page's module and keeps the fragment only for its context.
 */
public class OutingRoutePointsModule {

    /** Injects the page's presenter and adapter. */
    public interface Injector {
        void inject(OutingRoutePointsFragment fragment);
    }

    private final OutingRoutePointsFragment fragment;

    /**
     * Passed to the outing component's plus to get this page's injector.
     */
    public OutingRoutePointsModule(OutingRoutePointsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    OutingRoutePointsPresenter providePresenter(OutingPresenter outing, OutingRouteItems routeItems) {
        // Builds the page presenter from the shared wizard presenter and the route item source.
        return new OutingRoutePointsPresenter(outing, routeItems);
    }

    /** The rows forward their clicks to the page's presenter. */
    @Provides
    OutingRoutePointsAdapter provideAdapter(ResourceHelper resources, OutingRoutePointsPresenter presenter) {
        OutingRoutePointsAdapter adapter = new OutingRoutePointsAdapter();
        // requireContext makes this provider valid only while the fragment is attached.
        adapter.context = fragment.requireContext();
        adapter.resourceProvider = resources;
        // Each field is assigned after construction, so the adapter is fully set up before it is
        // returned.
        adapter.listener = presenter;
        return adapter;
    }
}
