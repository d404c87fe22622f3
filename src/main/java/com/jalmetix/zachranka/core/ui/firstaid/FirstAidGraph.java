// The first-aid screen's component: injects FirstAidActivity and builds the component of its menu fragment.
package com.jalmetix.zachranka.core.ui.firstaid;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.firstaid.ui.FirstAidHostActivityBinder;
import app.firstaid.ui.FirstAidMenuFragmentBinder;
import app.firstaid.ui.FirstAidRoutePresenterProvider;
import app.location.LocationTracker;

/**
 * Implements FirstAidComponent directly. accept wires the activity, and createFragmentComponent
 * returns a per-fragment injector that shares this graph's module, analytics tracker and location
 * provider.
 */
public final class FirstAidGraph implements FirstAidComponent {

    private final FirstAidModule module;
    private final AnalyticsTracker analytics;
    private final Provider<LocationTracker> locationTracker;

    public FirstAidGraph(FirstAidModule module, AnalyticsTracker analytics, Provider<LocationTracker> locationTracker) {
        this.module = module;
        this.analytics = analytics;
        this.locationTracker = locationTracker;
    }

    @Override
    public void accept(BaseTransitionActivity view) {
        // The cast assumes the view is a FirstAidActivity, and any other BaseTransitionActivity
        // throws ClassCastException.
        FirstAidActivity activity = (FirstAidActivity) view;
        BaseTransitionActivityInjector.setPresenter(activity, analytics);
        // The factory gets a supplier of this very activity, and get() resolves it at once, so the
        // fragment manager is built during injection.
        FirstAidHostActivityBinder.setFragmentManager(activity, FirstAidFragmentManagerFactory.create(module, () -> activity).get());
    }

    @Override
    public FirstAidFragmentComponent createFragmentComponent(FirstAidFragmentComponent.FirstAidFragmentModule fragmentModule) {
        // Each call returns a new lambda bound to the given fragment module, so the standalone
        // flag read from that module is fixed for this fragment component.
        return target -> {
            // A target that is not a FirstAidFragment throws ClassCastException here.
            FirstAidFragment fragment = (FirstAidFragment) target;
            BaseFragmentInjector.setPresenter(fragment, analytics);
            // The standalone menu shows the toolbar, so its title there takes the accessibility focus.
            FirstAidMenuFragmentBinder.setCompactLayout(fragment, FirstAidStandaloneFactory.proxyIsStandalone(fragmentModule));
            // A new helper is made from the module's context on every fragment injection.
            FirstAidMenuFragmentBinder.setScreenMetrics(fragment, module.newHelper(module.getContext()));
            // The route presenter is built from the route and params factories over the shared
            // module, the graph's location tracker provider and this fragment module's standalone
            // flag, then resolved at once with get().
            FirstAidMenuFragmentBinder.setPresenter(fragment, FirstAidRoutePresenterProvider.of(
                    FirstAidRouteFactory.create(module),
                    FirstAidParamsFactory.create(module),
                    locationTracker,
                    FirstAidStandaloneFactory.create(fragmentModule)).get());
        };
    }
}
