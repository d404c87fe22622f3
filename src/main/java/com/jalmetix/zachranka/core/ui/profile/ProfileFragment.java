/*
 * Adds report-problem and settings tiles to the base profile screen. It also scales the tile row
 * heights with the font scale and injects its dependencies through the tab bar activity's profile
 * component.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.content.res.Configuration;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.locator.StandaloneRouter;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsBaseActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity2;

import app.analytics2.ProfileSection;
import app.resources.ResourceHelper;

import java.util.List;

/**
 * Profile fragment showing selectable items, used in the tab bar;
 */
public class ProfileFragment extends BaseProfileFragment {

    @BindViews({R.id.layout_profile_user, R.id.layout_profile_personalinfonextofkincontact, R.id.layout_profile_medicalinfotemporaryinfo, R.id.layout_profile_reportproblemsettings}) List<LinearLayout> gridTileLayouts;

    /**
     * Must be injected before updateTitleSize runs, since that method reads the base tile height
     * from it.
     */
    ResourceHelper dimens;

    /**
     * Creates new instance of this class.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected void updateTitleSize(final Configuration newConfig) {
        super.updateTitleSize(newConfig);
        for (LinearLayout gridTileLayout: gridTileLayouts) {
            // The cast holds only while each row's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridTileLayout.getLayoutParams();
            // Heights grow with large fonts but never shrink: a 100 px base at fontScale 1.3 gives
            // 130, and at 0.85 it stays 100; the int cast truncates fractions.
            layoutParams.height = (int) (dimens.getDimension(R.dimen.height_gridtilelayout) * Math.max(newConfig.fontScale, 1.0));
            gridTileLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void injectDependencies() {
        // If getComponent returns null, routing setup is skipped. A tab bar of another type throws
        // ClassCastException.
        final TabBarActivity2 tabBarActivity = (TabBarActivity2) getBaseActivity().getComponent();
        if (tabBarActivity != null) {
            // Builds a profile subcomponent with a route bound to this fragment and injects this
            // fragment's fields from it.
            tabBarActivity.plusProfile(new StandaloneRouter.ProfileRoute(this)).inject(this);
        }
    }

    /**
     * Both handlers log the section before opening their screen, as the base class's tiles do.
     */
    @OnClick
    public void onReportProblem() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.REPORT_PROBLEM);
        startScreen(ReportProblemActivity.createIntent(getHostActivity()));
    }

    @OnClick
    public void onSettings() {
        analytics.getAnalyticsTracker().getInfoEvents().profileOpened(ProfileSection.SETTINGS);
        startScreen(SettingsBaseActivity.createIntent(getHostActivity()));
    }

}
