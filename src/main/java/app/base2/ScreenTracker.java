package app.base2;

/**
 * Builds its delegate from a strategy and forwards each result to the current callback.
 */
public class ScreenTracker {
    private Callback callback;
    private final d.c_2 delegate;

    private ScreenTracker(d.b_2 delegate, e.a_2 strategy, Callback callback) {
        this.callback = callback;
        // The lambda reads the callback field on every result, so a callback replaced later by
        // trackWithCallback still receives results.
        this.delegate = delegate.p2(strategy, r -> dispatch(r));
    }

    private void dispatch(Object result) {
        Callback cb = this.callback;
        // A result that arrives while no callback is set is dropped.
        if (cb != null) cb.onResult(result);
    }

    public static ScreenTracker forScreen(d.b_2 delegate) {
        return ScreenTracker.forScreenWith(delegate, new e.c_2());
    }

    public static ScreenTracker forScreenWith(d.b_2 delegate, e.a_2 strategy) {
        return ScreenTracker.forScreenFull(delegate, strategy, null);
    }

    public static ScreenTracker forScreenFull(d.b_2 delegate, e.a_2 strategy, Callback callback) {
        return new ScreenTracker(delegate, strategy, callback);
    }

    public static ScreenTracker forScreenAlt(d.b_2 delegate) {
        return ScreenTracker.forScreenWith(delegate, new e.b_2());
    }

    public void track(Object event, Callback callback) {
        this.trackWithCallback(event, callback, null);
    }

    public void trackWithCallback(Object event, Callback callback, androidx.core.app.c_2 options) {
        // A null argument keeps the previous callback instead of clearing it.
        if (callback != null) this.callback = callback;
        this.delegate.b(event, options);
    }

    public interface Callback {
        void onResult(Object result);
    }

}
