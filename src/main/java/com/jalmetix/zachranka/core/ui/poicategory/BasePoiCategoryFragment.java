/*
 * Shows one point-of-interest category as a list and acts as the passive view for
 * PoiCategoryPresenter. The presenter is attached once the views are set up in onViewCreated and
 * detached in onDestroyView. In between, it drives the screen through the PoiCategoryView
 * callbacks (title, items, header mode, filter icon, report button), and taps on the header and
 * toolbar controls go back to it. Filter and region choices are made in separate activities; their
 * OK results are unpacked here and passed to presenter.onFilterApplied or
 * presenter.onRegionPicked. A region change shows the loading indicator and, a second later, posts
 * a RefreshEvent on the default EventBus.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.poicategory.filter.PoiCategoryFilterActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.wang.avi.AVLoadingIndicatorView;

import poicategory.PoiCategoryPresenter;
import poicategory.PoiCategoryView;

import poicategory.PoiCategoryParams;

import base.ActivityLauncher;
import base.BaseActivity;
import base.BaseFragment;

import app.poimap.PoiMapLauncher;

import events.RefreshEvent;

import app.poi.PointOfInterest;
import poicategory.PoiSelection;

import app.poicategory.ui.PoiCategoryAdapter;
import app.resources.ResourceHelper;

import app.model.RescueRegion;

import app.theme.ThemeAttributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/*
One POI category list
 */
public abstract class BasePoiCategoryFragment extends BaseFragment implements PoiCategoryView {

    /**
     * Static, so a Handler can post it as a method reference that captures nothing from the
     * fragment; every subscriber to RefreshEvent on the default bus receives it.
     */
    private static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * Result launchers for the filter and region picker screens; both are registered again on
     * every setupViews call, which happens once per view creation.
     */
    private ActivityLauncher<Intent, ActivityResult> filterLauncher;
    private ActivityLauncher<Intent, ActivityResult> regionLauncher;

    /**
     * Filled in by BasePoiCategoryFragment_ViewBinding and set back to null by its unbind, so
     * these views are only usable between binding and unbinding.
     */
    @BindView(R.id.recycler_poicategory) RecyclerView recycler;
    @BindView(R.id.textview_poicategory_title) TextView titleTextView;
    @BindView(R.id.textview_poicategory_headline) TextView headlineTextView;
    @BindView(R.id.button_poicategory_filter) AutoImageView filterButton;
    @BindView(R.id.button_poicategory_toolbarfilter) AutoImageView toolbarFilterButton;
    @BindView(R.id.layout_poicategory_buttonreport) RelativeLayout reportButtonLayout;
    @BindView(R.id.layout_poicategory_buttonmap) RelativeLayout mapButtonLayout;
    @BindView(R.id.layout_poicategory_buttons) RelativeLayout buttonsLayout;
    @BindView(R.id.textview_poicategory_buttonmap) TextView mapButtonTextView;
    @BindView(R.id.textview_poicategory_buttonreport) TextView reportButtonTextView;
    @BindView(R.id.layout_poicategory_back) LinearLayout backButton;
    @BindView(R.id.layout_poicategory_toolbar) Toolbar toolbar;
    @BindView(R.id.layout_poicategory_header) RelativeLayout headerLayout;
    @BindView(R.id.layout_poicategory_loadingindicator) AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.layout_poicategory_content) RelativeLayout contentLayout;
    @BindView(R.id.button_poicategory_appregionpicker) AutoImageView appRegionPickerButton;

    @Inject PoiCategoryPresenter presenter;
    @Inject PoiCategoryAdapter adapter;

    /**
     * Supplies the dimensions for text capping and the tinted filter icons.
     */
    @Inject ResourceHelper resourceProvider;

    /**
     * Stores the arguments in a Bundle under the keys isStandalone, poiCategoryId and region; the
     * int id is autoboxed and stored with putSerializable.
     */
    public static PoiCategoryFragment create(int poiCategoryId, RescueRegion region, boolean isStandalone) {
        PoiCategoryFragment fragment = new PoiCategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStandalone", isStandalone);
        args.putSerializable("poiCategoryId", poiCategoryId);
        args.putSerializable("region", region);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always creates a non-standalone fragment; only the category id and region come from the
     * params.
     */
    public static PoiCategoryFragment createFrom(PoiCategoryParams poiCategoryParams) {
        return create(poiCategoryParams.getPoiCategoryId(), poiCategoryParams.getRegion(), false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_poicategory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    private void setupViews() {
        filterLauncher = ActivityLauncher.register(this);
        regionLauncher = ActivityLauncher.register(this);

        recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recycler.setAdapter(adapter);
        // Item taps go straight to presenter.onPoiClicked, and the map button is shown on every
        // view creation.
        adapter.setListener(presenter::onPoiClicked);
        mapButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateForConfiguration(Configuration newConfig) {
        super.updateForConfiguration(newConfig);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimension(R.dimen.textsize_toolbar_title), resourceProvider.getDimension(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale));
        mapButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimension(R.dimen.textsize_button), resourceProvider.getDimension(R.dimen.textsize_buttonmax) / newConfig.fontScale));
        reportButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimension(R.dimen.textsize_button), resourceProvider.getDimension(R.dimen.textsize_buttonmax) / newConfig.fontScale));
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws if the fragment is detached, and throws a ClassCastException if the host is not a
        // BaseActivity.
        return (BaseActivity)requireActivity();
    }

    /**
     * Both filter buttons trigger the same presenter action; setHeaderHidden decides which of the
     * two is on screen.
     */
    @OnClick public void onFilter() {
        presenter.onFilterClicked();
    }

    @OnClick public void onToolbarFilter() {
        presenter.onFilterClicked();
    }

    /**
     * Goes through the activity's back dispatcher, so registered back callbacks run just as they
     * do for a system back press.
     */
    @OnClick public void onBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick public void onMap() {
        presenter.onMapClicked();
    }

    @OnClick public void onAppRegionPicker() {
        presenter.onAppRegionPickerClicked();
    }

    @Override
    public void setHeaderHidden(boolean headerHidden) {
        headerLayout.setVisibility(headerHidden ? View.GONE : View.VISIBLE);
        toolbar.setVisibility(headerHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFilterState(boolean visible, boolean hasSelectedValues) {
        if (visible) {
            filterButton.setVisibility(View.VISIBLE);
            toolbarFilterButton.setVisibility(View.VISIBLE);
        } else {
            filterButton.setVisibility(View.INVISIBLE);
            toolbarFilterButton.setVisibility(View.INVISIBLE);
        }

        if (hasSelectedValues) {
            filterButton.setImageDrawable(
                resourceProvider.getTintedDrawable(R.drawable.general_filterfull, ThemeAttributes.resolveColor(requireActivity(), R.attr.colorNavTint))
            );
            toolbarFilterButton.setImageDrawable(
                resourceProvider.getTintedDrawable(R.drawable.general_filterfull, ThemeAttributes.resolveColor(requireActivity(), R.attr.colorNavTint))
            );
        } else {
            filterButton.setImageDrawable(
                resourceProvider.getTintedDrawable(R.drawable.general_filter, ThemeAttributes.resolveColor(requireActivity(), R.attr.colorNavTint))
            );
            toolbarFilterButton.setImageDrawable(
                resourceProvider.getTintedDrawable(R.drawable.general_filter, ThemeAttributes.resolveColor(requireActivity(), R.attr.colorNavTint))
            );
        }
    }

    @Override
    public void setReportButtonVisible(boolean visible) {
        reportButtonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(String title, boolean isContentFirstFocusable) {
        requireActivity().setTitle(title);
        titleTextView.setText(title);
        headlineTextView.setText(title);

        Runnable postponedFocusRunnable = () -> sendAccessibilityFocus(isContentFirstFocusable);

        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(postponedFocusRunnable, 150L * 5);
    }

    private void sendAccessibilityFocus(boolean isContentFirstFocusable) {
        // True focuses titleTextView and false focuses headlineTextView. The null checks matter
        // because the delayed call can run after unbind has nulled the views.
        if (isContentFirstFocusable) {
            if (titleTextView != null) titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            if (headlineTextView != null) headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void showItems(List<PointOfInterest> pois) {
        adapter.setItems(pois);
    }

    @Override
    public void openPoiDetail(PointOfInterest poi) {
        startActivity(PoiDetailActivity.createIntent(requireActivity(), poi));
    }

    @Override
    public void showFilter(int categoryId, HashSet<Integer> activePoiRegionIds, RescueRegion region) {
        Intent intent = PoiCategoryFilterActivity.createIntent(requireActivity(), categoryId, activePoiRegionIds, region);
        filterLauncher.launch(intent, this::onFilterResult);
    }

    /**
     * Only RESULT_OK is handled. A cancelled result, missing data or a missing poiRegionsIds extra
     * leaves the filter as it was.
     */
    private void onFilterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            HashSet<Integer> regionIds = (HashSet<Integer>)data.getSerializableExtra("poiRegionsIds");
            if (regionIds == null) return;
            presenter.onFilterApplied(regionIds);
        }
    }

    @Override
    public void openPoiMap(PoiSelection poiSelection, HashSet<Integer> activePoiRegionIds, RescueRegion region) {
        // Analytics records the map opening before the map activity starts with the selection id,
        // the active region ids and the region.
        analytics.getTracker().trackPoiMapOpened(poiSelection);
        startActivity(PoiMapLauncher.createIntentWithIds(requireActivity(), poiSelection.getId(), activePoiRegionIds, region));
    }

    @Override
    public void openRegionPicker(RescueRegion activeRegion, ArrayList<RescueRegion> regionList) {
        Intent intent = AppRegionPickerActivity.createIntent(getBaseActivity(), activeRegion, regionList);
        regionLauncher.launch(intent, this::onRegionPicked);
    }

    /**
     * Works like onFilterResult: only an OK result that carries a non-null region extra reaches
     * the presenter.
     */
    private void onRegionPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;
            RescueRegion region = (RescueRegion)data.getSerializableExtra("region");
            if (region == null) return;
            presenter.onRegionPicked(region);
        }
    }

    @Override
    public void onRegionChanged(RescueRegion region) {
        appRegionPickerButton.setImageResource(region.getIconResId());

        loadingIndicator.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);

        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(BasePoiCategoryFragment::postRefreshEvent, 1000L);
    }
}
