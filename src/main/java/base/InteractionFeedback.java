// Feedback of a confirmed tap: a short haptic tick on the screen's view.
package base;

import android.view.HapticFeedbackConstants;
import android.view.View;

public class InteractionFeedback {
    private final View view;

    public InteractionFeedback(View view) {
        this.view = view;
    }

    public void perform() {
        // A null view, e.g. one taken before the fragment's view exists, makes perform do nothing
        // instead of failing.
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
