/*
 * Builds GuidePresenter instances for injection. Each get() creates a new presenter through
 * newPresenter and fills it from five untyped providers: the base and detail binders first, then
 * PsychosocialFragmentInjector, and last GuidePresenterInjector, which sets the analytics tracker.
 * Nothing is cached, so each call returns a separate presenter with its own pending year.
 */
package app.ui.psychosocial;

import alarm.AlarmHandler;

import storage.HawkStore;

import app.location.LocationTracker;

import app.analytics.AnalyticsTracker;

import app.psychosocial.PsychosocialFragmentInjector;
import app.psychosocial.PsychosocialPresenter;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

/**
 * Creates a new GuidePresenter on every get() and fills the base and own dependencies from five
 * providers.
 */
public final class GuidePresenterProvider implements c_2 {
    /**
     * The providers are raw c_2, so nothing checks what they hold until the casts in get() run.
     */
    private final c_2 configProvider;
    private final c_2 dataProvider;
    private final c_2 repositoryProvider;
    private final c_2 serviceProvider;
    private final c_2 sourceProvider;

    /**
     * The parameter order differs from the field order. Callers must pass providers in this order.
     */
    public GuidePresenterProvider(c_2 configProvider,
                                  c_2 sourceProvider,
                                  c_2 dataProvider,
                                  c_2 serviceProvider,
                                  c_2 repositoryProvider) {
        // Each argument is stored in the field with the same name, so the reordering matters only
        // at call sites.
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * This static factory takes the arguments in the constructor's order and only calls new.
     */
    public static GuidePresenterProvider create(c_2 configProvider,
                                                c_2 sourceProvider,
                                                c_2 dataProvider,
                                                c_2 serviceProvider,
                                                c_2 repositoryProvider) {
        return new GuidePresenterProvider(configProvider, sourceProvider, dataProvider, serviceProvider, repositoryProvider);
    }

    public static GuidePresenter newPresenter() {
        return new GuidePresenter();
    }

    @Override
    public GuidePresenter get() {
        // newPresenter sets no fields, so every dependency below has to be injected before the
        // presenter is handed out.
        GuidePresenter guidePresenter = newPresenter();
        // A provider passed in the wrong position fails with ClassCastException here, at get(),
        // not at construction.
        BasePresenterBinder.injectView(guidePresenter, (LocationTracker) this.configProvider.get());
        DetailPresenterBinder.setStyle(guidePresenter, (HawkStore) this.sourceProvider.get());
        DetailPresenterBinder.setRouter(guidePresenter, (AlarmHandler) this.dataProvider.get());
        PsychosocialFragmentInjector.setPresenter(guidePresenter, (PsychosocialPresenter) this.serviceProvider.get());
        // saveYear dereferences this tracker whenever a year is saved, so a presenter built with
        // new instead of get() would throw NullPointerException there.
        GuidePresenterInjector.injectRepository(guidePresenter, (AnalyticsTracker) this.repositoryProvider.get());
        return guidePresenter;
    }
}
