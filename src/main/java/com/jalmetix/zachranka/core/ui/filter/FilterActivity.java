/*
 * Lets the user pick regions from a checkbox list and returns the picked ids to the caller.
 * createIntent packs a category id, a set of region ids and a RescueRegion. initViews reads them
 * back, builds a FilterComponent from them and passes the activity to its accept. Only
 * FilterMembersInjector sets adapter, presenter and resourceProvider. onCreate wires the adapter
 * into the list and attaches this view to the SelectionPresenter, which then drives loading,
 * items, selection and the save button through the SelectionView callbacks. showSelectedIds closes
 * the screen with the chosen set as its result.
 */
package com.jalmetix.zachranka.core.ui.filter;

import android.app.Activity;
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

import java.util.HashSet;
import java.util.List;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.menu4.SelectableOption;
import app.model.RescueRegion;
import app.poi.Region;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.ToolbarListBinding2;
import app.ui.selection.CheckboxListAdapter;
import selection.SelectionPresenter;
import selection.SelectionView;

public class FilterActivity extends BaseTransitionActivity<ToolbarListBinding2> implements SelectionView, CheckboxListAdapter.OnItemCheckListener {

    ResourceHelper resourceProvider;
    CheckboxListAdapter adapter;
    SelectionPresenter presenter;

    /**
     * These keys must match the ones read in initViews. For poiRegionsIds, the key must also match
     * the result extra written in showSelectedIds.
     */
    public static Intent createIntent(Context context, int poiCategoryId, HashSet poiRegionIds, RescueRegion region) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("poiCategoryId", poiCategoryId);
        intent.putExtra("poiRegionsIds", poiRegionIds);
        intent.putExtra("region", region);
        return intent;
    }

    private void onClearClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onApplyClick(View view) {
        presenter.reset();
    }

    private void onSelectAllClick(View view) {
        presenter.submit();
    }

    private void focusTitle() {
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void initViews() {
        // A missing category id reads as 0. Missing region ids or a missing region read as null,
        // and RegionIdsProvider or RegionProvider then throws.
        int categoryId = getIntent().getIntExtra("poiCategoryId", 0);
        HashSet poiRegionIds = (HashSet) getIntent().getSerializableExtra("poiRegionsIds");
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");

        ViewConsumer consumer = App2.getInstance().getAppComponent().plus(new FilterComponent.FilterModule(this, categoryId, region, poiRegionIds));
        consumer.accept(this);
        this.consumer = consumer;
    }

    @Override
    public void showSelectedIds(HashSet ids) {
        // The result extra uses the same poiRegionsIds key as the input extra.
        Intent intent = new Intent();
        intent.putExtra("poiRegionsIds", ids);
        setResult(Activity.RESULT_OK, intent);
        finishAfterTransition();
    }

    @Override
    protected ToolbarListBinding2 inflateBinding(LayoutInflater inflater) {
        return ToolbarListBinding2.inflate(inflater);
    }

    @Override
    public void showSelection(HashSet selectedIds) {
        // Shows the trailing image only while at least one id is selected; INVISIBLE keeps its
        // layout space. A null set throws here.
        if (selectedIds.isEmpty()) {
            binding.trailingImage.setVisibility(View.INVISIBLE);
        } else {
            binding.trailingImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChecked(CheckboxListAdapter adapter, SelectableOption item) {
        // Ignores checks from any other adapter and from options that are not a Region, so only
        // this screen's list changes the selection.
        if (adapter == this.adapter && item.getOption() instanceof Region) {
            presenter.toggleSelection((Region) item.getOption());
        }
    }

    @Override
    public void showItems(List items) {
        adapter.setItems(items);
    }

    @Override
    public void setLoading(boolean loading) {
        // The list goes INVISIBLE rather than GONE while loading, so it keeps its layout size.
        if (loading) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.bottomButton.setEnabled(enabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourceIds.filterTitle);
        // adapter and presenter are read here, so both must already be injected. The listener and
        // adapter are in place before attachView hands the presenter this view.
        adapter.setOnItemCheckListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        presenter.attachView(this);

        // Posts focusTitle 750 ms later on the calling thread's looper, or on the main looper if
        // it has none. The focus event is therefore sent after onCreate returns.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(FilterActivity.this::focusTitle, 750);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Uses the smaller of the normal size and the maximum divided by the font scale. Example:
        // normal 60 px, max 72 px and fontScale 1.5 give min(60, 48) = 48 px, while fontScale 1.0
        // gives min(60, 72) = 60 px. The size is set in raw pixels, so it is not scaled again.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceProvider.getDimensionPixelSize(DimenIds.titleTextSize), resourceProvider.getDimensionPixelSize(DimenIds.maxTitleTextSize) / configuration.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // A content layout click goes back through the back-press dispatcher, a trailing image
        // click calls presenter.reset, and a bottom button click calls presenter.submit.
        binding.contentLayout.setOnClickListener(this::onClearClick);
        binding.trailingImage.setOnClickListener(this::onApplyClick);
        binding.bottomButton.setOnClickListener(this::onSelectAllClick);
    }
}
