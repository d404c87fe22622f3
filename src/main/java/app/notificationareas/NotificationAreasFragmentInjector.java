/*
 * Static setters that overwrite NotificationAreasFragment's context and presenter fields with no
 * null check; the fragment reads both only after initViews.
 */
package app.notificationareas;

import android.content.Context;

/**
 * Sets package-private fields. presenter must be set before p7 calls attachView.
 */
public abstract class NotificationAreasFragmentInjector {
    public static void injectContext(NotificationAreasFragment target, Context value) {
        target.context = value;
    }

    public static void injectPresenter(NotificationAreasFragment target, NotificationAreasPresenter value) {
        target.presenter = value;
    }
}
