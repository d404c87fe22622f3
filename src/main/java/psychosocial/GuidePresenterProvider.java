/*
 * Builds a psychosocial GuidePresenter on each get call. It creates a new instance and fills it
 * from four providers: a LocationTracker through BasePresenterBinder, a HawkStore style and an
 * AlarmHandler router through DetailPresenterBinder, and a PsychosocialPresenter through
 * PsychosocialFragmentInjector. The providers are only held by the constructor and create, and are
 * asked for their values inside get, once per call.
 */
package psychosocial;

import app.location.LocationTracker;
import app.psychosocial.PsychosocialFragmentInjector;
import app.psychosocial.PsychosocialPresenter;

import alarm.AlarmHandler;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import storage.HawkStore;

public final class GuidePresenterProvider implements c_2 {
    private final c_2 locationTrackerProvider;
    private final c_2 styleProvider;
    private final c_2 routerProvider;
    private final c_2 presenterProvider;

    public GuidePresenterProvider(c_2 locationTrackerProvider, c_2 styleProvider, c_2 routerProvider, c_2 presenterProvider) {
        this.locationTrackerProvider = locationTrackerProvider;
        this.styleProvider = styleProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static GuidePresenterProvider create(c_2 locationTrackerProvider, c_2 styleProvider, c_2 routerProvider, c_2 presenterProvider) {
        return new GuidePresenterProvider(locationTrackerProvider, styleProvider, routerProvider, presenterProvider);
    }

    public static GuidePresenter newPresenter() {
        return new GuidePresenter();
    }

    @Override
    public GuidePresenter get() {
        GuidePresenter instance = newPresenter();
        // Each cast assumes the provider yields the named type; any other type fails with
        // ClassCastException when get runs, not when the provider is built.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.locationTrackerProvider.get());
        DetailPresenterBinder.setStyle(instance, (HawkStore) this.styleProvider.get());
        DetailPresenterBinder.setRouter(instance, (AlarmHandler) this.routerProvider.get());
        PsychosocialFragmentInjector.setPresenter(instance, (PsychosocialPresenter) this.presenterProvider.get());
        return instance;
    }
}
