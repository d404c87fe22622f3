/*
 * Hosts a multi-page outing form in a ViewPager2 whose pages change only when the presenter calls
 * the OutingView methods, never by swiping. inject reads the optional outing id and region from
 * the launch intent, builds the screen's component with them and picks the title. onCreate then
 * sets up the pager and attaches the presenter, and onDestroy detaches it. Back presses from both
 * the system and the toolbar button go to the presenter. Animated page changes are done as a fake
 * drag driven by a ValueAnimator, with previousOffset shared between the animator and scrollPager.
 */
package com.jalmetix.zachranka.cz.ui.outing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.jalmetix.zachranka.R;

import outing.OutingPagerAdapter;
import outing.OutingPresenter;
import outing.OutingView;

import base.BaseActivity;

import injection.OutingActivityComponent;

import application.App2;

import app.resources.ResourceHelper;

import model.Region;

public class OutingActivity extends BaseActivity implements OutingView {

    @Inject
    OutingPresenter presenter;

    @Inject
    OutingPagerAdapter pagerAdapter;

    @Inject
    ResourceHelper resourceProvider;

    @BindView(R.id.viewpager_outing)
    ViewPager2 pager;

    @BindView(R.id.textview_outing_title)
    TextView titleTextView;

    @BindView(R.id.layout_outing_toolbar)
    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, OutingActivity.class);
    }

    /**
     * The keys "outingId" and "region" must match what inject reads, and their presence makes
     * inject choose the update title instead of the new one that createIntent leads to.
     */
    public static Intent createIntentWithRegion(Context context, int outingId, Region region) {
        Intent intent = new Intent(context, OutingActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);
        return intent;
    }

    @Override
    public void inject() {
        // Either extra may be absent, in which case null goes to the module, and only the id
        // decides the title below.
        Integer initialOutingId = getIntent().hasExtra("outingId")
                ? (Integer)getIntent().getSerializableExtra("outingId")
                : null;

        Region initialRegion = getIntent().hasExtra("region")
                ? (Region)getIntent().getSerializableExtra("region")
                : null;

        OutingActivityComponent component = App2.getInstance().getAppComponent()
                .plus(new OutingComponent.OutingModule(this, initialOutingId, initialRegion));
        component.inject(this);
        activityComponent = component;

        setTitle(initialOutingId != null
                ? resourceProvider.getString(R.string.outing_titleupdate)
                : resourceProvider.getString(R.string.outing_titlenew)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupPager();

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void setToolbarVisible(boolean show) {
        // INVISIBLE rather than GONE keeps the toolbar's space, so the pager does not shift, while
        // the pager's rounded top background is shown or dropped along with the toolbar.
        toolbar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        pager.setBackgroundResource(show ? R.drawable.general_sectionroundedwhiteborderedtop : android.R.color.transparent);
    }

    private void setupPager() {
        // The callback is registered enabled, so it takes every back press instead of the default
        // finish, and the screen leaves only through close.
        z0().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onBack();
            }
        });

        pager.setAdapter(pagerAdapter);
        // With swiping off, showPage is the only way between pages.
        pager.setUserInputEnabled(false);
    }

    @Override
    public void showPage(int position, String title, boolean animate) {
        if (animate) {
            // The reset makes the first frame's delta equal the first animated value and not a
            // leftover from an earlier animation.
            previousOffset = 0;
            // The animator runs over the total pixel distance to the target page: width 1080 from
            // page 0 to page 2 gives 0 to 2160, and going back gives a negative range.
            ValueAnimator animator = ValueAnimator.ofInt(0, pager.getWidth() * (position - pager.getCurrentItem()));
            animator.addUpdateListener(animator1 -> scrollPager(animator1));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // The pager field is nulled when the bindings are cleared, which can happen
                    // before the animation ends.
                    if (pager == null) {
                        return;
                    }

                    pager.beginFakeDrag();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    if (pager == null) {
                        return;
                    }

                    // The drag is ended first, then setCurrentItem lands exactly on the target
                    // even if the drag stopped short, and the title changes only once the move is
                    // done.
                    pager.endFakeDrag();

                    pager.setCurrentItem(position, false);
                    titleTextView.setText(title);
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350);
            animator.start();

        } else {
            pager.setCurrentItem(position, false);
            titleTextView.setText(title);
        }
    }

    private int previousOffset;

    private void scrollPager(ValueAnimator animation) {
        if (pager == null) {
            return;
        }

        int currentOffset = (Integer)animation.getAnimatedValue();
        // Each frame drags only by the change since the last frame, negated so that a positive
        // range moves toward higher pages.
        float delta = currentOffset - previousOffset;
        pager.fakeDragBy(-delta);
        previousOffset = currentOffset;
    }

    @Override
    public void close() {
        finishAfterTransition();
    }

    // UI Actions

    public void refreshOuting() {
        presenter.refresh();
    }

    @OnClick
    public void onBack() {
        presenter.onBack();
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        super.applyConfiguration(newConfig);

        if (titleTextView != null) {
            // This caps the title so a large system font scale cannot push it past the max
            // dimension: title 20px, max 24px and fontScale 1.5 give min(20, 16), so 16px. The
            // null check skips this while the view is unbound.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                    resourceProvider.getDimension(R.dimen.textsize_toolbar_title),
                    resourceProvider.getDimension(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale
            ));
        }
    }
}
