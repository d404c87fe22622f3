/*
 * Hosts a registration flow in a ViewPager2 whose swipe input is turned off, so pages change only
 * through showPage. showPage maps step numbers to page indexes and calls animateToPage. The
 * injected presenter is attached in onCreate after the pager gets its adapter, and it is detached
 * in onDestroy. Pages report back through the VerificationHost methods. Entered values wait in two
 * fields until savePendingData writes them to the UserStore, and the flow ends either with a
 * transition finish or by opening the tab bar screen.
 */
package com.jalmetix.zachranka.core.ui.verification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.OnBackPressedCallback;

import app.base2.BaseTransitionActivity;
import app.ui.binding.ViewPagerScreenBinding;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import format.PhoneNumbers;

import app.model.DeepLinkScreen;

import app.resources2.DimenIds;

import app.resources.ResourceHelper;

import app.text.NewlineSanitizer;

import verificationflow.VerificationHost;
import verificationflow.VerificationPagerAdapter;
import verificationflow.VerificationPresenter;

public abstract class BaseVerificationActivity extends BaseTransitionActivity implements VerificationHost {
    VerificationPagerAdapter adapter;
    UserStore dataStore;
    private String code;
    private String phone;
    VerificationPresenter presenter;
    /**
     * Injected flag; togglePage uses it to choose between step 0 and step 1.
     */
    boolean reregistering;
    ResourceHelper resources;
    /**
     * Last animated value already applied by onScrollAnimationUpdate, so each frame drags only by
     * the change since the previous frame.
     */
    private int scrollOffset;

    /**
     * Without reregistering, the intent adds FLAG_ACTIVITY_CLEAR_TOP, so an existing
     * VerificationActivity in the task is reused and the activities above it are closed.
     */
    public static Intent createIntent(Context context, boolean reregistering) {
        Intent intent = new Intent(context, VerificationActivity.class);
        intent.putExtra("reregistering", reregistering);
        if (!reregistering) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    public BaseVerificationActivity() {
        this.phone = null;
        this.code = null;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setupViews();
        this.presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    private void setupViews() {
        // Back is routed to closeScreen so it ends with the transition finish rather than the
        // default one.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseVerificationActivity.this.closeScreen();
            }
        });
        setupEnterTransition();
        clearReturnTransition();
        ((ViewPagerScreenBinding) this.binding).pager.setAdapter(this.adapter);
        ((ViewPagerScreenBinding) this.binding).pager.setUserInputEnabled(false);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        ((ViewPagerScreenBinding) this.binding).titleText.setTextSize(0, Math.min(this.resources.getDimensionPixels(DimenIds.titleTextSize), this.resources.getDimensionPixels(DimenIds.titleTextSizeScalable) / newConfig.fontScale));
    }

    @Override
    protected ViewPagerScreenBinding inflateBinding(LayoutInflater layoutInflater) {
        return ViewPagerScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        super.initData();
        ((ViewPagerScreenBinding) this.binding).contentLayout.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        closeScreen();
    }

    public void closeScreen() {
        finishAfterTransition();
    }

    @Override
    public BaseTransitionActivity getHostActivity() {
        return this;
    }

    /**
     * With animate set, the pager is fake-dragged by the whole distance over 350 ms; going from
     * page 1 to page 3 on a 1080 px pager, the animator runs from 0 to 2160. Without animate, the
     * pager jumps straight to toPage.
     */
    protected void animateToPage(int toPage, boolean animate) {
        if (animate) {
            // Reset so the first frame drags by the full first value instead of a leftover
            // difference.
            this.scrollOffset = 0;
            ValueAnimator animator = ValueAnimator.ofInt(0, ((ViewPagerScreenBinding) this.binding).pager.getWidth() * (toPage - ((ViewPagerScreenBinding) this.binding).pager.getCurrentItem()));
            animator.addUpdateListener(this::onScrollAnimationUpdate);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((ViewPagerScreenBinding) BaseVerificationActivity.this.binding).pager.endFakeDrag();
                    ((ViewPagerScreenBinding) BaseVerificationActivity.this.binding).pager.setCurrentItem(toPage, false);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ((ViewPagerScreenBinding) BaseVerificationActivity.this.binding).pager.beginFakeDrag();
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350);
            animator.start();
            return;
        }
        ((ViewPagerScreenBinding) this.binding).pager.setCurrentItem(toPage, false);
    }

    private void onScrollAnimationUpdate(ValueAnimator animation) {
        int offset = ((Integer) animation.getAnimatedValue()).intValue();
        ((ViewPagerScreenBinding) this.binding).pager.fakeDragBy(-((float) (offset - this.scrollOffset)));
        this.scrollOffset = offset;
    }

    @Override
    public void showPage(int i, boolean animate) {
        if (i == 0 || i == 1) {
            animateToPage(0, animate);
        } else if (i == 2) {
            animateToPage(1, animate);
        } else if (i == 3) {
            animateToPage(2, animate);
        } else if (i == 4) {
            animateToPage(3, animate);
        } else if (i == 5) {
            animateToPage(4, animate);
        } else if (i == 6) {
            animateToPage(5, animate);
        }
    }

    public void showPageTwo() {
        showPage(2, true);
    }

    public void showPageFour() {
        showPage(4, true);
    }

    public void showPageFive() {
        showPage(5, true);
    }

    /**
     * Step six is not a pager page: it opens the main screen instead.
     */
    public void showPageSix() {
        openMainScreen(null);
    }

    public void setPhoneAndCode(String phone2, String code2) {
        this.phone = phone2;
        this.code = code2;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ((ViewPagerScreenBinding) this.binding).toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void openMainScreen(DeepLinkScreen screen) {
        // The tab bar screen starts with this activity's transition bundle. finish is posted 1500
        // ms later rather than called directly, on this thread's looper or, if there is none, the
        // main looper.
        startActivity(BaseTabBarActivity.createIntent(this, screen, null, true), getActivityCompat().toBundle());
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::finish, 1500);
    }

    /**
     * The first value given to setPhoneAndCode is stored as the name, with newlines replaced and
     * then trimmed. The second is normalized and stored as the phone. A null value leaves the
     * stored one unchanged.
     */
    public void savePendingData() {
        if (this.phone != null) {
            this.dataStore.setName(NewlineSanitizer.replaceNewlines(this.phone).trim());
        }
        if (this.code != null) {
            this.dataStore.setPhone(PhoneNumbers.normalize(this.code));
        }
    }

    /**
     * Reregistering asks for step 0, otherwise step 1; under the base mapping both open page 0.
     */
    public void togglePage() {
        showPage(!this.reregistering ? 1 : 0, true);
    }

    public void resetAndShowPageThree() {
        // The presenter is reset before the move to step 3, which is page 2.
        this.presenter.reset();
        showPage(3, true);
    }
}
