/*
 * Runs a multi-step outing wizard as a ViewPager whose pages change only when the presenter calls
 * showStep, because swiping is switched off. initViews reads an optional outing id and region from
 * the intent, builds the OutingComponent scope from them and picks the edit or new title. Back
 * presses, including taps on the content layout, go to presenter.stepBack instead of closing the
 * screen, and the wizard ends through finishWizard. The presenter is attached in onCreate after
 * the pager is set up and detached in onDestroy.
 */
package com.jalmetix.zachranka.core.ui.outing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.OnBackPressedCallback;

import javax.inject.Inject;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.ui.binding.PagerScreenBinding2;
import outing.ui.OutingPagerAdapter;
import outing.ui.OutingPresenter;
import outing.ui.OutingView;
import app.model.RescueRegion;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.outing.OutingComponent.OutingArguments;

public class OutingActivity extends BaseTransitionActivity<PagerScreenBinding2> implements OutingView {

    @Inject
    OutingPresenter presenter;

    @Inject
    OutingPagerAdapter pagerAdapter;

    @Inject
    ResourceHelper resources;

    /**
     * Last animated value already applied to the pager, so each update drags only by the change
     * since the previous frame; reset to 0 at the start of every animated step.
     */
    private int scrollOffset;

    /**
     * No extras: initViews then finds no outing id, so the wizard opens as a new outing with a
     * null region.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OutingActivity.class);
    }

    /**
     * The id goes in as an int extra; initViews reads it back boxed, and its presence is what puts
     * the wizard in edit mode.
     */
    public static Intent createIntentWithRegion(Context context, int outingId, RescueRegion region) {
        Intent intent = new Intent(context, OutingActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // setupPager uses the injected presenter and pagerAdapter, so those fields must already be
        // set here; the pager gets its adapter before the presenter is attached.
        setupPager();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected PagerScreenBinding2 inflateBinding(LayoutInflater layoutInflater) {
        return PagerScreenBinding2.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        Integer outingId = getIntent().hasExtra("outingId")
                ? (Integer) getIntent().getSerializableExtra("outingId") : null;
        RescueRegion region = getIntent().hasExtra("region")
                ? (RescueRegion) getIntent().getSerializableExtra("region") : null;
        // The scope is built from these arguments; the module's isNew is true exactly when
        // outingId is null here.
        component = App2.getInstance().getComponent()
                .plus(new OutingArguments(this, outingId, region));
        component.accept(this);
        setTitle(outingId != null ? resources.getString(ResourceIds.outing_edit_title) : resources.getString(ResourceIds.outing_new_title));
    }

    private void setupPager() {
        // An enabled callback handles the back press in place of the default finish, so every back
        // action goes through presenter.stepBack.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.stepBack();
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
        // With user input off, setCurrentItem and the fake drag in showStep are the only ways the
        // page changes.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void showStep(int step, String title, boolean animated) {
        if (!animated) {
            binding.viewPager.setCurrentItem(step, false);
            binding.titleText.setText(title);
            return;
        }
        // The pager is moved by a fake drag so the page change follows this animator's duration and interpolator.
        scrollOffset = 0;
        // Drag distance is page width times pages to move: width 1080 from page 1 to 2 animates 0
        // to 1080; from 1 to 0 it animates 0 to -1080.
        ValueAnimator animator = ValueAnimator.ofInt(0, binding.viewPager.getWidth() * (step - binding.viewPager.getCurrentItem()));
        animator.addUpdateListener(this::onScrollAnimationUpdate);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.viewPager == null) return;
                // After the drag ends, the pager is set to the target without animation so it
                // rests exactly on that page; the title changes only after the move.
                binding.viewPager.endFakeDrag();
                binding.viewPager.setCurrentItem(step, false);
                binding.titleText.setText(title);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (binding.viewPager == null) return;
                binding.viewPager.beginFakeDrag();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(350);
        animator.start();
    }

    @Override
    public void setForwardEnabled(boolean enabled) {
        // INVISIBLE rather than GONE keeps the toolbar's space, so the layout does not shift when
        // forward is toggled.
        binding.toolbar.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        binding.viewPager.setBackgroundResource(enabled ? Drawables.pager_background : android.R.color.transparent);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Pixel size is the smaller of the max dimension and the base dimension divided by
        // fontScale: base 60, max 72, scale 1.5 gives 40; scale 0.75 gives 80, capped to 72.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resources.getDimensionPixelSize(DimenIds.title_text_size_max),
                        resources.getDimensionPixelSize(DimenIds.title_text_size) / newConfig.fontScale));
    }

    @Override
    public void finishWizard() {
        finishAfterTransition();
    }

    @Override
    protected void initData() {
        super.initData();
        // A tap on the content layout acts as a back press, which the callback from setupPager
        // sends to presenter.stepBack.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
    }

    private void onScrollAnimationUpdate(ValueAnimator animator) {
        if (binding.viewPager == null) return;
        int newScrollOffset = (int) animator.getAnimatedValue();
        float diff = newScrollOffset - scrollOffset;
        // The drag is the negated change, so a rising value drags left and moves forward: values
        // 0, 300, 1080 give drags of -300 then -780.
        binding.viewPager.fakeDragBy(-diff);
        scrollOffset = newScrollOffset;
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    public outing2.Outing2 getOuting() {
        return presenter.getModel3();
    }

    /**
     * A retry asks the presenter to step forward again.
     */
    public void retryLoad() {
        presenter.stepForward();
    }
}
