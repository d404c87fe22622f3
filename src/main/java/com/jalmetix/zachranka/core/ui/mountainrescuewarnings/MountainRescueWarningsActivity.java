/*
 * Setup runs in steps. initViews builds the component, whose accept fills presenter,
 * warningsAdapter and resourceProvider. onCreate then runs setupViews, which puts the adapter on
 * the pager and creates regionPickerLauncher, and attaches the presenter, which onDestroy
 * detaches. Presenter callbacks change the pager, header icon, footer, loading view and
 * notifications button. User actions flow the other way: header taps ask the presenter for the
 * picker, showRegionList launches it, and onRegionPicked forwards a returned region to
 * presenter.setRegion.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import mountainrescuewarnings.MountainRescueWarningsAdapter;
import mountainrescuewarnings.MountainRescueWarningsPresenter;
import mountainrescuewarnings.MountainRescueWarningsView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.model.RescueRegion;
import app.mountainrescue.MountainRescueWarningFragment;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.FragmentPagerBinding;

import application.App2;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows mountain rescue warnings per area in a pager. The presenter drives it through the
 * MountainRescueWarningsView callbacks.
 */
public class MountainRescueWarningsActivity extends BaseTransitionActivity
    implements MountainRescueWarningsView, MountainRescueWarningFragment.OnWarningSelectedListener {

    /**
     * Created in setupViews. showRegionList launches the picker through it, and the result comes
     * back to onRegionPicked.
     */
    private ScreenTracker regionPickerLauncher;

    /**
     * Injected. It supplies the page margin in setupViews and the title sizes in onConfigChanged.
     */
    ResourceHelper resourceProvider;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance in the task, so a
     * second copy does not stack on top.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MountainRescueWarningsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Injected. It is attached in onCreate, detached in onDestroy, and receives every user action
     * on this screen.
     */
    MountainRescueWarningsPresenter presenter;

    /**
     * Injected. setupViews sets it on the pager, and showWarnings replaces its content.
     */
    MountainRescueWarningsAdapter warningsAdapter;

    @Override
    public BaseTransitionActivity getScreenData() {
        // The activity is its own screen data, so the focus and keyboard helpers query this
        // window.
        return this;
    }

    /**
     * Nothing here shows a spinner. The call only jumps the pager to the first page without
     * animation.
     */
    @Override
    public void showProgress() {
        // Acts only when the pager has an adapter with at least one page. An unset or empty pager
        // is left alone.
        if(((FragmentPagerBinding)binding).pager.getAdapter()!=null
                && ((FragmentPagerBinding)binding).pager.getAdapter().getItemCount()>0) {
            ((FragmentPagerBinding) binding).pager.setCurrentItem(0, false);
        }
    }

    @Override
    protected FragmentPagerBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentPagerBinding.inflate(layoutInflater);
    }

    /**
     * Returns true only when a view other than bottomPanel held focus, so a touch is consumed only
     * when it actually dismissed something.
     */
    private boolean clearFocusAndHideKeyboard() {
        // getCurrentFocus returns null when no view holds focus, and the check below treats that
        // as nothing to dismiss.
        View currentFocus = getScreenData().getCurrentFocus();

        if (currentFocus != null && currentFocus != ((FragmentPagerBinding)binding).bottomPanel) {
            // A null InputMethodManager only skips hiding the keyboard. Focus is still cleared and
            // moved.
            InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // Focus is parked on bottomPanel, so the next touch finds it there and returns false.
            currentFocus.clearFocus();
            ((FragmentPagerBinding)binding).bottomPanel.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showRegionLabel(String label) {
        // A null label hides the whole footer instead of showing empty text.
        if(label !=null) {
            ((FragmentPagerBinding)binding).footerText.setText(label);
            ((FragmentPagerBinding)binding).footerPanel.setVisibility(View.VISIBLE);
        } else {
            ((FragmentPagerBinding)binding).footerPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        ((FragmentPagerBinding)binding).loadingView.setVisibility(isVisible ? View.VISIBLE: View.INVISIBLE);
        // The top panel is hidden while loading and comes back only through showWarnings. Hiding
        // the progress does not restore it.
        if(isVisible) {
            ((FragmentPagerBinding)binding).topPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from onCreate before the presenter is attached, so the adapter and the region picker
     * launcher exist before any view callback arrives.
     */
    private void setupViews() {

        // Created before attachView, so a showRegionList from the presenter finds it set.
        regionPickerLauncher = ScreenTracker.forScreen(this);

        ((FragmentPagerBinding)binding).pager.setAdapter(warningsAdapter);
        ((FragmentPagerBinding)binding).pageIndicator.attachTo(((FragmentPagerBinding)binding).pager);
        ((FragmentPagerBinding)binding).pager.setPageTransformer(
                new MarginPageTransformer(resourceProvider.getDimensionPixelSize2(DimenIds.pageMargin)));
    }

    private void onBackClicked(View v) {
        // Goes through the dispatcher, so any registered back callbacks run before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The notifications button is shown only while the default region is checked.
     */
    @Override
    public void setDefaultRegionChecked(boolean isChecked) {
        ((FragmentPagerBinding)binding).actionButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onNotificationsClicked(View v) {
        Intent intent = NotificationsActivity.createIntent(this);
        // Notifications open as a new activity, and no result is expected back.
        startActivity(intent);
    }

    @Override
    public void showRegionList(RescueRegion selectedRegion, ArrayList<RescueRegion> regionList) {
        Intent intent = AppRegionPickerActivity.createIntent(this, selectedRegion, regionList);
        // The picker's result arrives later in onRegionPicked, not as a return value.
        regionPickerLauncher.track(intent, this::onRegionPicked);
    }

    private void onRefreshClicked(View v) {
        // Asks the presenter for the region picker. The picker itself is started by
        // showRegionList.
        presenter.showRegionPicker();
    }

    private boolean onRootTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the initial touch is examined. Returning true consumes it when focus was
            // cleared; false lets the gesture pass on.
            return clearFocusAndHideKeyboard();
        }

        // Moves and ups are never consumed here, so the rest of the gesture keeps its normal
        // handling.
        return false;
    }

    private void announceTitle() {
        ((FragmentPagerBinding)binding).titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onRegionPicked(ActivityResult result) {
        int resultCode = result.getResultCode();

        // A cancelled result, a missing intent or a missing "region" extra leaves the current
        // region unchanged.
        if (resultCode == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The extra is cast after it is read, so a value of another type throws
                // ClassCastException.
                RescueRegion region = (RescueRegion) data.getSerializableExtra("region");
                if (region != null) {
                    presenter.setRegion(region);
                }
            }
        }
    }

    @Override
    public void initViews() {
        // Fills presenter, warningsAdapter and resourceProvider. setupViews and onCreate
        // dereference them, so they must be set before onCreate reaches setupViews.
        ViewConsumer activityComponent = App2.getInstance()
                .getComponent()
                .plus(new MountainRescueWarningsComponent.MountainRescueWarningsModule(this));
        activityComponent.accept(this);
        // Kept in the inherited component field.
        component = activityComponent;
    }

    /**
     * Only the header icon changes. A null region throws on getIconResId.
     */
    @Override
    public void showSelectedRegion(RescueRegion region) {
        ((FragmentPagerBinding)binding).headerImage.setImageResource(region.getIconResId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // attachView is paired with detach in onDestroy.
        presenter.attachView(this);
        // Moves accessibility focus to the title once the screen has been laid out
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // announceTitle runs once, half a second after onCreate, on this thread's looper, or on
        // the main looper when the thread has none.
        handler.postDelayed(() -> announceTitle(), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the presenter lets go of the view.
        presenter.detach();
    }

    /**
     * The title size in pixels is min(titleTextSizeMax, titleTextSize / fontScale). With a 60 px
     * base and a 48 px max, this gives 48 px at scale 1.0 and 30 px at scale 2.0.
     */
    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // The base handling runs first, and then the title size is recomputed from the new
        // fontScale.
        super.onConfigChanged(newConfig);

        ((FragmentPagerBinding)binding).titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSizeMax), resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSize)/newConfig.fontScale));
    }

    /**
     * Expects a non-null list. An empty one leaves the pager and indicator INVISIBLE, keeping
     * their space, and the top panel is shown either way.
     */
    @Override
    public void showWarnings(List<MountainRescueAreaWarningInfo> data) {
        // The adapter is filled before the visibility changes, so the pager already has its pages
        // when it becomes visible.
        warningsAdapter.setWarnings(data);
        ((FragmentPagerBinding)binding).topPanel.setVisibility(View.VISIBLE);
        ((FragmentPagerBinding)binding).pager.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        ((FragmentPagerBinding)binding).pageIndicator.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * bodyLayout acts as back and actionButton opens notifications. headerImage opens the region
     * picker through the presenter, and bottomPanel touches clear focus.
     */
    @Override
    protected void initData() {
        super.initData();
        ((FragmentPagerBinding)binding).bodyLayout.setOnClickListener((v) -> onBackClicked(v));
        ((FragmentPagerBinding)binding).actionButton.setOnClickListener((v) -> onNotificationsClicked(v));
        ((FragmentPagerBinding)binding).headerImage.setOnClickListener((v) -> onRefreshClicked(v));
        ((FragmentPagerBinding)binding).bottomPanel.setOnTouchListener((v, event) -> onRootTouch(v, event));
    }

    /**
     * Opening a warning goes through the presenter, which calls showWarningArea with the area for
     * the detail screen.
     */
    @Override
    public void onWarningSelected(MountainRescueAreaWarningInfo warning) {
        presenter.openWarning(warning);
    }

    @Override
    public void showWarningArea(Area area) {
        // Opens the avalanche detail screen for the chosen area on top of this one.
        startActivity(MountainRescueAvalancheDetailActivity.newIntent(this, area));
    }
}
