/*
 * Builds a new GuideAdapter on every get() call and assigns it the Context returned by the stored
 * source, through GuideAdapterBinder. The value is cast to Context, so a source returning any
 * other type throws ClassCastException.
 */
package psychosocial;

import android.content.Context;

import i9.c_2;

public final class GuideAdapterProvider implements c_2 {
    private final c_2 contextProvider;

    public GuideAdapterProvider(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GuideAdapterProvider create(c_2 contextProvider) {
        return new GuideAdapterProvider(contextProvider);
    }

    public static GuideAdapter newAdapter() {
        return new GuideAdapter();
    }

    @Override
    public GuideAdapter get() {
        GuideAdapter instance = newAdapter();
        GuideAdapterBinder.injectContext(instance, (Context) this.contextProvider.get());
        return instance;
    }
}
