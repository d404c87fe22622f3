/*
 * Runs timeoutAction five minutes after the latest battery broadcast, but only while the stored
 * plugged flag is true. A receiver for ACTION_BATTERY_CHANGED posts each new flag to handler, and
 * onPluggedChanged restarts the countdown while registered. start and stop pair registration with
 * scheduling. Flag updates and the timeout share one handler, so cancelPending also drops flag
 * updates still queued.
 */
package app.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

public final class BatteryMonitor {

    private final BroadcastReceiver receiver;
    private final Context context;
    private Handler handler;
    private Runnable timeoutAction;
    private boolean registered;
    private boolean plugged;

    public BatteryMonitor(Context context, Runnable timeoutAction) {
        registered = false;
        this.context = context;
        this.timeoutAction = timeoutAction;
        this.receiver = new ChargingReceiver();
        // The no-argument Handler binds to the constructing thread's looper, so the timeout and
        // flag updates run on that thread.
        handler = new Handler();
    }

    private void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    private void onPluggedChanged(boolean plugged) {
        this.plugged = plugged;
        if (registered) {
            scheduleTimeout();
        }
    }

    private void register() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
    }

    private void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /**
     * Cancelling first makes each call restart the full 300000 ms wait instead of stacking
     * timeouts. With plugged false, the call only cancels.
     */
    public void scheduleTimeout() {
        cancelPending();

        if (plugged) {
            // Times out after 5 minutes
            handler.postDelayed(timeoutAction, 5 * 60 * 1000L);
        }
    }

    public void stop() {
        cancelPending();
        unregister();
    }

    public void start() {
        register();
        scheduleTimeout();
    }

    private final class ChargingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int current = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // The flag passed on is true for an EXTRA_PLUGGED value of 0, or for the -1
                // default when the extra is absent.
                boolean onBatteryNow = current <= 0;
                handler.post(() -> outer().onPluggedChanged(onBatteryNow));
            }
        }
        private BatteryMonitor outer() {
            return BatteryMonitor.this;
        }
    }
}
