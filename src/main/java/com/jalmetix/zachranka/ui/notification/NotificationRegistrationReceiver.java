/*
 * Follows the same save-then-branch path as the rate-app receiver, but for the registration flow.
 * The FlowStarter from FlowStarter.registration is saved in notificationRepository. It is then
 * scheduled through notificationScheduler if ratePolicy is inactive, or announced with a local
 * "AppNotificationChanged" broadcast if it is active.
 */
package com.jalmetix.zachranka.ui.notification;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmetix.zachranka.data.store.AppDataStore;
import app.base2.BaseBroadcastReceiver;
import com.jalmetix.zachranka.helpers.navigation.FlowStarter;
import com.jalmetix.zachranka.helpers.navigation.Navigator;
import com.jalmetix.zachranka.helpers.rating.AppRatingPolicy;

public class NotificationRegistrationReceiver extends BaseBroadcastReceiver {

    AppDataStore notificationRepository;
    Navigator notificationScheduler;
    AppRatingPolicy ratePolicy;

    @Override
    public void handleReceive(Context context) {
        new RegistrationModule.RegistrationReceiverModule(this, context).inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);

        FlowStarter flowStarter = FlowStarter.registration(context);
        // Saved before the branch, so the flow is stored on both paths.
        notificationRepository.save(flowStarter);

        // The branch depends on ratePolicy here as well; when it is inactive the method returns
        // early, so no broadcast is sent.
        if (!ratePolicy.isActive()) {
            notificationScheduler.schedule(flowStarter);
            return;
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        Intent notificationChangedIntent = new Intent("AppNotificationChanged");
        broadcastManager.sendBroadcast(notificationChangedIntent);
    }
}
