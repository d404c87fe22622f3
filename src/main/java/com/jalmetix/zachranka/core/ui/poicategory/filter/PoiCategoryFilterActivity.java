/*
 * Displays a checkbox list of items supplied by the presenter and passes check events, clear taps
 * and save taps back to it. The presenter drives the loading state, the clear button's visibility,
 * whether save is enabled, and the final result, all through the view interface methods below.
 * Callers launch it with createIntent, and initPresenter reads the same extras back to build the
 * injection component. onCreate uses the injected adapter and presenter, so injection must already
 * have happened by then. Saving returns the chosen ids with RESULT_OK under the "poiRegionsIds"
 * key.
 */
package com.jalmetix.zachranka.core.ui.poicategory.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import application.App2;
import base.BaseActivity;
import component.ChatComponent;
import radio.RadioItem;
import app.poi.Region;
import poifilter.PoiCategoryFilterPresenter;
import poifilter.PoiCategoryFilterView;
import app.model.RescueRegion;
import app.resources.ResourceHelper;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class PoiCategoryFilterActivity
        extends BaseActivity
        implements PoiCategoryFilterView, CheckboxRecyclerViewAdapter.OnItemCheckedListener {

    @BindView(R.id.recycler_poicategoryfilter) RecyclerView recycler;
    @BindView(R.id.textview_poicategoryfilter_title) TextView titleTextView;
    @BindView(R.id.button_poicategoryfilter_clear) AutoImageView clearButton;
    @BindView(R.id.layout_poicategoryfilter_loadingindicator) AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.button_poicategoryfilter_save) AutoBackgroundButton saveButton;

    @Inject PoiCategoryFilterPresenter presenter;
    @Inject CheckboxRecyclerViewAdapter adapter;
    @Inject ResourceHelper resourceHelper;

    /**
     * These extra keys must match the ones read in initPresenter. The set and the region travel as
     * Serializable extras, which is why initPresenter casts them back to HashSet and RescueRegion.
     */
    public static Intent createIntent(Context context, int poiCategoryId, HashSet<Integer> poiRegionsIds, RescueRegion region) {
        Intent intent = new Intent(context, PoiCategoryFilterActivity.class);
        intent.putExtra("poiCategoryId", poiCategoryId);
        intent.putExtra("poiRegionsIds", poiRegionsIds);
        intent.putExtra("region", region);
        return intent;
    }

    /**
     * The binding's unbind sets titleTextView to null, so this delayed call can run after the
     * field has been cleared; the check makes that case a no-op.
     */
    private void focusTitle() {
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_poicategoryfilter;
    }

    @Override
    public void initPresenter() {
        // A missing category id falls back to 0. Missing set or region extras come back as null
        // and are passed into the module params unchanged.
        int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        HashSet<Integer> poiRegionsIds = (HashSet<Integer>) getIntent().getSerializableExtra("poiRegionsIds");
        RescueRegion region = (RescueRegion) getIntent().getSerializableExtra("region");
        ChatComponent chatComponent = App2.getInstance().getAppComponent()
                .createChatComponent(new PoiCategoryFilterModule.Params(this, poiCategoryId, region, poiRegionsIds));
        chatComponent.inject(this);
        // Stores the component in the inherited component field after injection has filled
        // presenter, adapter and resourceHelper.
        component = chatComponent;
    }

    @Override
    public void setClearVisible(HashSet<Region> selectedCategories) {
        // Expects a non-null set. INVISIBLE rather than GONE keeps the clear button's space in the
        // toolbar layout, so the title does not shift when it appears.
        if (selectedCategories.isEmpty()) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showItems(List<RadioItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The indicator and the list always take opposite visibilities, so exactly one of them
        // shows at a time.
        if (isLoading){
            loadingIndicator.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
        }
        else {
            loadingIndicator.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChecked(CheckboxRecyclerViewAdapter sender, RadioItem item) {
        // Callbacks from any other adapter are ignored, and items whose value is not a Region are
        // dropped, so only Region values reach toggleCategory.
        if (sender == adapter) {
            if (item.getValue() instanceof Region)
                presenter.toggleCategory((Region) item.getValue());
        }
    }

    @Override
    public void finishWithResult(HashSet<Integer> poiRegionsIds) {
        Intent intent = new Intent();
        intent.putExtra("poiRegionsIds", poiRegionsIds);
        setResult(Activity.RESULT_OK, intent);
        // Finishes through finishAfterTransition so any exit transition plays before the result is
        // delivered to the caller.
        finishAfterTransition();
    }

    @OnClick
    public void onBack() {
        // Going through the dispatcher runs any registered back callbacks, the same way a system
        // back press does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick
    public void onClear() {
        presenter.clearFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.poicategoryfilter_title);
        adapter.setOnItemCheckedListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Attached only after the adapter and layout manager are set, so items the presenter
        // pushes through showItems land on a configured list.
        presenter.attachView(this);

        //focus will jump to title
        Handler handler = new Handler(Looper.myLooper() != null?Looper.myLooper():Looper.getMainLooper());
        handler.postDelayed(this::focusTitle, 750);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.detachView();
    }

    @OnClick
    public void onSave() {
        presenter.saveFilter();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        super.applyConfiguration(newConfig);

        float textsizeDefault = resourceHelper.getDimension(R.dimen.textsize_toolbar_title);
        float textsizeMax = resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax);
        // Example: a default of 20 px and a max of 30 px at fontScale 2.0 give 30 / 2 = 15 and
        // min(20, 15) = 15; at fontScale 1.0, min(20, 30) = 20. The size is applied in raw pixels,
        // so it is not scaled a second time.
        float scaledTextsizeMax = textsizeMax / newConfig.fontScale;
        float result = Math.min(textsizeDefault, scaledTextsizeMax);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, result);
    }
}
