/*
 * Hosts one POI category fragment in a frame container. createIntent puts the category id and
 * region into extras, and onCreate reads them back to build a fragment marked standalone.
 * initViews builds a component from the app component plus PoiCategoryModule and stores it in
 * consumer, where the fragment looks for it. The injector is the only shown code that sets
 * fragmentManager, so it must run before onCreate commits the transaction.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import application.App2;

import app.base2.BaseTransitionActivity;
import app.model2.AlertConfig;
import app.ui.binding.FrameContainerBinding;
import app.callback.ViewConsumer;
import app.model.RescueRegion;
import app.resources2.ResourceIdsPrimary;

public class PoiCategoryActivity extends BaseTransitionActivity {

    FragmentManager fragmentManager;

    public static Intent createIntent(Context context, AlertConfig category) {
        Intent intent = new Intent(context, PoiCategoryActivity.class);
        // The keys "poiCategoryId" and "region" must match the ones onCreate reads, and onCreate
        // casts the region extra to RescueRegion.
        intent.putExtra("poiCategoryId", category.getPriority());
        intent.putExtra("region", category.getSchedule());
        return intent;
    }

    @Override
    protected FrameContainerBinding inflateBinding(LayoutInflater layoutInflater) {
        return FrameContainerBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing id falls back to 0. The final true makes PoiCategoryFragment.initViews cast
        // the host component to PoiCategoryComponent.
        PoiCategoryFragment fragment = app.poicategory.ui.PoiCategoryFragment.newInstance(getIntent().getIntExtra("poiCategoryId", 0),
                (RescueRegion)getIntent().getSerializableExtra("region"), true);
        fragmentManager.beginTransaction()
                .replace(ResourceIdsPrimary.frameContainerId, fragment)
                .commit();
    }

    @Override
    public void initViews() {
        ViewConsumer poiCategoryComponent = App2.getInstance()
                .getAppComponent()
                .plus(new PoiCategoryComponent.PoiCategoryModule(this));
        poiCategoryComponent.accept(this);

        // Storing the component here lets a hosted fragment reach it through getComponent.
        consumer = poiCategoryComponent;
    }
}
