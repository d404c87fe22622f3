/*
 * Shows the detail of one point of interest as a list under a toolbar. createIntent packs the
 * point id, a category value and the region into extras, and initViews reads them back. initViews
 * then builds a subcomponent from those values and lets it inject the presenter, adapter,
 * navigator and font helper. onCreate wires the list to the adapter and attaches the presenter,
 * which then calls back showTitle, showAreas and showPosition. onDestroy detaches the presenter
 * again.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.ContactAction;
import application.App2;
import app.base2.BaseTransitionActivity;
import app.ui.binding.ImageListToolbarBinding;
import app.callback.ViewConsumer;
import app.model2.AlertConfig;
import app.poi.detail.PoiDetailAdapter;
import app.intents.IntentHelper;
import app.poi.PointOfInterest;
import presenter.LocationPresenter;
import presenter.LocationView;
import app.model.RescueRegion;
import app.resources2.DimenIds;
import app.resources.ResourceHelper;

import java.util.List;

public class PoiDetailActivity extends BaseTransitionActivity<ImageListToolbarBinding> implements LocationView {

    /**
     * These fields are package-private so PoiDetailActivityInjector, in the same package, can
     * assign them when the component's accept runs in initViews.
     */
    LocationPresenter detailPresenter;
    IntentHelper navigator;
    PoiDetailAdapter adapter;
    ResourceHelper fontScaler;

    /**
     * Vytvoření intentu pro spuštění activity
     * @param context activity
     * @param poi bod zájmu
     * @param info kategorie
     * @return intent
     */
    public static Intent createIntent(Context context, PointOfInterest poi, AlertConfig info) {
        final Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("poiId", poi.getId());
        // The config's getPriority() value is what initViews later reads as poiCategoryId.
        intent.putExtra("poiCategoryId", info.getPriority());
        intent.putExtra("region", poi.territory);
        return intent;
    }

    /** For a point alone (the older list and map screens): its first category with an icon is used. */
    public static Intent createIntent(Context context, PointOfInterest poi) {
        // The loop stops at the first category whose icon is non-null. With no categories, or none
        // with an icon, no poiCategoryId extra is written and initViews falls back to 0.
        if (poi.getCategories() != null) for (app.poi.Category category : poi.getCategories()) {
            if (category.getIcon() != null) return createIntent(context, poi, category.getIcon());
        }
        Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("poiId", poi.getId());
        intent.putExtra("region", poi.territory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
        // adapter and detailPresenter are used here, so they must already be injected by the time
        // super.onCreate returns.
        detailPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detach();
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void announceTitle() {
        binding.emptyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.listContainer.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Example: a title size of 60 px at font scale 1.5 gives 40 px. At scale 0.5 the quotient
        // is 120 px, so the max size wins if it is smaller.
        binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fontScaler.getDimensionPixelSize(DimenIds.detailTitleMaxSize), fontScaler.getDimensionPixelSize(DimenIds.detailTitleSize) / configuration.fontScale));
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected ImageListToolbarBinding inflateBinding(LayoutInflater layoutInflater) {
        return ImageListToolbarBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        // Missing extras give 0 for both ids and null for the region.
        final int poiId = getIntent().getIntExtra("poiId", 0);
        final int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        final RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        final ViewConsumer component = App2.getInstance().getComponent()
                .plus(new PoiDetailComponent.PoiDetailModule(this, poiId, poiCategoryId, region));
        component.accept(this);
        this.component = component;
    }

    @Override
    public void showAreas(List areas) {
        adapter.setItems(areas);
    }

    @Override
    public void showTitle(String title) {
        binding.emptyText.setText(title);
        // The handler posts on the calling thread's looper when it has one, and otherwise on the
        // main looper. The 750 ms delay defers the focus event sent to the title view.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::announceTitle, 750);
    }

    @Override
    public void showPosition(String title, double latitude, double longitude, AlertConfig info) {
        try {
            // The analytics event is sent before startActivity, so it is recorded even when no app
            // can handle the chooser and the ActivityNotFoundException is swallowed.
            presenter.getAlarmEvents().poiActionClicked(ContactAction.NAVIGATION, info);
            startActivity(navigator.createNavigationChooser(latitude, longitude, title));
        } catch (ActivityNotFoundException ignored) {
        }
    }

}
