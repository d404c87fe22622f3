/*
 * Static setters for GuidePresenter's package-visible fields: the LocationTracker behind the 100 m
 * check and the SearchListLoader that loadPois queries.
 */
package ui.psychosocial;

import app.location.LocationTracker;
import app.search.SearchListLoader;

public abstract class GuidePresenterInjector {

    public static void injectLocationProvider(GuidePresenter guidePresenter, LocationTracker locationTracker) {
        guidePresenter.locationProvider = locationTracker;
    }

    public static void injectPoiRepository(GuidePresenter guidePresenter, SearchListLoader searchListLoader) {
        guidePresenter.poiRepository = searchListLoader;
    }
}
