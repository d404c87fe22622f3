/*
 * Forwards a notification dialog's primary action to handleNotificationAction and its secondary
 * action to handleNotificationTap, using the activity's presenter field as it stands when each
 * action fires.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

class TabBarNotificationListener implements NotificationInfo.NotificationListener {
    final BaseTabBarActivity activity;

    TabBarNotificationListener(BaseTabBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary(NotificationInfo info) {
        activity.presenter.handleNotificationAction(info);
    }

    @Override
    public void onSecondary(NotificationInfo info) {
        activity.presenter.handleNotificationTap(info);
    }
}
