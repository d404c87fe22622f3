/*
 * Creates a GuidePresenter through its no-argument constructor, then fills in its dependencies
 * with static binder and injector methods, calling get() once on each of six providers. Every call
 * yields a new presenter. The providers are raw, so each result is cast to the type its setter
 * expects: locationProviderSource and analyticsProvider must supply LocationTracker,
 * settingsProvider a HawkStore, mapperProvider an AlarmHandler, poiCacheProvider a
 * PsychosocialPresenter and repositoryProvider a SearchListLoader.
 */
package ui.psychosocial;

import alarm.AlarmHandler;
import app.location.LocationTracker;
import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;
import app.search.SearchListLoader;
import storage.HawkStore;
import dagger.internal.Provider;
import app.psychosocial.PsychosocialPresenter;
import app.psychosocial.PsychosocialFragmentInjector;

public final class GuidePresenterFactory implements Provider {

    private final Provider locationProviderSource;

    private final Provider settingsProvider;

    private final Provider mapperProvider;

    private final Provider poiCacheProvider;

    private final Provider repositoryProvider;

    private final Provider analyticsProvider;

    public GuidePresenterFactory(Provider locationProviderSource,
                                 Provider settingsProvider,
                                 Provider mapperProvider,
                                 Provider poiCacheProvider,
                                 Provider repositoryProvider,
                                 Provider analyticsProvider) {
        this.locationProviderSource = locationProviderSource;
        this.settingsProvider = settingsProvider;
        this.mapperProvider = mapperProvider;
        this.poiCacheProvider = poiCacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public GuidePresenter get() {
        // Dependencies arrive only after construction, so the presenter's constructor cannot use
        // any of them.
        GuidePresenter guidePresenter = newPresenter();
        // The setters run in a fixed order: BasePresenterBinder, then DetailPresenterBinder, then
        // PsychosocialFragmentInjector, then GuidePresenterInjector. A provider that supplies the
        // wrong type throws ClassCastException here.
        BasePresenterBinder.injectView(guidePresenter, (LocationTracker) locationProviderSource.get());
        DetailPresenterBinder.setStyle(guidePresenter, (HawkStore) settingsProvider.get());
        DetailPresenterBinder.setRouter(guidePresenter, (AlarmHandler) mapperProvider.get());
        PsychosocialFragmentInjector.setPresenter(guidePresenter, (PsychosocialPresenter) poiCacheProvider.get());
        GuidePresenterInjector.injectPoiRepository(guidePresenter, (SearchListLoader) repositoryProvider.get());
        // This LocationTracker comes from a different provider than the one on the first binder
        // line, so whether the two are the same object depends on how those providers are scoped.
        GuidePresenterInjector.injectLocationProvider(guidePresenter, (LocationTracker) analyticsProvider.get());
        return guidePresenter;
    }

    /**
     * Same as the constructor. All six parameters share the raw Provider type, so swapping two of
     * them compiles and shows up only as a cast failure in get().
     */
    public static GuidePresenterFactory create(Provider locationProviderSource,
                                               Provider settingsProvider,
                                               Provider mapperProvider,
                                               Provider poiCacheProvider,
                                               Provider repositoryProvider,
                                               Provider analyticsProvider) {
        return new GuidePresenterFactory(
                locationProviderSource,
                settingsProvider,
                mapperProvider,
                poiCacheProvider,
                repositoryProvider,
                analyticsProvider);
    }

    /**
     * Returns a presenter with no dependencies set; callers that use it directly must perform the
     * injections get() does.
     */
    public static GuidePresenter newPresenter() {
        return new GuidePresenter();
    }
}
