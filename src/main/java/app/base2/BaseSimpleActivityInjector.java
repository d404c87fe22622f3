/*
 * Static setter that fills the presenter field of a BaseSimpleActivity from within the package.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

public abstract class BaseSimpleActivityInjector {
    public static void setPresenter(BaseSimpleActivity baseActivity, AnalyticsTracker presenter) {
        baseActivity.presenter = presenter;
    }
}
