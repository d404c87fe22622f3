/*
 * Reads the process-wide lifecycle, so isActive is true while any activity of the app is at least
 * started, not only the calling screen.
 */
package com.jalmetix.zachranka.helpers.rating;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Whether an invitation can be shown in the app itself: the app is started (in the foreground). */
public class AppRatingPolicy {

    public boolean isActive() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
