/*
 * Abstract base for the point-of-interest category screen. It displays the list of points, the
 * region flag, a status notice and filter toggles, and forwards button and row clicks to the
 * injected PoiCategoryPresenter. The presenter is attached once the view and recycler exist and
 * detached before the view is torn down; in between, it drives the screen through the
 * PoiCategoryView callbacks implemented here. Region picking, filter editing and the explanation
 * screen run in other activities started through ScreenTracker launchers. Their results reach the
 * presenter only on RESULT_OK, and for region and filter only when the expected extra is present.
 */
package app.poicategory.ui;

import app.model2.AlertConfig;
import app.analytics2.PoiEvent;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.analytics.AnalyticsTracker;
import app.contacts.GuardianAngelActivityBase;
import app.model.RescueRegion;
import events.RefreshEvent;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poimap.PoiMapLauncher;
import app.resources2.Colors;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import app.theme.ThemeAttributes;
import app.ui.binding.FragmentDetailBinding;

import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenter;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;

import types.ServiceType;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Abstract, so newInstance builds a different class with the same simple name from the core ui
 * package.
 */
public abstract class PoiCategoryFragment extends BaseFragment<FragmentDetailBinding> implements PoiCategoryView, PoiCategoryAdapter.ItemClickListener {
    /**
     * This field hides a presenter field of the base class. super.presenter is used for analytics
     * events, while this one handles the screen's logic.
     */
    PoiCategoryPresenter presenter;
    PoiCategoryAdapter adapter;
    /**
     * Supplies strings, dimensions and tinted drawables for this screen.
     */
    ResourceHelper strings;
    /**
     * One launcher for each screen opened for a result, created in setUpRecycler.
     */
    private ScreenTracker regionLauncher;
    private ScreenTracker filterLauncher;
    private ScreenTracker explanationLauncher;

    @Override
    protected FragmentDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpRecycler runs before attachView, so the adapter, its listener and the launchers are
        // ready for any view call the presenter makes while attaching.
        setUpRecycler();
        presenter.attachView(this);
    }

    private void setUpRecycler() {
        // New launchers are made on each view creation, replacing those from an earlier view.
        filterLauncher = ScreenTracker.forScreen(this);
        regionLauncher = ScreenTracker.forScreen(this);
        explanationLauncher = ScreenTracker.forScreen(this);
        adapter.setListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.itemList.setAdapter(adapter);
        // The action panel starts visible; setButtonEnabled can hide it later.
        binding.actionPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean busy) {
        // The info layout is also the view that onFilterClicked listens on, so hiding it also
        // removes that click target.
        binding.infoLayout.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Click handlers are bound here rather than in setUpRecycler. The two toggle images both
        // lead to presenter.onListClicked.
        binding.bodyLayout.setOnClickListener(this::onBackClicked);
        binding.primaryButton.setOnClickListener(this::onAddClicked);
        binding.avatarImage.setOnClickListener(this::onEditClicked);
        binding.photoImage.setOnClickListener(this::onEditClickedAlt);
        binding.headerImage.setOnClickListener(this::onSortClicked);
        binding.infoLayout.setOnClickListener(this::onFilterClicked);
    }

    private void onBackClicked(View view) {
        // Goes through the dispatcher, so any registered back callbacks run just as for a system
        // back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onAddClicked(View view) {
        presenter.onMapClicked();
    }

    private void onEditClicked(View view) {
        presenter.onListClicked();
    }

    private void onEditClickedAlt(View view) {
        presenter.onListClicked();
    }

    private void onSortClicked(View view) {
        presenter.showRegionPicker();
    }

    @Override
    public void setFilterState(boolean isEdit, boolean performFilter) {
        // isEdit shows or hides both toggle images together. INVISIBLE keeps their layout space.
        if (isEdit) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
        } else {
            binding.avatarImage.setVisibility(View.INVISIBLE);
            binding.photoImage.setVisibility(View.INVISIBLE);
        }
        // performFilter picks the on or off drawable, tinted with the theme's icon tint color, so
        // the two images always show the same state.
        if (performFilter) {
            binding.avatarImage.setImageDrawable(strings.getTintedDrawable(Drawables.toggleOn, ThemeAttributes.resolveColor(requireActivity(), Colors.iconTint)));
            binding.photoImage.setImageDrawable(strings.getTintedDrawable(Drawables.toggleOn, ThemeAttributes.resolveColor(requireActivity(), Colors.iconTint)));
        } else {
            binding.avatarImage.setImageDrawable(strings.getTintedDrawable(Drawables.toggleOff, ThemeAttributes.resolveColor(requireActivity(), Colors.iconTint)));
            binding.photoImage.setImageDrawable(strings.getTintedDrawable(Drawables.toggleOff, ThemeAttributes.resolveColor(requireActivity(), Colors.iconTint)));
        }
    }

    private void onFilterClicked(View view) {
        presenter.onTermsCheck();
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        // The two views swap: true shows the toolbar and hides the photo panel, false does the
        // reverse.
        binding.photoPanel.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
        binding.toolbar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(PointOfInterest poi) {
        presenter.onPoiSelected(poi);
    }

    @Override
    public void showMessage(String message, boolean scroll) {
        // The same message goes to the activity title and to two text views.
        requireActivity().setTitle(message);
        binding.footerText.setText(message);
        binding.photoCaption.setText(message);
        // After 750 ms one text view gets accessibility focus: footerText when scroll is true,
        // photoCaption otherwise. The Handler uses the calling thread's looper, or the main looper
        // if that thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> scrollToList(scroll), 750);
    }

    private void scrollToList(boolean scroll) {
        if (scroll) {
            binding.footerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            binding.photoCaption.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    // Text sizes in px, scaled down by the system font scale and capped by the first dimension
    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Example: titleTextSize 24 px, titleTextSizeMax 20 px, fontScale 1.5 gives 24 / 1.5 = 16,
        // so min(20, 16) = 16 px. At fontScale 1.0 it is min(20, 24) = 20 px. The two label views
        // below follow the same rule with the label dimensions.
        binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(strings.getDimension(DimenIds.titleTextSizeMax), strings.getDimension(DimenIds.titleTextSize) / newConfig.fontScale));
        binding.actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(strings.getDimension(DimenIds.labelTextSizeMax), strings.getDimension(DimenIds.labelTextSize) / newConfig.fontScale));
        binding.closeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(strings.getDimension(DimenIds.labelTextSizeMax), strings.getDimension(DimenIds.labelTextSize) / newConfig.fontScale));
    }

    @Override
    public void showFlag(RescueRegion region) {
        // headerImage also acts as the region picker button through onSortClicked.
        binding.headerImage.setImageResource(region.getIconResId());
    }

    @Override
    public void showPoi(RescueRegion region) {
        showFlag(region);
        // Swaps the bottom panel for the progress view. This method does not switch them back.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.bottomPanel.setVisibility(View.INVISIBLE);
        // One second later, a RefreshEvent is posted on the default EventBus for whichever
        // subscribers are registered then.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new RefreshEvent()), 1000);
    }

    @Override
    public void showEmptyState() {
        // Opens the explanation screen for the guardian angel service, passing true as the last
        // argument. Only a RESULT_OK return leads to acceptTermsOfUse in onExplanationResult.
        Intent intent = ExplanationActivityBase.createIntentWithConfirmation(getScreenData(), ServiceType.GUARDIAN_ANGEL, true);
        explanationLauncher.trackWithCallback(intent, this::onExplanationResult, getScreenData().getActivityCompat());
    }

    @Override
    public void showPois(RescueRegion region, ArrayList icons) {
        // The picker gets the current region and icon list. onRegionResult reads the choice from
        // the "region" extra.
        Intent intent = AppRegionPickerActivity.createIntent(getScreenData(), region, icons);
        regionLauncher.track(intent, this::onRegionResult);
    }

    @Override
    public void showCategories(Category priority, HashSet regions, RescueRegion region) {
        // The map opening is logged through the base class presenter. The map activity is then
        // started with the category id, region ids and region, and no result is awaited.
        super.presenter.getAlarmEvents().poiCategoryShowMap(priority);
        Intent intent = PoiMapLauncher.createIntentWithIds(requireActivity(), priority.getId(), regions, region);
        startActivity(intent);
    }

    @Override
    public void showCategoryList(List pois) {
        // The raw List reaches the adapter unchecked, so its elements must be PointOfInterest or
        // binding a row throws ClassCastException.
        adapter.setItems(pois);
    }

    @Override
    public void showFilteredCategories(int priority, HashSet regions, RescueRegion region) {
        // onFilterResult reads the new selection from the "poiRegionsIds" extra.
        Intent intent = FilterActivity.createIntent(requireActivity(), priority, regions, region);
        filterLauncher.track(intent, this::onFilterResult);
    }

    @Override
    public void showNotice(boolean status, String data) {
        // The status word comes from statusOn or statusOff and is upper-cased in the default
        // locale. data goes into nameText unchanged.
        String mode = strings.getString(status ? ResourceIds.statusOn : ResourceIds.statusOff);
        binding.infoText.setText(mode.toUpperCase());
        binding.nameText.setText(data);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        binding.actionPanel.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchEnabled(boolean searchEnabled) {
        binding.topPanel.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
    }

    /** The analytics tracker of the base, which the presenter field of this class hides. */
    protected AnalyticsTracker getAnalytics() {
        return super.presenter;
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // Casts the host activity, so the host must be a BaseTransitionActivity or this throws
        // ClassCastException. requireActivity throws IllegalStateException when the fragment is
        // detached.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public void showDetail(PointOfInterest poi, AlertConfig config) {
        // The opening is tracked as POI_OPENED with the point and config before the detail
        // activity starts.
        super.presenter.getInfoEvents().trackItemEvent(PoiEvent.POI_OPENED, poi, config);
        startActivity(PoiDetailActivity.createIntent(requireActivity(), poi, config));
    }

    @Override
    public void showError() {
        startActivity(GuardianAngelActivityBase.createIntent(getScreenData()));
    }

    @Override
    public void setMapVisible(boolean busy) {
        // Only one of the loading view and the list is visible at a time. INVISIBLE keeps the
        // hidden view's layout space.
        binding.loadingView.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
        binding.itemList.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
    }

    private void onExplanationResult(ActivityResult result) {
        // Any other result code leaves the presenter untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            presenter.acceptTermsOfUse();
        }
    }

    private void onRegionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // A missing extra yields null and is ignored. A value of another type throws
                // ClassCastException at this cast.
                RescueRegion region = (RescueRegion) data.getSerializableExtra("region");
                if (region != null) presenter.setRegion(region);
            }
        }
    }

    private void onFilterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The generic cast is unchecked: a HashSet holding non-String values passes here
                // and fails only where its elements are read as String.
                HashSet<String> regions = (HashSet<String>) data.getSerializableExtra("poiRegionsIds");
                if (regions != null) presenter.updateSelection(regions);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView pairs with attachView in onViewCreated, giving one
        // attach and one detach for each view lifetime.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the region, filter, map or detail
        // screens.
        presenter.refreshNotice();
    }

    public static com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment newInstance(int poiCategoryId, RescueRegion region, boolean isStandalone) {
        com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment fragment = new com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStandalone", isStandalone);
        // The id is stored with putSerializable, so it goes into the bundle as a boxed Integer.
        args.putSerializable("poiCategoryId", poiCategoryId);
        args.putSerializable("region", region);
        fragment.setArguments(args);
        return fragment;
    }

    public static com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment newInstanceFor(AlertConfig alertConfig) {
        // The config's priority becomes the category id and its schedule the region. This path
        // always passes false for isStandalone.
        return newInstance(alertConfig.getPriority(), alertConfig.getSchedule(), false);
    }
}
