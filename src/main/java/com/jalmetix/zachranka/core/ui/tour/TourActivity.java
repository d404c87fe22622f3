/*
 * Shows a step-by-step tour overlay driven by TourPresenter through showStep. Each step fades in
 * one group of text views, fades out the previous group, and moves the TourMaskView cut-out to
 * that step's TourMaskInfo. The mask infos travel in the launching Intent under "tourMaskInfos"
 * and reach the graph through TourModule in initViews. Taps on the tooltip container and on the
 * next button both call presenter.advance, and finishScreen closes the screen with its exit
 * transition.
 */
package com.jalmetix.zachranka.core.ui.tour;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.ui.binding.TourOverlayBinding;
import res.AnimationIds;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import tour.TourPresenter;
import tour.TourView;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TourActivity extends BaseTransitionActivity<TourOverlayBinding> implements TourView {
    TourPresenter presenter;
    ResourceHelper resourceProvider;

    /**
     * The view keeps its previous visibility while the fade runs and becomes VISIBLE only at the
     * end. 500 ms later it sends a focus event so the new text is announced.
     */
    private void fadeInView(View view) {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, AnimationIds.fadeIn);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start the animation
        view.startAnimation(fadeInAnimation);
    }

    private void fadeOutView(View view) {
        // The listener is removed before cancel because cancelling a running Animation reports an
        // end, which would let fadeInView's callback make the view visible again and send focus.
        Animation fadeOutAnimation = view.getAnimation();
        if (fadeOutAnimation != null) {
            fadeOutAnimation.setAnimationListener(null);
            fadeOutAnimation.cancel();
        }

        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * initViews reads the list back under the same "tourMaskInfos" key.
     */
    public static Intent createIntent(Context context, ArrayList<TourMaskInfo> tourMaskInfos) {
        Intent intent = new Intent(context, TourActivity.class);
        intent.putParcelableArrayListExtra("tourMaskInfos", tourMaskInfos);
        return intent;
    }

    private void initContent() {
        setupTransitions();
    }

    void onNextClicked(View view) {
        presenter.advance();
    }

    /**
     * Does the same as onNextClicked; initData wires nextButton here and the tooltip container to
     * onNextClicked.
     */
    void onSkipClicked(View view) {
        presenter.advance();
    }

    /**
     * Index i holds the views revealed at step i, so showStep accepts steps 0..6 only, and the
     * last step shows two views together. A fresh list is built on every call.
     */
    private List<List<View>> collectTourViews() {
        List<List<View>> list = new ArrayList<>();

        list.add(new ArrayList<>(Collections.singletonList(binding.titleText)));
        list.add(new ArrayList<>(Collections.singletonList(binding.descriptionText)));
        list.add(new ArrayList<>(Collections.singletonList(binding.stepCounter)));
        list.add(new ArrayList<>(Collections.singletonList(binding.tooltipTitle)));
        list.add(new ArrayList<>(Collections.singletonList(binding.tooltipText)));
        list.add(new ArrayList<>(Collections.singletonList(binding.skipText)));
        list.add(new ArrayList<>(Arrays.asList(binding.counterText, binding.nextButton)));

        return list;

    }

    @Override
    public void initViews() {
        // Null when the extra is absent; the module then holds null, and TourMaskInfoProvider
        // throws when the list is requested.
        ArrayList<TourMaskInfo> tourMaskInfos = getIntent().getParcelableArrayListExtra("tourMaskInfos");
        ViewConsumer component = App2.getInstance().appComponent().plus(new TourComponent.TourModule(this, tourMaskInfos));
        component.accept(this);
        this.consumer = component;
    }

    @Override
    public void showStep(int step, TourMaskInfo tourMaskInfo) {
        // The current group fades in before the previous group is hidden; step 0 has no previous
        // group.
        for (View view : collectTourViews().get(step)) {
            fadeInView(view);
        }

        if (step > 0) {
            for (View view : collectTourViews().get(step - 1)) {
                fadeOutView(view);
            }
        }

        // The mask view animates from its old info to this one.
        binding.maskView.setMaskInfo(tourMaskInfo);
    }

    @Override
    protected TourOverlayBinding inflateBinding(LayoutInflater inflater) {
        return TourOverlayBinding.inflate(inflater);
    }

    @Override
    public void updateContentDescriptions() {
        // Each description is the label, " - ", and the shared tour hint; nextButton gets none
        // here.
        binding.titleText.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.titleLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.descriptionText.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.descriptionLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.stepCounter.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.stepLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.tooltipTitle.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.tooltipTitleLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.tooltipText.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.tooltipTextLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.skipText.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.skipLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
        binding.counterText.setContentDescription(resourceProvider.getNormalizedString(ResourceIds.counterLabel) + " - " + resourceProvider.getNormalizedString(ResourceIds.tourHint));
    }

    @Override
    public BaseTransitionActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
        // Attached after transitions are set up, so presenter calls find the screen ready.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The base size is divided by fontScale and capped at the max: 30px with fontScale 1.5
        // gives 20, min with an 18px max gives 18, and the rounded value goes to all seven texts.
        float x = Math.min(resourceProvider.getDimensionPixelSize2(DimenIds.tourTextSize) / newConfig.fontScale, resourceProvider.getDimensionPixelSize2(DimenIds.tourMaxTextSize));
        int newSize = Math.round(x);
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.stepCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.tooltipTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.tooltipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.skipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        binding.counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    @Override
    protected void initData() {
        super.initData();

        binding.tooltipContainer.setOnClickListener(this::onNextClicked);
        binding.nextButton.setOnClickListener(this::onSkipClicked);
    }

    @Override
    public void finishScreen() {
        // Ends the activity after its shared-element exit transition instead of closing at once.
        finishAfterTransition();
    }
}
