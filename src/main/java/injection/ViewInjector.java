// While a screen lives, hands the text of each incoming SMS to the EventBus (NamedStringHolder), where the SMS-code page picks its code up.
package injection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.model.wrapper.NamedStringHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the activity, and inject ties an SMS receiver to that activity's lifecycle, so an
 * instance serves a single activity.
 */
public final class ViewInjector {
    private final FragmentActivity activity;

    private ViewInjector(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new injector, and nothing is registered until inject runs.
     */
    public static ViewInjector forView(FragmentActivity activity) {
        return new ViewInjector(activity);
    }

    /** Listens for SMS until the screen is destroyed. */
    public void inject() {
        // Each inject call registers its own receiver and observer, so calling it twice on one
        // activity posts every SMS twice until destroy.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StringBuilder body = new StringBuilder();
                // One SMS can arrive split into several messages in one intent, and their bodies
                // are joined in order. For example, the parts "Code: " and "4821" are posted as
                // "Code: 4821".
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    // Null entries are skipped. If every entry is null, an empty string is still
                    // posted.
                    if (message != null) body.append(message.getMessageBody());
                }
                // Posted on the default bus from onReceive, which runs on the main thread for a
                // registration made without a Handler. Subscribers get it on that thread unless
                // they ask for another thread mode.
                EventBus.getDefault().post(new NamedStringHolder(body.toString()));
            }
        };
        // The system sends SMS_RECEIVED, so the receiver is exported.
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
        // Pairs with the registration above. Without this observer the receiver would outlive the
        // activity.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Unregisters from the same activity it was registered on, which Android requires.
                // Each observer captures its own receiver and removes only that one.
                activity.unregisterReceiver(receiver);
            }
        });
    }
}
