/*
 * Screen that shows one avalanche area in a standalone detail fragment. newIntent packs the area's
 * id and locale. initViews builds the activity's component from them and injects the presenter and
 * the fragment manager. onCreate then asks the presenter to show the area and adds a fragment that
 * reads the same extras. showTitle sets the header text and later moves accessibility focus to it.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.avalanche.AreaPresenter;
import app.avalanche.AreaView;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import application.App2;
import app.model.RescueRegion;
import app.resources2.ResourceIdsPrimary;
import app.ui.binding.PhotoHeaderBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.FragmentManager;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * Hosts the standalone detail fragment. The area pk and region travel as intent extras.
 */
public class MountainRescueAvalancheDetailActivity extends BaseTransitionActivity implements AreaView {

    /**
     * Set through MountainRescueAvalancheDetailActivityMembersInjector, and null until the
     * component accepts this activity.
     */
    FragmentManager fragmentManager;

    AreaPresenter injector;

    public static Intent newIntent(Context context, Area area) {
        Intent intent = new Intent(context, MountainRescueAvalancheDetailActivity.class);
        // The keys "areaPk" and "region" must match the reads in initViews and onCreate.
        intent.putExtra("areaPk", area.getId());
        // The locale field is read back as a RescueRegion by a cast, so it must hold a
        // Serializable RescueRegion.
        intent.putExtra("region", area.locale);
        return intent;
    }

    @Override
    public void initViews() {
        // A missing extra yields 0 for the pk and null for the region.
        int areaPk = getIntent().getIntExtra("areaPk", 0);
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        // The module gets this activity together with the pk and region, and plus builds a child
        // of the application component from it.
        ViewConsumer detailComponent = App2.getInstance().getComponent()
                .plus(new MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule(this, areaPk, region));
        // Sets injector and fragmentManager, which onCreate uses after super.onCreate returns.
        detailComponent.accept(this);
        // Stored only after accept returns, so it is set once the fields have been injected.
        this.component = detailComponent;
    }

    @Override
    protected PhotoHeaderBinding inflateBinding(LayoutInflater layoutInflater) {
        return PhotoHeaderBinding.inflate(layoutInflater);
    }

    private void onBackButtonClick(View view) {
        // Goes through the back dispatcher, so registered back callbacks run before the default
        // back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the fragment is added. Results return through this activity's AreaView
        // methods, such as showTitle.
        injector.showArea(this);

        // Both flags true: the data source is visible, and the fragment injects through this
        // activity's component.
        StandaloneMountainRescueAvalancheDetailFragment fragment = MountainRescueAvalancheDetailFragment.newInstance(getIntent().getIntExtra("areaPk", 0), (RescueRegion) getIntent().getSerializableExtra("region"), true, true);

        // replace removes any fragment already in the container, so a recreated activity still
        // ends up with a single detail fragment there.
        fragmentManager.beginTransaction().replace(ResourceIdsPrimary.fragmentContainer, fragment).commit();
    }

    @Override
    public void showTitle(String title) {
        ((PhotoHeaderBinding) binding).titleText.setText(title);
        // Announces the title 750 ms later on the current thread's looper, falling back to the
        // main looper when the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceLoaded, 750);
    }

    private void announceLoaded() {
        ((PhotoHeaderBinding) binding).titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // The activity serves as its own screen data for AreaView.
        return this;
    }

    @Override
    protected void initData() {
        // The base setup runs first, and the container then gets a click listener that acts as the
        // back button.
        super.initData();
        ((PhotoHeaderBinding) binding).container.setOnClickListener(this::onBackButtonClick);
    }
}
