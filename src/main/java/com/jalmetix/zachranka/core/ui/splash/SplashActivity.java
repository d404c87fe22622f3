/*
 * Splash activity that carries a deep-link route and parameters into the splash component.
 * createIntent packs them as serializable extras, and initPresenter reads them back, defaults a
 * missing route, builds the component from SplashArgs and passes this activity to it. onCreate
 * attaches the injected adapter to the list. setLoading swaps the loader and count layouts and
 * animates the header area into its loading or finished layout.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import application.App2;
import app.callback.ViewConsumer;
import app.launch.ContactsAdapter;
import app.launch.LaunchActivity;
import app.launch.TabBarPresenter;
import app.model.DeepLinkScreen;
import app.ui.binding.ListScreenBinding2;

import com.jalmetix.zachranka.core.helpers.animation.AlphaAnimator;
import com.jalmetix.zachranka.core.helpers.animation.LayoutWeightAnimator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplashActivity extends LaunchActivity {

    TabBarPresenter presenter;
    ContactsAdapter adapter;

    /**
     * params may be null; SplashArgs replaces a null map with an empty one.
     */
    public static Intent createIntent(Context context, DeepLinkScreen route, HashMap params) {
        Intent intent = LaunchActivity.newIntent(context);
        intent.putExtra("route", route);
        intent.putExtra("routeParams", params);
        return intent;
    }

    @Override
    public void initPresenter() {
        DeepLinkScreen route = ((DeepLinkScreen) getIntent().getSerializableExtra("route"));
        // A missing route becomes the default route, so SplashRouteProvider's not-null check never
        // sees null from this path.
        if (route == null) route = DeepLinkScreen.getDefault();

        HashMap params = (HashMap) getIntent().getSerializableExtra("routeParams");
        ViewConsumer consumer = App2.getInstance()
                .getComponent()
                .plus(new SplashModule.SplashArgs(this, route, params));
        consumer.accept(this);
        // The consumer is kept in component after it has received this activity.
        component = consumer;
    }

    @Override
    public void showTabs(List items) {
        adapter.setItems(items);
    }

    @Override
    protected void injectDependencies() {
        // Binds this activity to the presenter as its tab display, which feeds showTabs.
        getPresenter().bindTabs(this);
    }

    @Override
    protected TabBarPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The loader and count layouts are always opposite; INVISIBLE keeps their space in the
        // layout.
        binding.rcShopOrderLoaderLayout.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.rcShopOrderCountLayout.setVisibility(!isLoading ? View.VISIBLE : View.INVISIBLE);

        Set<Animator> animators = new HashSet<>();
        // The label's weight target is 15 while loading and 5 otherwise; the header goes to 60.
        // Both run over 1000 ms.
        animators.add(LayoutWeightAnimator.animator(binding.textLabelOne, 1000, isLoading ? 15.0f : 5.0f ));
        animators.add(LayoutWeightAnimator.animator(binding.headerView, 1000, 60.0f));
        animators.add(AlphaAnimator.fadeIn(binding.viewText, 300, 1000, null));
        animators.add(AlphaAnimator.fadeIn(binding.headerView, 300, 1000, null));

        if (!isLoading) {
            // The footer fades out and is set to GONE at the end, so it stops taking space once
            // transparent.
            animators.add(AlphaAnimator.fadeOut(binding.mBaseListFooterLayout, 300, 0, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.mBaseListFooterLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }));

            animators.add(AlphaAnimator.fadeIn(binding.contentView, 300, 1000, null));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's linear interpolator is applied to every child animator, replacing their own.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the finished animation, a focus event on viewText lets accessibility
                // services announce the content.
                if (!isLoading) {
                    binding.viewText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter used here is the one injected during initPresenter.
        binding.listView.setAdapter(adapter);
    }
}
