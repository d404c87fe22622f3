/*
 * Czech locator screen: it adds seven category taps, each sending one FacilityType to the
 * presenter, and it scales the height of four tile rows with the font scale. It gets its
 * dependencies through TabBarActivity2 and keeps the base position, region and loading behaviour.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.content.res.Configuration;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity2;

import app.reference.FacilityType;

import java.util.List;

public class LocatorCzechiaFragment extends BaseLocatorFragment {

    @BindViews({R.id.layout_locator_aedhospitals, R.id.layout_locator_mountainrescuewaterrescue,
            R.id.layout_locator_chemistsemergencydentistsemergency, R.id.layout_locator_regionalemergencydepartmentsrow})
    List<LinearLayout> gridTileLayouts;

    public static LocatorCzechiaFragment newInstance() {
        return new LocatorCzechiaFragment();
    }

    @Override
    protected void applyConfiguration(final Configuration configuration) {
        super.applyConfiguration(configuration);

        // Each row starts from height_gridtilelayout and grows with fontScale, but it never
        // shrinks below that height. For example, 100 px at a fontScale of 1.5 gives 150 px, 0.85
        // keeps it at 100 px, and the int cast drops any fraction.
        for (LinearLayout gridTileLayout : gridTileLayouts) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridTileLayout.getLayoutParams();

            // Modify height according font scale.
            layoutParams.height = (int)
                (requireContext().getResources().getDimension(R.dimen.height_gridtilelayout) * Math.max(configuration.fontScale, 1.0));
            gridTileLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locatorczechia;
    }

    @Override
    public void injectDependencies() {
        // When getComponent returns null, injection is skipped, and nothing here assigns presenter
        // for the click handlers below.
        TabBarActivity2 tabBarActivity = (TabBarActivity2) getBaseActivity().getComponent();
        if (tabBarActivity != null) {
            tabBarActivity.plusLocatorCzechia(new StandaloneRouter.FragmentRoute(this)).inject(this);
        }
    }

    @OnClick
    public void onAed() {
        presenter.selectCategory(FacilityType.AED);
    }

    @OnClick
    public void onChemistsEmergency() {
        presenter.selectCategory(FacilityType.PHARMACY);
    }

    @OnClick
    public void onDentistsEmergency() {
        presenter.selectCategory(FacilityType.DENTIST);
    }

    @OnClick
    public void onHospitals() {
        presenter.selectCategory(FacilityType.HOSPITAL);
    }

    @OnClick
    public void onMountainRescue() {
        presenter.selectCategory(FacilityType.MOUNTAIN_RESCUE);
    }

    @OnClick
    public void onWaterRescue() {
        presenter.selectCategory(FacilityType.WATER_RESCUE);
    }

    @OnClick
    public void onRegionalEmergencyDepartments() {
        presenter.selectCategory(FacilityType.REGIONAL_EMERGENCY_DEPARTMENT);
    }
}
