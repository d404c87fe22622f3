package obravan.ui;

import app.analytics.AnalyticsTracker;

public abstract class ObravanSupportGuidePresenter_MembersInjector {
    /**
     * Writes the field directly, with no null check.
     */
    public static void injectTracker(ObravanSupportGuidePresenter instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
