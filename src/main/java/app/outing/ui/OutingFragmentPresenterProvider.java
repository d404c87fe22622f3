/*
 * Factory that creates an OutingFragmentPresenter on each get call and fills it from four wrapped
 * providers. It injects a LocationTracker through BasePresenterBinder, a HawkStore and an
 * AlarmHandler through DetailPresenterBinder, and an OutingPresenter through
 * OutingPresenterBase_MembersInjector.
 */
package app.outing.ui;

import alarm.AlarmHandler;

import app.location.LocationTracker;

import i9.c_2;

import outing.ui.OutingPresenter;
import outing.ui.OutingPresenterBase_MembersInjector;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import storage.HawkStore;

public final class OutingFragmentPresenterProvider implements c_2 {

    /**
     * Yields the LocationTracker handed to injectView.
     */
    private final c_2 gatewayProvider;

    /**
     * Yields the OutingPresenter; it is filled from the constructor's last argument,
     * outingProvider.
     */
    private final c_2 settingsProvider;

    /**
     * Yields the AlarmHandler handed to setRouter.
     */
    private final c_2 locationProvider;

    /**
     * Yields the HawkStore handed to setStyle.
     */
    private final c_2 adapterProvider;

    /**
     * The parameters run gateway, adapter, location, outing, an order that differs from the field
     * declarations, so check callers by type when reordering.
     */
    public OutingFragmentPresenterProvider(c_2 gatewayProvider, c_2 adapterProvider,
            c_2 locationProvider, c_2 outingProvider) {

        this.gatewayProvider = gatewayProvider;
        this.adapterProvider = adapterProvider;
        this.locationProvider = locationProvider;
        this.settingsProvider = outingProvider;
    }

    public static OutingFragmentPresenterProvider of(c_2 gatewayProvider,
            c_2 adapterProvider, c_2 locationProvider, c_2 outingProvider) {
        return new OutingFragmentPresenterProvider(
                gatewayProvider,
                adapterProvider,
                locationProvider,
                outingProvider
        );
    }

    public static OutingFragmentPresenter create() {
        return new OutingFragmentPresenter();
    }

    @Override public OutingFragmentPresenter get() {
        OutingFragmentPresenter instance = create();
        BasePresenterBinder.injectView(instance, (LocationTracker) gatewayProvider.get());
        DetailPresenterBinder.setStyle(instance, (HawkStore) adapterProvider.get());
        DetailPresenterBinder.setRouter(instance, (AlarmHandler) locationProvider.get());
        OutingPresenterBase_MembersInjector.injectPresenter(instance,
                (OutingPresenter) settingsProvider.get());
        return instance;
    }
}
