/*
 * Shows the locator screen: a two-column category grid, a status panel, a region flag and a footer
 * link, with user actions routed to presenter2. Its fields are filled by the tab-bar component's
 * inject call in initViews. They must be set before onViewCreated builds the grid and attaches
 * this fragment as presenter2's view. Picker and explanation results come back through two
 * ScreenTracker launchers and reach presenter2 only on RESULT_OK. onDestroyView detaches
 * presenter2 again.
 */
package app.locator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.contacts.GuardianAngelActivityBase;
import app.ui.binding.ScrollListBinding;
import decoration.GridSpacingDecoration;
import app.model.wrapper.LocatorHolder;
import app.intents.IntentHelper;
import app.model2.AlertConfig;
import app.position2.PositionIntents;
import app.model.RescueRegion;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import types.ServiceType;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<ScrollListBinding> implements CategoryAdapter.OnCategoryClickListener, LocatorView {

    CategoryAdapter adapter;

    LocatorPresenter presenter2;

    ResourceHelper resourceProvider;

    IntentHelper urlOpener;

    private ScreenTracker regionLauncher;

    private ScreenTracker guardianLauncher;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected ScrollListBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ScrollListBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Click wiring: the icon opens the position screen, the header flag calls
        // showLocationPicker, the detail panel calls checkTermsOfUse, and the footer opens a fixed
        // link through urlOpener.
        binding.detailIcon.setOnClickListener(this::onHelpClick);
        binding.headerImage.setOnClickListener(this::onSecondaryClick);
        binding.detailLayout.setOnClickListener(this::onPrimaryClick);
        binding.footerImage.setOnClickListener(this::onWebsiteClick);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException unless the host is a BaseTransitionActivity.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

    }

    @Override
    public void initViews() {
        TabBarComponent tabBarComponent = (TabBarComponent) this.getScreenData().getTabBarComponent();
        // With no tab-bar component nothing is injected, which leaves presenter2, adapter,
        // resourceProvider and urlOpener null.
        if (tabBarComponent != null) {
            tabBarComponent.createComponent(new PoiAdapterContract.PoiAdapterHolder(this)).inject(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        presenter2.refreshLocation();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The grid and adapter come first because attachView immediately calls showCategories,
        // which fills adapter with regionStore's service types.
        setUpRecycler();
        presenter2.attachView(this);

        // Posts on this thread's looper, or on the main looper if the thread has none; after 750
        // ms detailText sends a focus accessibility event.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onStartupDelay, 750);
    }

    protected void setUpRecycler() {
        // Separate launchers keep each result on its own callback.
        regionLauncher = ScreenTracker.forScreen(this);
        guardianLauncher = ScreenTracker.forScreen(this);
        adapter.setOnCategoryClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getScreenData(), 2));
        binding.recyclerView.setAdapter(adapter);
        // Both spacing arguments are twice gridSpacing; a 6 px dimension gives 12 px for each.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(resourceProvider.getDimensionPixelSize(DimenIds.gridSpacing) * 2, resourceProvider.getDimensionPixelSize(DimenIds.gridSpacing) * 2));

        binding.footerImage.setBackgroundResource(Drawables.footerBackground);
    }

    @Override
    public void showCategories(List list) {
        adapter.setCategories(list);
    }

    @Override
    public void openCategory(AlertConfig category) {
        // Reports through the inherited presenter field, not presenter2, then starts the category
        // activity with no result expected.
        presenter.getInfoEvents().locatorOpened(category);

        Intent intent = PoiCategoryActivity.createIntent(getScreenData(), category);
        requireActivity().startActivity(intent);
    }

    @Override
    public void showFlag(RescueRegion region) {
        binding.headerImage.setImageResource(region.getIconResId());
    }

    @Override
    public void showRegion(RescueRegion region) {
        showFlag(region);
        // INVISIBLE keeps the content's layout space while the indicator shows; a new
        // LocatorHolder goes to the default EventBus after 1000 ms.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.INVISIBLE);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            EventBus.getDefault().post(new LocatorHolder());
        }, 1000);
    }

    @Override
    public void showStatus(boolean enabled, String location) {

        int x;
        // Picks one of two label resources; toUpperCase uses the default locale, and a null
        // location leaves the subtitle empty.
        if (enabled) {
            x = ResourceIds.statusEnabledLabel;
        } else {
            x = ResourceIds.statusDisabledLabel;
        }

        String statusLabel = resourceProvider.getString(x);
        binding.detailTitle.setText(statusLabel.toUpperCase());
        binding.detailSubtitle.setText(location);
    }

    @Override
    public void openRegionPicker(RescueRegion selectedRegion, ArrayList list) {
        Intent intent = AppRegionPickerActivity.createIntent(getScreenData(), selectedRegion, list);
        regionLauncher.launch(intent, MainFragment.this::onRegionPicked);
    }

    private void onPrimaryClick(View view) {
        presenter2.checkTermsOfUse();
    }

    private void onSecondaryClick(View view) {
        presenter2.showLocationPicker();
    }

    private void onHelpClick(View view) {
        Intent intent = PositionIntents.createPositionIntent(getScreenData());
        openScreen(intent);
    }

    private void onWebsiteClick(View view) {
        urlOpener.openLink("https://partner.example", getScreenData());
    }

    private void onRegionPicked(ActivityResult activityResult) {
        // Needs RESULT_OK, result data and a non-null region extra; otherwise nothing changes. An
        // extra that is not a RescueRegion fails the cast with ClassCastException.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Serializable r = intent.getSerializableExtra("region");
                if (r != null) {
                    presenter2.selectLocation((RescueRegion) r);
                }
            }
        }
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public void setButtonVisible(boolean visible) {
        // GONE also drops the panel's layout space and its click target.
        binding.detailLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openExplanation() {
        Intent intent = ExplanationActivityBase.createIntentWithConfirmation(getScreenData(), ServiceType.GUARDIAN_ANGEL, true);
        // The confirmation variant of the explanation opens with the host's transition options;
        // onGuardianResult receives the outcome.
        guardianLauncher.launchWithOptions(intent, MainFragment.this::onGuardianResult, getScreenData().getTransitionOptions());
    }

    private void onGuardianResult(ActivityResult activityResult) {
        // Only RESULT_OK accepts the terms; backing out leaves them unaccepted.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            presenter2.acceptTermsOfUse();
        }
    }

    @Override
    public void openSupport() {
        Intent supportIntent = GuardianAngelActivityBase.createIntent(getScreenData());
        openScreen(supportIntent);
    }

    @Override
    public void onDestroyView() {
        // Detaches first, pairing the attachView made in onViewCreated.
        presenter2.detach();
        super.onDestroyView();
    }

    private void onStartupDelay() {
        binding.detailText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onCategoryClicked(AlertConfig category) {
        // Only forwards the tap; opening a category screen is done in openCategory.
        presenter2.showLocation(category);
    }
}
