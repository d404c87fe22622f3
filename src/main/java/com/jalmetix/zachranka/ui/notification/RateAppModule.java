/*
 * Supplies the rate-app notification receiver's collaborators by assigning new instances straight
 * into its fields. The constructor keeps only the context, which inject later uses to build the
 * navigator.
 */
package com.jalmetix.zachranka.ui.notification;

import android.content.Context;

import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.helpers.navigation.Navigator;
import com.jalmetix.zachranka.helpers.rating.AppRatingPolicy;

/** Builds what the rate-app receiver injects. */
public class RateAppModule {

    public static class ReceiverModule {

        private final Context context;

        public ReceiverModule(NotificationRateAppReceiver receiver, Context context) {
            this.context = context;
        }

        /**
         * Each call builds fresh instances, so two receivers injected this way share no store,
         * navigator or policy.
         */
        public void inject(NotificationRateAppReceiver receiver) {
            receiver.notificationRepository = new AppDataStore();
            // Built from the context that was passed to the constructor.
            receiver.notificationScheduler = new Navigator(context);
            receiver.ratePolicy = new AppRatingPolicy();
        }
    }
}
