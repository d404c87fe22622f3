/*
 * Sets the status bar color at once or animates it between two ARGB colors after a delay. Each
 * animation frame goes through applyStatusBarColor, which picks the mechanism by API level.
 */
package app.ui.window;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public abstract class StatusBarColor {

    public static void animateStatusBarColor(Window window, int colorFrom, int colorTo, int duration, int delay) {
        // ofArgb interpolates each channel separately, so intermediate frames are real blends
        // rather than interpolated packed ints.
        ValueAnimator animator = ValueAnimator.ofArgb(colorFrom, colorTo);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.addUpdateListener(animation -> applyStatusBarColor(window, (Integer) animation.getAnimatedValue()));
        animator.start();
    }

    public static void applyStatusBarColor(Window window, int color) {
        // From API 35 the color is applied to the decor view background instead of the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.getDecorView().setBackgroundColor(color);
        } else {
            // setStatusBarColor only has a visible effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
