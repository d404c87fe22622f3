/*
 * Supplies a new SettingsStore on each get(), built from the Context returned by the wrapped
 * delegate's get(), so nothing is cached between calls.
 */
package app.location;

import android.content.Context;

import i9.c_2;

public final class ContextBoundFactory implements c_2 {
    private final c_2 delegate;

    public ContextBoundFactory(c_2 delegate) {
        this.delegate = delegate;
    }

    public static ContextBoundFactory create(c_2 delegate) {
        return new ContextBoundFactory(delegate);
    }

    public static SettingsStore newLocationManager(Context context) {
        return new SettingsStore(context);
    }

    @Override
    public SettingsStore get() {
        return newLocationManager((Context) delegate.get());
    }
}
