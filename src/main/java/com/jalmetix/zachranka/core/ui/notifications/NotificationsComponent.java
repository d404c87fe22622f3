/*
 * Declares the alert list screen's component and its module, which only hands the activity to
 * AppModuleBase.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import component.ActivityComponent;
import di.providers.AppModuleBase;

public interface NotificationsComponent extends ActivityComponent {

    class NotificationsModule extends AppModuleBase {
        NotificationsModule(NotificationsActivity view) {
            super(view);
        }
    }
}
