/*
 * Builds PsychosocialSupportGuidePresenter instances from five providers. The constructor or
 * create() stores the providers. Each get() call then asks every provider for one value, casts it
 * and passes it to one setter of the presenter or its base classes. Every provider's get() runs
 * once per factory get(), in the order the setters run.
 */
package psychosocial.ui;

import storage.HawkStore;

import alarm.AlarmHandler;
import app.analytics.AnalyticsTracker;
import app.location.LocationTracker;
import app.psychosocial.PsychosocialFragmentInjector;
import app.psychosocial.PsychosocialPresenter;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

/**
 * The provider field names do not match what each one is cast to. Argument order in create() alone
 * decides which setter gets which value.
 */
public final class PsychosocialSupportGuidePresenter_Factory implements i9.c_2 {
    /**
     * Read only in get(); the constructor stores each provider as given, null included.
     */
    private final i9.c_2 repositoryProvider;

    private final i9.c_2 sessionProvider;

    private final i9.c_2 eventBusProvider;

    private final i9.c_2 navigatorProvider;

    private final i9.c_2 trackerProvider;

    public PsychosocialSupportGuidePresenter_Factory(i9.c_2 repositoryProvider, i9.c_2 sessionProvider, i9.c_2 eventBusProvider, i9.c_2 navigatorProvider, i9.c_2 trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PsychosocialSupportGuidePresenter_Factory create(i9.c_2 repositoryProvider, i9.c_2 sessionProvider, i9.c_2 eventBusProvider, i9.c_2 navigatorProvider, i9.c_2 trackerProvider) {
        // Equivalent to calling the constructor directly.
        return new PsychosocialSupportGuidePresenter_Factory(repositoryProvider,sessionProvider,eventBusProvider,navigatorProvider,trackerProvider);
    }

    /**
     * Returns a bare presenter with tracker and base dependencies unset; get() fills them right
     * after.
     */
    public static PsychosocialSupportGuidePresenter newInstance() {
        return new PsychosocialSupportGuidePresenter();
    }

    /**
     * Builds a new presenter on every call and fills all five dependencies before returning it. A
     * provider of the wrong type throws ClassCastException.
     */
    @Override
    public PsychosocialSupportGuidePresenter get() {
        PsychosocialSupportGuidePresenter instance = newInstance();
        // The mapping goes by position. The first provider goes to injectView as a
        // LocationTracker, the second to setStyle as a HawkStore, the third to setRouter as an
        // AlarmHandler and the fourth to setPresenter as a PsychosocialPresenter.
        BasePresenterBinder.injectView(instance, (LocationTracker) repositoryProvider.get());
        DetailPresenterBinder.setStyle(instance, (HawkStore) sessionProvider.get());
        DetailPresenterBinder.setRouter(instance, (AlarmHandler) eventBusProvider.get());
        PsychosocialFragmentInjector.setPresenter(instance, (PsychosocialPresenter) navigatorProvider.get());
        // The tracker is set last, and both select methods of the presenter need it.
        PsychosocialSupportGuidePresenter_MembersInjector.injectTracker(instance, (AnalyticsTracker) trackerProvider.get());
        return instance;
    }
}
