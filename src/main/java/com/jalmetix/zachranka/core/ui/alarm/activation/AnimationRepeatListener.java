/*
 * Serves as the listener for the test-mode blink and writes the new help text on the animation's
 * single repeat, when the text is fully transparent.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.view.animation.Animation;

import app.ui.binding.AlarmActivationBinding;

class AnimationRepeatListener implements Animation.AnimationListener {
    final AlarmActivationActivity activity;
    final String text;

    AnimationRepeatListener(AlarmActivationActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    /**
     * Reads the activity's binding field directly, with package-level access.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
        ((AlarmActivationBinding) activity.binding).helpText.setText(text);
    }
}
