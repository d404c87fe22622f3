/*
 * Base screen for the rescue locator. It shows the current position's coordinates and address and
 * a region picker button, forwards taps to a LocatorPresenter, and draws whatever the presenter
 * pushes back through the LocatorView callbacks. onViewCreated registers the region-picker
 * launcher and attaches the presenter, and onDestroyView detaches it, so presenter callbacks
 * belong in between. A region tap calls presenter.pickRegion, showRegionPicker launches the
 * picker, and onRegionResult hands the chosen region back to the presenter. onRegionChanged shows
 * the loading state and posts a RefreshEvent one second later.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.wang.avi.AVLoadingIndicatorView;

import base.ActivityLauncher;
import base.BaseActivity;
import base.BaseFragment;

import com.jalmetix.zachranka.core.ui.position.PositionActivity;

import java.util.ArrayList;

import poicategory.PoiCategoryParams;

import events.RefreshEvent;

import poicategory.PoiSelection;

import locator.LocatorPresenter;
import locator.LocatorView;

import app.resources.ResourceHelper;

import app.model.RescueRegion;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseLocatorFragment extends BaseFragment
    implements LocatorView {

    @BindView(R.id.textview_locator_headline)
    TextView headlineTextView;

    @BindView(R.id.textview_locator_coordinates)
    TextView myPositionCoordinatesTextView;

    @BindView(R.id.textview_locator_address)
    TextView myPositionAddressTextView;

    @BindView(R.id.button_locator_appregionpicker)
    AutoImageView appRegionPickerButton;

    @BindView(R.id.layout_locator_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    @BindView(R.id.scrollview_locator_content)
    NestedScrollView contentScrollView;

    LocatorPresenter presenter;
    ResourceHelper dimensions;
    /**
     * Set in registerRegionPicker from onViewCreated. showRegionPicker needs it, so it must not
     * run before the view exists.
     */
    private ActivityLauncher<Intent, ActivityResult> regionPickerLauncher;

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast assumes the host is a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    @OnClick
    public void onAppRegionPicker() {
        presenter.pickRegion();
    }

    @OnClick
    public void onMyPosition() {
        startActivity(PositionActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void showPoiCategory(PoiSelection selector) {
        // Analytics is tracked only when the selection carries params. The category screen opens
        // either way, started from the host activity rather than the fragment.
        PoiCategoryParams params = selector.getParams();
        if (params != null) {
            analytics.getTracker().track(params);
        }
        Intent intent = PoiCategoryActivity.createIntent(getBaseActivity(), selector);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onRegionChanged(RescueRegion region) {
        appRegionPickerButton.setImageResource(region.getIconResId());

        // Show loading indicator and hide content.
        loadingIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's layout space, so the indicator takes its
        // place without the page reflowing.
        contentScrollView.setVisibility(View.INVISIBLE);

        // Post the refresh event after one second.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> postRefreshEvent(), 1000);
    }

    @Override
    protected void applyConfiguration(final Configuration configuration) {
        super.applyConfiguration(configuration);

        // Same cap as a toolbar title: the headline size unless extraheadline divided by fontScale
        // is smaller. With a headline of 24 px, an extraheadline of 32 px and a fontScale of 1.6,
        // the coordinates get min(24, 20) = 20 px.
        myPositionCoordinatesTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(dimensions.getDimension(R.dimen.textsize_headline),
            (dimensions.getDimension(R.dimen.textsize_extraheadline) / configuration.fontScale)));
    }

    @Override
    public void showRegionPicker(RescueRegion region, ArrayList<RescueRegion> regions) {
        Intent intent = AppRegionPickerActivity.createIntent(getBaseActivity(), region, regions);
        // The result comes back to onRegionResult on this fragment.
        regionPickerLauncher.launch(intent, result -> onRegionResult(result));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The launcher is registered before attachView, so it exists by the time the presenter can
        // reach showRegionPicker through this view. A subclass override of registerRegionPicker
        // also runs at this point.
        registerRegionPicker();
        presenter.attachView(this);

        // Focus the headline for accessibility after a short delay.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> focusHeadline(), 750);
    }

    @Override
    public void showMyPosition(String coordinates, String address) {
        // A null coordinates string is passed through as null and clears the text; any other value
        // is shown upper-cased.
        myPositionCoordinatesTextView.setText(coordinates != null ? coordinates.toUpperCase() : null);
        myPositionAddressTextView.setText(address.toUpperCase());
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView runs, so it stops calling into this
        // view before the teardown.
        presenter.detachView();
        super.onDestroyView();
    }

    protected void registerRegionPicker() {
        regionPickerLauncher = ActivityLauncher.register(this);
    }

    private void onRegionResult(final ActivityResult result) {
        // Only an OK result with data and a non-null "region" extra changes the region; a
        // cancelled or empty result keeps the current one.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                RescueRegion region = (RescueRegion) data.getSerializableExtra("region");
                if (region != null) {
                    presenter.setRegion(region);
                }
            }
        }
    }

    private void focusHeadline() {
        // The 750 ms focus call can run after the binding has been cleared and the field nulled,
        // hence the check.
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Static, so the delayed runnable does not hold the fragment.
     */
    private static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }
}
