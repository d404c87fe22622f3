/*
 * Handles a broadcast that starts the rate-app flow. It builds that flow's FlowStarter and saves
 * it in notificationRepository. When ratePolicy is not active, it hands the FlowStarter to
 * notificationScheduler; when it is active, it tells in-process listeners through a local
 * "AppNotificationChanged" broadcast.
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

public class NotificationRateAppReceiver extends BaseBroadcastReceiver {

    AppDataStore notificationRepository;
    Navigator notificationScheduler;
    AppRatingPolicy ratePolicy;

    @Override
    public void handleReceive(Context context) {
        // Fills the three fields through the rate-app receiver module. onReceive dereferences them
        // after super.onReceive, so they must be set by then.
        new RateAppModule.ReceiverModule(this, context).inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);

        FlowStarter flowStarter = FlowStarter.rateApp(context);
        notificationRepository.save(flowStarter);

        // Returning here means the inactive case schedules the flow but never sends the broadcast.
        if (!ratePolicy.isActive()) {
            notificationScheduler.schedule(flowStarter);
            return;
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        Intent notificationChangedIntent = new Intent("AppNotificationChanged");
        broadcastManager.sendBroadcast(notificationChangedIntent);
    }
}
