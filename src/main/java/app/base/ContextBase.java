package app.base;

import H9.n_2;

import android.content.Context;

// base class that keeps the Context taken from a ContextHolder
public abstract class ContextBase implements n_2 {
    protected final Context context;

    /**
     * Reads the Context once; the field is final, so the holder must be non-null here.
     */
    protected ContextBase(ContextHolder contextHolder) {
        this.context = contextHolder.getContext();
    }
}
