/*
 * Hungarian locator screen. Three category taps send a HungaryFacilityType to the presenter, a
 * partner tile opens an external web page, and two tile rows grow in height with the font scale.
 * Its presenter and intentHelper come through TabBarActivity2. The partner tile gets a rounded
 * white background when the base registers the region picker.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.content.ActivityNotFoundException;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity2;

import app.reference.HungaryFacilityType;

import java.util.List;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import app.intents.IntentHelper;

public class LocatorHungaryFragment extends BaseLocatorFragment {

    @BindViews({R.id.layout_locator_aedhospitals, R.id.layout_locator_chemistsemergencywrapper})
    List<LinearLayout> gridTileLayouts;

    @BindView(R.id.layout_locator_aedpartner)
    LinearLayout aedPartnerLayout;

    IntentHelper intentHelper;

    public static LocatorHungaryFragment newInstance() {
        return new LocatorHungaryFragment();
    }

    @Override
    protected void registerRegionPicker() {
        // The base calls registerRegionPicker from onViewCreated before it attaches the presenter,
        // so that is when this background is set; aedPartnerLayout must already be bound at that
        // point.
        super.registerRegionPicker();

        aedPartnerLayout.setBackgroundResource(R.drawable.general_sectionroundedwhite);
    }

    @Override
    protected void applyConfiguration(final Configuration configuration) {
        super.applyConfiguration(configuration);

        // Same rule as the Czech screen: height_gridtilelayout times fontScale, but never below
        // the base height. For example, 120 px at a fontScale of 1.25 gives 150 px.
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
        return R.layout.fragment_locatorhungary;
    }

    @Override
    public void injectDependencies() {
        // A null component skips injection, so this method gives no values to presenter and
        // intentHelper.
        TabBarActivity2 tabBarActivity = (TabBarActivity2) getBaseActivity().getComponent();
        if (tabBarActivity != null) {
            tabBarActivity.plusLocatorHungary(new TabRouter.FragmentRoute(this)).inject(this);
        }
    }

    @OnClick
    public void onAed() {
        presenter.selectCategory(HungaryFacilityType.AED);
    }

    @OnClick
    public void onAedPartner() {
        // If no app can handle the view intent, ActivityNotFoundException is caught and a
        // browser-not-found dialog is built with AlertDialogBuilder instead of letting the tap
        // crash.
        try {
            startActivity(intentHelper.createViewIntent(intentHelper.parseUri("http://szivcity.hu")));
        } catch (ActivityNotFoundException exception) {
            AlertDialogBuilder.create(getBaseActivity())
                .y(R.string.general_alertwebbrowsernotfound)
                .h(R.string.general_alertwebbrowsernotfoundmessage)
                .v(R.string.general_alertactionok)
                .x();
        }
    }

    @OnClick
    public void onChemistsEmergency() {
        presenter.selectCategory(HungaryFacilityType.PHARMACY);
    }

    @OnClick
    public void onHospitals() {
        presenter.selectCategory(HungaryFacilityType.HOSPITAL);
    }
}
