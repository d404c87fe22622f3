/*
 * Adapts the shared POI category fragment by adding component wiring and a report button.
 * initViews reads the standalone flag, the category id and the region from the arguments, then
 * asks the host activity's component for a fragment component. It uses PoiCategoryComponent when
 * standalone and TabBarComponent otherwise. initData hooks the secondary button to logging an
 * analytics event and opening the AED report screen.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.os.BaseBundle;
import android.view.View;

import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedActivity;

import app.ui.binding.FragmentDetailBinding;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.model.RescueRegion;

public class PoiCategoryFragment extends app.poicategory.ui.PoiCategoryFragment {

    @Override
    public void initViews() {
        BaseBundle intent = getArguments();

        if (intent != null) {
            boolean isStandalone = intent.getBoolean("isStandalone", false);
            int poiCategoryId = getArguments().getInt("poiCategoryId", 0);
            RescueRegion region = (RescueRegion) getArguments().getSerializable("region");

            // The host must extend BaseTransitionActivity. When it has no component yet, nothing
            // is injected and the fragment stays unwired.
            ViewConsumer component = ((BaseTransitionActivity) requireActivity()).getComponent();

            if (component != null) {
                // The cast must match the host's component type or it throws ClassCastException.
                // The tabBar flag is passed as the opposite of standalone.
                if (isStandalone) {
                    ((PoiCategoryComponent)component)
                            .createFragment(new PoiCategoryFragmentContract.PoiCategoryArgs(this, poiCategoryId, region, isStandalone, false))
                            .accept(this);
                } else {
                    ((TabBarComponent)component)
                            .createPoiCategoryComponent(new PoiCategoryFragmentContract.PoiCategoryArgs(this, poiCategoryId, region, isStandalone, true))
                            .accept(this);
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        binding.secondaryButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        // Logs the analytics event first, then starts PoiReportAedActivity.
        getAnalytics().getAlarmEvents().poiReportAedClicked();
        startActivity(PoiReportAedActivity.createIntent(requireContext()));
    }
}
