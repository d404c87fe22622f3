/*
 * Non-instantiable static helper that unhooks a global layout listener from the view's current
 * ViewTreeObserver.
 */
package deprecated.com.medicalit.zachranka;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * V1 view helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Stops the listener from getting further layout passes of the view. */
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Removal matches the listener object, so pass the same instance that was added.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
