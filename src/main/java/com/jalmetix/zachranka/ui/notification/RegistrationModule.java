/*
 * Supplies the registration receiver's collaborators by assigning new instances into its fields.
 * Only the context from the constructor is kept, and inject uses it to build the navigator.
 */
package com.jalmetix.zachranka.ui.notification;

import android.content.Context;

import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.helpers.navigation.Navigator;
import com.jalmetix.zachranka.helpers.rating.AppRatingPolicy;

/** Builds what the registration receiver injects. */
public class RegistrationModule {

    public static class RegistrationReceiverModule {

        private final Context context;

        public RegistrationReceiverModule(NotificationRegistrationReceiver receiver, Context context) {
            this.context = context;
        }

        /**
         * Each call creates new instances. Nothing is shared between receivers or between calls.
         */
        public void inject(NotificationRegistrationReceiver receiver) {
            receiver.notificationRepository = new AppDataStore();
            // Built from the context stored by the constructor.
            receiver.notificationScheduler = new Navigator(context);
            receiver.ratePolicy = new AppRatingPolicy();
        }
    }
}
