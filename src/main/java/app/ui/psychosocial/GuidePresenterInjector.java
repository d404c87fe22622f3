/*
 * Stores an AnalyticsTracker in GuidePresenter's repository field, which saveYear uses to report
 * the age.
 */
package app.ui.psychosocial;

import app.analytics.AnalyticsTracker;

public abstract class GuidePresenterInjector {

    public static void injectRepository(GuidePresenter guidePresenter,
                                        AnalyticsTracker repository) {
        guidePresenter.repository = repository;
    }
}
