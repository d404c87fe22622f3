/*
 * Static setter that fills the presenter field of a BaseFragment from within the package.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

public abstract class BaseFragmentInjector {
    public static void setPresenter(BaseFragment baseFragment, AnalyticsTracker presenter) {
        baseFragment.presenter = presenter;
    }
}
