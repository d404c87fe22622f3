/*
 * Sends one SMS through SmsManager and reports its outcome to an Rx emitter by listening for the
 * sent-status broadcast. sendSms wraps sendTextMessage, which registers the receiver before
 * sending, and passes unregisterSentReceiver to k. The sentReceiver field is shared by the
 * receiver, which removes itself on the first broadcast, and by the cleanup, which unregisters it
 * only if it is still set.
 */
package rx.usecase;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import H9.b_2;
import H9.c_2;

import java.util.concurrent.TimeUnit;

public abstract class SmsSendUseCase extends RxObservableUseCase {
    private BroadcastReceiver sentReceiver;

    private BroadcastReceiver createSentReceiver(c_2 emitter) {
        if (sentReceiver == null) {
            sentReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    context.unregisterReceiver(this);
                    // Clearing the field stops unregisterSentReceiver from unregistering again,
                    // which Android rejects with IllegalArgumentException.
                    sentReceiver = null;
                    if (emitter != null && !emitter.b()) {
                        // -1 is Activity.RESULT_OK
                        if (getResultCode() != -1) {
                            emitter.onError(new RuntimeException());
                        } else {
                            emitter.a();
                        }
                    }
                }
            };
        }
        return sentReceiver;
    }

    private void sendTextMessage(Context context, String phoneNumber, String message, c_2 emitter) {
        Intent sentIntent = new Intent("SMS_SENT_INTENT");
        // Limits delivery of the status broadcast to this app's package.
        sentIntent.setPackage(context.getPackageName());
        PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, sentIntent, PendingIntent.FLAG_IMMUTABLE);
        // The receiver is registered before the send, so the status broadcast cannot arrive while
        // nothing is listening.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 4 is Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(createSentReceiver(emitter), new IntentFilter("SMS_SENT_INTENT"), 4);
        } else {
            context.registerReceiver(createSentReceiver(emitter), new IntentFilter("SMS_SENT_INTENT"));
        }
        SmsManager smsManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? context.getSystemService(SmsManager.class) : SmsManager.getDefault();
        // With no SmsManager, nothing is sent and no broadcast comes to remove the receiver, so
        // only unregisterSentReceiver can then remove it.
        if (smsManager != null) {
            smsManager.sendTextMessage(phoneNumber, null, message, sentPI, null);
        }
    }

    private void unregisterSentReceiver(Context context) {
        if (sentReceiver != null) {
            context.unregisterReceiver(sentReceiver);
            sentReceiver = null;
        }
    }

    protected b_2 sendSms(Context context, String phoneNumber, String message, long timeoutMillis) {
        return b_2.i(emitter -> sendTextMessage(context, phoneNumber, message, emitter))
                .A(timeoutMillis, TimeUnit.MILLISECONDS)
                .k(() -> unregisterSentReceiver(context));
    }
}
