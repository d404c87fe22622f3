package obravan;

import android.content.Context;

public abstract class GuideAdapterBinder {
    /**
     * context is package-private, so this binder must stay in the obravan package.
     */
    public static void injectContext(GuideAdapter adapter, Context context) {
        adapter.context = context;
    }
}
