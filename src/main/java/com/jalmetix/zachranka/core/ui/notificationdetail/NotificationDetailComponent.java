/*
 * Declares the detail screen's component and the module that carries the alert's primary key and
 * region from the launch intent to the factories that provide them. The module is built once per
 * activity in initViews, and its values never change after construction.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import component.ActivityComponent;
import di.providers.AppModuleBase;
import app.model.RescueRegion;

public interface NotificationDetailComponent extends ActivityComponent {

    class NotificationDetailModule extends AppModuleBase {
        private final String notificationPk;
        private final RescueRegion region;

        /**
         * The activity is handed to AppModuleBase, and the two values are stored as given, without
         * any null checks.
         */
        NotificationDetailModule(NotificationDetailActivity view, String notificationPk, RescueRegion region) {
            super(view);
            this.notificationPk = notificationPk;
            this.region = region;
        }

        String getNotificationPk() {
            return notificationPk;
        }

        RescueRegion getRegion() {
            return region;
        }
    }
}
