/*
 * Wraps an ActivityResultLauncher registered on the given caller and sends its results to one
 * replaceable callback. The factories choose the contract: starting an activity for a result,
 * requesting several permissions, or a caller-supplied one. Each launch may swap in a new callback
 * before the launcher starts, and results go to whichever callback is current when they arrive.
 */
package app.base2;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

public class ScreenTracker {
    private Callback callback;
    private final ActivityResultLauncher delegate;

    private ScreenTracker(ActivityResultCaller delegate, ActivityResultContract strategy, Callback callback) {
        this.callback = callback;
        // AndroidX requires registration before the caller reaches the STARTED state, so instances
        // must be created early, for example as fields or in onCreate.
        this.delegate = delegate.registerForActivityResult(strategy, r -> dispatch(r));
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Object result) {
        // The callback is read at delivery time, so the latest one set by a launch receives the
        // result. If none was ever set, the result is dropped.
        Callback cb = this.callback;
        if (cb != null) cb.onResult(result);
    }

    public static ScreenTracker forScreen(ActivityResultCaller delegate) {
        return ScreenTracker.forScreenWith(delegate, new ActivityResultContracts.StartActivityForResult());
    }

    public static ScreenTracker forScreenWith(ActivityResultCaller delegate, ActivityResultContract strategy) {
        return ScreenTracker.forScreenFull(delegate, strategy, null);
    }

    public static ScreenTracker forScreenFull(ActivityResultCaller delegate, ActivityResultContract strategy, Callback callback) {
        return new ScreenTracker(delegate, strategy, callback);
    }

    public static ScreenTracker forScreenAlt(ActivityResultCaller delegate) {
        // With this contract the launch input is a String array of permissions, and the result is
        // a map from each permission to whether it was granted.
        return ScreenTracker.forScreenWith(delegate, new ActivityResultContracts.RequestMultiplePermissions());
    }

    public <R> void track(Object event, Callback<R> callback) {
        // track and launch are identical; both launch without options.
        this.trackWithCallback(event, callback, null);
    }

    public <R> void launch(Object event, Callback<R> callback) {
        this.trackWithCallback(event, callback, null);
    }

    public <R> void launchWithOptions(Object event, Callback<R> callback, ActivityOptionsCompat options) {
        this.trackWithCallback(event, callback, options);
    }

    public <R> void trackWithCallback(Object event, Callback<R> callback, ActivityOptionsCompat options) {
        // A null callback keeps the previous one. Example: launch(a, cb1) followed by launch(b,
        // null) delivers both results to cb1.
        if (callback != null) this.callback = callback;
        this.delegate.launch(event, options);
    }

    /** Receives the result of the launched screen (ActivityResult, permission map ...). */
    public interface Callback<R> {
        void onResult(R result);
    }

}
