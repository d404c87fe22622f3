// Animates a view's LinearLayout weight from its current value to a target, over a duration in ms.
package com.jalmetix.zachranka.core.helpers.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LayoutWeightAnimator {

    /**
     * Returns the animator unstarted, for the caller to start or put in a set. The start weight is
     * read now, so a weight changed before the start jumps back to it on the first frame.
     */
    public static Animator animator(View view, long duration, float targetWeight) {
        if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            // Only children of a LinearLayout have a weight; others keep their size.
            return ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofFloat(params.weight, targetWeight);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            params.weight = (float) animation.getAnimatedValue();
            // Changing the field alone does not redraw anything; setting the params back makes the
            // parent lay the view out again on every frame.
            view.setLayoutParams(params);
        });
        return animator;
    }
}
