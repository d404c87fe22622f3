/*
 * Base module that keeps a broadcast receiver together with a separately supplied context, because
 * a BroadcastReceiver is not itself a Context.
 */
package di.providers;

import android.content.Context;

import app.base2.BaseBroadcastReceiver;

public abstract class WidgetModule {
    private final BaseBroadcastReceiver receiver;
    private final Context context;

    public WidgetModule(BaseBroadcastReceiver baseBroadcastReceiver, Context context) {
        this.receiver = baseBroadcastReceiver;
        this.context = context;
    }
}
