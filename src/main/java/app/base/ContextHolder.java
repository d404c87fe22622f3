/*
 * Keeps an Android Context and a Handler taken once from a HandlerProvider at construction; only
 * the Context has a getter.
 */
package app.base;

import app.location.HandlerProvider;

import android.content.Context;
import android.os.Handler;

public class ContextHolder {
    private final Context context;
    private final Handler handler;

    public ContextHolder(Context context, HandlerProvider handlerProvider) {
        this.context = context;
        this.handler = handlerProvider.getHandler();
    }

    public Context getContext() {
        return this.context;
    }
}
