package app.evnebex;

import android.content.Context;

/**
 * Sets package-private fields. presenter must be set before p7 calls attachView.
 */
public abstract class EvneBexFragmentInjector {
    public static void injectContext(EvneBexFragment target, Context value) {
        target.context = value;
    }

    public static void injectPresenter(EvneBexFragment target, EvneBexPresenter value) {
        target.presenter = value;
    }
}
