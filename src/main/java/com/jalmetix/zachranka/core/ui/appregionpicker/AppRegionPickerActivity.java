/*
 * Lets the user pick one rescue region from a list and returns it to the caller. createIntent
 * packs the current region and the options, and initViews reads them back, wraps them in arguments
 * and has the app component inject the presenter, adapter and resources. onCreate attaches the
 * selection listener, sets up the list and attaches the presenter. The presenter then feeds items,
 * loading state and retry availability through the RegionPickerView callbacks, and a tapped item
 * goes back to it. finishWithRegion returns the chosen region as RESULT_OK.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import application.App2;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.model.RescueRegion;
import app.menu4.SelectableOption;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.LoadingListBinding;
import app.ui.selection.SingleChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import regionpicker.RegionPickerView;
import regionpicker.RegionPresenter;

public class AppRegionPickerActivity extends BaseTransitionActivity<LoadingListBinding> implements RegionPickerView, SingleChoiceAdapter.OnItemSelectListener {

    /**
     * initViews reads both values back with getSerializableExtra under the same "region" and
     * "options" keys, casting each to its type.
     */
    public static Intent createIntent(Context context, RescueRegion value, ArrayList regions) {
        Intent intent = new Intent(context, AppRegionPickerActivity.class);
        intent.putExtra("region", value);
        intent.putExtra("options", regions);
        return intent;
    }

    RegionPresenter presenter;
    ResourceHelper resources;

    SingleChoiceAdapter adapter;

    /**
     * Tapping the body closes the screen without calling setResult, so the caller gets the default
     * canceled result.
     */
    void onSaveClicked(View view) {
        finishAfterTransition();
    }

    private void onRetryClicked(View view) {
        presenter.retry();
    }

    // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
    private void focusTitle() {
        binding.textView.sendAccessibilityEvent(8);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void initViews() {
        // A missing extra gives null here. RegionProvider and RegionsProvider then throw when that
        // value is requested.
        ArrayList regions = (ArrayList) getIntent().getSerializableExtra("options");
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");

        AppRegionPickerContract.AppRegionPickerArgs args = new AppRegionPickerContract.AppRegionPickerArgs(
                this, region, regions
        );

        ViewConsumer component = App2.getInstance().getAppComponent().plus(args);
        component.accept(this);
        consumer = component;
    }

    @Override
    protected LoadingListBinding inflateBinding(LayoutInflater inflater) {
        return LoadingListBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResourceIds.REGION_PICKER_TITLE);

        adapter.setOnItemSelectListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The presenter is attached last, so its callbacks reach a list that already has its
        // adapter and listener.
        presenter.attach(this);

        // Falls back to the main looper when the current thread has none. The title is announced
        // 750 ms after creation.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> focusTitle(), 750);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(Configuration config) {
        super.onConfigChanged(config);

        // Title size is the smaller of the maximum and the base divided by the font scale. For
        // example, with a 60 px maximum and a 48 px base, scale 1.0 gives 48, scale 2.0 gives 24,
        // and scale 0.5 gives min(60, 96) = 60.
        binding.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resources.getDimensionPixelSize2(DimenIds.TITLE_TEXT_SIZE),
                        resources.getDimensionPixelSize2(DimenIds.TITLE_TEXT_SIZE_BASE) / config.fontScale
                ));
    }

    @Override
    protected void initData() {
        super.initData();

        binding.bodyLayout.setOnClickListener(this::onSaveClicked);
        binding.actionButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void onItemSelected(SingleChoiceAdapter source, SelectableOption item) {
        // The identity check ignores selections from any other adapter. Items whose option is not
        // a RescueRegion are dropped without any action.
        if (source == adapter && item.getOption() instanceof RescueRegion) {
            presenter.selectRegion((RescueRegion) item.getOption());
        }
    }

    @Override
    public void finishWithRegion(RescueRegion region) {
        Intent data = new Intent();
        // Uses the same "region" key as createIntent.
        data.putExtra("region", region);
        setResult(RESULT_OK, data);
        finishAfterTransition();
    }

    @Override
    public void setItems(List regions) {
        adapter.setItems(regions);
    }

    @Override
    public void setLoading(boolean value) {
        // INVISIBLE keeps the layout space of both views, so the list does not shift when loading
        // ends.
        if (value) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setActionEnabled(boolean state) {
        binding.actionButton.setEnabled(state);
    }
}
