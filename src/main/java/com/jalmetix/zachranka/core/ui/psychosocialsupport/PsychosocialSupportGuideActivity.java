/*
 * Runs a step-by-step psychosocial support guide in a ViewPager2 that the user cannot swipe, and
 * PsychosocialPresenter decides the current step. initViews builds the component from the launch
 * extras and fills presenter, adapter and resourceProvider. onCreate then sets up the pager and
 * back handling and attaches the presenter, which calls showPages, showMode, showStep and
 * showStart. An animated step change fake-drags the pager with a ValueAnimator, tracks the
 * distance already dragged in pageOffset, and lands on the target page when the animation ends.
 * Back presses and taps on content both lead to presenter.previousStep.
 */
package com.jalmetix.zachranka.core.ui.psychosocialsupport;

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

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.psychosocial.EmergencyServiceMapper;
import app.psychosocial.PsychosocialPagerAdapter;
import app.psychosocial.PsychosocialPresenter;
import app.psychosocial.PsychosocialView;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.PagerLayoutBinding;

import java.util.List;

/**
 * Class for having pager with psychologists support.
 */
public class PsychosocialSupportGuideActivity extends BaseTransitionActivity<PagerLayoutBinding> implements PsychosocialView {
	/**
	 * Pixels already fake-dragged in the running step animation. It is reset to 0 before each
	 * animated step change.
	 */
	private int pageOffset;

	/**
	 * Method for creating an intent for an activity
	 *
	 * @param context     - activity context
	 * @param alertConfig - config of alert
	 * @return new intent
	 */
	public static Intent createIntent(Context context, AlertConfig alertConfig) {
		Intent intent = new Intent(context, PsychosocialSupportGuideActivity.class);
		// These keys must match the ones read back in initViews.
		intent.putExtra("poiCategoryId", alertConfig.getPriority());
		intent.putExtra("region", alertConfig.getSchedule());
		return intent;
	}

	/**
	 * Filled by the component in initViews, like adapter and resourceProvider, and first used when
	 * onCreate sets up the pager.
	 */
	PsychosocialPresenter presenter;

	PsychosocialPagerAdapter adapter;

	ResourceHelper resourceProvider;

	private void setupPager() {
		// The callback starts enabled, so back moves to the previous guide step.
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// The presenter decides which step comes before. Nothing here disables the
				// callback, so back never finishes the screen directly; that happens only through
				// showStart.
				presenter.previousStep();
			}
		});
		binding.pager.setAdapter(adapter);
		// Swiping is off; pages change only through showStep and showPages.
		binding.pager.setUserInputEnabled(false);

	}

	private void onBackClick(View view) {
		// Goes through the dispatcher, so the enabled callback above runs and the presenter steps
		// back.
		getOnBackPressedDispatcher().onBackPressed();
	}

	private void onPageScroll(ValueAnimator animation) {
		// Animation frames that arrive after the pager is cleared are ignored.
		if (binding.pager == null) return;

		// ofInt produces Integer values, so this cast holds.
		int offset = (int)animation.getAnimatedValue();
		// Only the change since the last frame is dragged. Values 0, 120 and 300 give drags of 0,
		// -120 and -180.
		float move = offset - pageOffset;

		// ViewPager2 drags toward the previous page for positive offsets. Negating the delta moves
		// forward when the end value is positive.
		binding.pager.fakeDragBy(-move);

		pageOffset = offset;
	}

	@Override
	public void initViews() {

		// A missing extra yields category 0 and a null region.
		int categoryId = getIntent().getIntExtra("poiCategoryId", 0);
		RescueRegion region = (RescueRegion)getIntent().getSerializableExtra("region");

		// The module carries the extras, and the component fills this activity's injected fields
		// when accept runs.
		ViewConsumer psychosocialComponent = App2.getInstance().getAppComponent().uiComponent().createPsychosocialSupportComponent(new PsychosocialSupportComponent.PsychosocialSupportModule(this, categoryId, region));

		psychosocialComponent.accept(this);

		// The component is kept in the base class field viewModel.
		viewModel = psychosocialComponent;
	}

	@Override
	public void showMode(EmergencyServiceMapper newMode) {
		adapter.setMode(newMode);
	}

	@Override
	public void showStep(final int step, final String title, boolean animate) {
		if (animate) {
			pageOffset = 0;
			// Animates the full distance from the current page to the target. A width of 1080 and
			// a jump from step 1 to 3 gives 2160 px; moving back gives a negative end.
			ValueAnimator animator = ValueAnimator.ofInt(0, binding.pager.getWidth() * (step - binding.pager.getCurrentItem()));

			// Each frame drags only the delta since the previous frame.
			animator.addUpdateListener(animation -> onPageScroll(animation));
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);

					// Same guard as onPageScroll, for an animation that ends after the pager is
					// cleared.
					if (binding.pager == null) return;

					binding.pager.endFakeDrag();
					// The target page is set without animation once the drag ends. The title
					// changes only then, together with the finished move.
					binding.pager.setCurrentItem(step, false);
					binding.title.setText(title);
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);

					if (binding.pager == null) return;
					// ValueAnimator calls onAnimationStart before the first update, so the fake
					// drag has begun before fakeDragBy is called.
					binding.pager.beginFakeDrag();
				}
			});

			animator.setInterpolator(new AccelerateDecelerateInterpolator());
			// Always 350 ms, so a longer jump moves faster.
			animator.setDuration(350);
			animator.start();
		} else {
			// Without animation, page and title change at once.
			binding.pager.setCurrentItem(step, false);
			binding.title.setText(title);
		}

	}

	public void onRetry() {
		// Moves forward, and the presenter decides which step comes next.
		presenter.nextStep();
	}

	@Override
	protected PagerLayoutBinding inflateBinding(LayoutInflater inflater) {
		return PagerLayoutBinding.inflate(inflater);
	}

	@Override
	public BaseTransitionActivity getScreenData() {
		return this;
	}

	@Override
	public void showPages(List entries, int lastStep) {
		// The entries are replaced before the jump, so lastStep indexes the new list.
		adapter.setItems(entries);

		// A last step of 0 leaves the pager where it is.
		if (lastStep != 0) {
			binding.pager.setCurrentItem(lastStep, false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setupPager runs before attachView, so the adapter and back handling are in place before
		// the presenter can call back.
		setupPager();
		// Called after setupPager, so any step the presenter shows at once lands in a pager that
		// already has its adapter.
		presenter.attachView(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is released after the base teardown.
		presenter.detach();
	}

	@Override
	public void showStart() {
		// Reaching the start of the guide closes this screen.
		finishAfterTransition();
	}

	@Override
	protected void onConfigChanged(Configuration configuration) {
		super.onConfigChanged(configuration);

		// px comes from titleTextSizeLimit and is the cap. maxPx comes from titleTextSize and is
		// the size divided by fontScale.
		int px = resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSizeLimit);
		int maxPx = resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSize);

		// Same sizing as the position screen: maxPx 60 at fontScale 1.5 gives 40, capped by px.
		float newSize = Math.min(px, maxPx / configuration.fontScale);

		binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
	}

	@Override
	protected void initData() {
		super.initData();

		// A tap on content acts like back and moves the guide one step back.
		binding.content.setOnClickListener(view -> onBackClick(view));
	}
}
