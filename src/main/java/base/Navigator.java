// Navigation of a ButterKnife screen: back goes through the activity's back dispatcher (its callbacks first, else it finishes).
package base;

import androidx.activity.ComponentActivity;

public class Navigator {
    private final ComponentActivity activity;

    public Navigator(ComponentActivity activity) {
        this.activity = activity;
    }

    public void navigateBack() {
        // Going through the dispatcher lets registered back callbacks take the press first; only
        // when none is enabled does the activity handle back itself.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
