/*
 * Static setter that fills the presenter field of a BaseTransitionActivity from within the
 * package.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

public abstract class BaseTransitionActivityInjector {
    public static void setPresenter(BaseTransitionActivity baseActivity, AnalyticsTracker presenter) {
        baseActivity.presenter = presenter;
    }
}
