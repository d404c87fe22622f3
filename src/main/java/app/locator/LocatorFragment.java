/*
 * Hosts a screen with a two-column category grid, a region flag, an online status line and a help
 * button, and serves as the LocatorView that presenter2 drives. initViews injects the adapter, the
 * presenter and the resource helper. onViewCreated then sets up the grid and attaches the
 * presenter, onResume asks it to refresh, and onDestroyView detaches it. Taps go to the presenter,
 * which calls back into the view methods here. Results from the region picker and the explanation
 * screen return through ScreenTracker callbacks that forward to presenter2.
 */
package app.locator;

import android.app.Activity;
import android.content.Intent;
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
import app.model.RescueRegion;
import app.model.wrapper.LocatorHolder;
import app.model2.AlertConfig;
import app.position2.PositionIntents;
import app.reference.FacilityType;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.LoadingListBinding2;
import types.ServiceType;

import decoration.GridSpacingDecoration;

import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryPsychosocialSupportActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocatorFragment extends BaseFragment<LoadingListBinding2> implements LocatorView, CategoryAdapter.OnCategoryClickListener{
    /**
     * These three fields are filled by LocatorFragmentInjector during initViews and must be set
     * before setUpViews runs.
     */
    LocatorPresenter2 presenter2;
    ResourceHelper stringResolver;
    CategoryAdapter categoryAdapter;

    private ScreenTracker regionPickerLauncher;
    private ScreenTracker explanationLauncher;

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // Throws ClassCastException if the host activity is not a BaseTransitionActivity.
        return (BaseTransitionActivity)requireActivity();
    }

    @Override
    protected LoadingListBinding2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LoadingListBinding2.inflate(inflater, container, false);
    }

    protected void setUpViews() {
        regionPickerLauncher = ScreenTracker.forScreen(this);
        explanationLauncher = ScreenTracker.forScreen(this);

        categoryAdapter.setOnCategoryClickListener(this);
        // Two columns. Both spacing arguments are the gridSpacing dimension doubled, so 8 px gives
        // 16 px.
        binding.list.setLayoutManager(new GridLayoutManager(getScreenData(), 2));
        binding.list.setAdapter(categoryAdapter);
        binding.list.addItemDecoration(new GridSpacingDecoration(stringResolver.getDimensionPixelSize2(DimenIds.gridSpacing)*2, stringResolver.getDimensionPixelSize2(DimenIds.gridSpacing)*2));
    }

    @Override
    public void setButtonVisible(boolean show) {
        binding.container.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openExplanation() {
        // The GUARDIAN_ANGEL type and the true flag go into the explanation intent, and the result
        // comes back through onExplanationResult.
        explanationLauncher.launchWithOptions(ExplanationActivityBase.createIntentWithConfirmation(getScreenData(), ServiceType.GUARDIAN_ANGEL, true),
                (ActivityResult l) -> onExplanationResult(l), getScreenData().getTransitionOptions()
        );
    }

    private void onExplanationResult(ActivityResult o) {
        // Only an OK result accepts the terms; any other result code does nothing.
        if(o.getResultCode() == Activity.RESULT_OK) {
            presenter2.acceptTermsOfUse();
        }
    }

    @Override
    public void showCategories(List<AlertConfig> categories) {
        categoryAdapter.setCategories(categories);
    }

    @Override
    public void openCategory(AlertConfig category) {
        presenter.getInfoEvents().locatorOpened(category);

        // The test uses ==, so only the PSYCHOSOCIAL_SUPPORT instance itself opens the
        // psychosocial support screen, and every other category opens the general category screen.
        Intent i = category == FacilityType.PSYCHOSOCIAL_SUPPORT ?
                PoiCategoryPsychosocialSupportActivity.createIntent(getScreenData(), category)
                :
                PoiCategoryActivity.createIntent(getScreenData(), category);
        requireActivity().startActivity(i);

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter2.detach();
        super.onDestroyView();
    }

    @Override
    public void onCategoryClicked(AlertConfig category) {
        presenter2.showLocation(category);
    }

    @Override
    public void showStatus(boolean online, String name) {
        String onlineTxt = stringResolver.getString(online ? ResourceIds.statusOnline : ResourceIds.statusOffline);
        // toUpperCase() uses the default locale.
        binding.label.setText(onlineTxt.toUpperCase());
        binding.name.setText(name);
    }

    @Override
    public void openRegionPicker(RescueRegion region, ArrayList<RescueRegion> supported) {
        regionPickerLauncher.launch(AppRegionPickerActivity.createIntent(getScreenData(), region, supported),
                (ActivityResult o) -> onRegionPicked(o));
    }

    @Override
    public void showRegion(RescueRegion region) {
        showFlag(region);
        binding.loader.setVisibility(View.VISIBLE);
        // Unlike GONE, INVISIBLE keeps the scroll view's space in the layout while the loader
        // shows.
        binding.scrollView.setVisibility(View.INVISIBLE);
        // Announce the region change once the loader has been shown
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            EventBus.getDefault().post(new LocatorHolder());
        }, 1000);
    }

    @Override
    public void showFlag(RescueRegion region) {
        binding.photo.setImageResource(region.getIconResId());
    }

    private void onRegionPicked(ActivityResult result) {
        // A result is used only when it is OK, carries data and holds a non-null RescueRegion
        // under the "region" key; otherwise the pick is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent i = result.getData();
            if (i != null) {
                RescueRegion region = (RescueRegion)i.getSerializableExtra("region");
                if (region != null) {
                    presenter2.selectLocation(region);
                }
            }
        }
    }

    public static LocatorFragment newInstance() {
        return new LocatorFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter2.refreshLocation();
    }

    @Override
    public void initViews() {
        TabBarComponent component = (TabBarComponent) getScreenData().getViewModel();
        // Injection runs only when the host's view model is non-null; otherwise the injected
        // fields stay unset.
        if(component != null) {
            component.createComponentF(new LocatorFragmentModule.LocatorFragmentAdapter(this))
                    .inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpViews must come first, because attachView makes the presenter call showCategories,
        // which needs the adapter already set on the list.
        setUpViews();

        presenter2.attachView(this);
        // After 750 ms the subtitle takes accessibility focus, posted on the current looper or the
        // main one.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            announceTitle();
        }, 750);
    }

    // Moves accessibility focus to the subtitle once the screen has settled
    private void announceTitle() {
        binding.subtitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void initData() {
        super.initData();

        // thumbnail opens the position screen directly, photo asks the presenter for the region
        // picker, and container asks it to check the terms of use.
        binding.thumbnail.setOnClickListener(this::onAngelClicked);
        binding.photo.setOnClickListener(this::onAddRegionClicked);
        binding.container.setOnClickListener(this::onHelpClicked);
    }

    private void onAddRegionClicked(View view) {
        presenter2.showLocationPicker();
    }

    private void onHelpClicked(View view) {
        presenter2.checkTermsOfUse();
    }

    private void onAngelClicked(View view) {
        startActivity(PositionIntents.createPositionIntent(getScreenData()));
    }

    @Override
    public void openSupport() {
        startActivity(GuardianAngelActivityBase.createIntent(getScreenData()));
    }
}
