/*
 * Static setter that PsychosocialSupportGuidePresenter_Factory.get() calls last to give the
 * presenter its AnalyticsTracker.
 */
package psychosocial.ui;

import app.analytics.AnalyticsTracker;

public abstract class PsychosocialSupportGuidePresenter_MembersInjector {
    /**
     * Writes the field directly, with no null check.
     */
    public static void injectTracker(PsychosocialSupportGuidePresenter instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
