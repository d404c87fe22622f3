package app.base2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver base that forwards every broadcast to handleReceive with only the context; the intent
 * is dropped.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(context);
    }

    public abstract void handleReceive(Context context);

}
