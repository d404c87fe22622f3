/*
 * Static setters that fill DashboardFragment's package-private presenter69 and dimens fields; both
 * must run before the fragment's view is created.
 */
package app.ui.dashboard;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;

public abstract class DashboardFragmentMembersInjector {
    public static void injectPresenter(DashboardFragment instance, ProfilePresenter presenter) {
        instance.presenter69 = presenter;
    }

    public static void injectDimens(DashboardFragment instance, ResourceHelper dimens) {
        instance.dimens = dimens;
    }
}
