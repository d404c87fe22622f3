/*
 * Static setter that fills the package-private presenter field of a BaseActivity from outside the
 * class.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

public abstract class BaseActivityInjector {
    public static void setPresenter(BaseActivity baseActivity, AnalyticsTracker presenter) {
        baseActivity.presenter = presenter;
    }

}
