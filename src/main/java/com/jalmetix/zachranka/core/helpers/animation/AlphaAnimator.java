// Fade animators for the splash screen: duration and start delay in ms, optional listener.
package com.jalmetix.zachranka.core.helpers.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Holds static helpers only; being abstract, it cannot be instantiated.
 */
public abstract class AlphaAnimator {

    /**
     * For example, fadeIn(view, 300, 100, null) waits 100 ms and then takes alpha from 0 to 1 over
     * 300 ms; the view's current alpha is ignored.
     */
    public static Animator fadeIn(View view, long duration, long delay, Animator.AnimatorListener listener) {
        return create(view, 0f, 1f, duration, delay, listener);
    }

    public static Animator fadeOut(View view, long duration, long delay, Animator.AnimatorListener listener) {
        return create(view, 1f, 0f, duration, delay, listener);
    }

    /**
     * The animator is returned unstarted, so the caller must call start(). A null listener is
     * simply not added.
     */
    private static Animator create(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
