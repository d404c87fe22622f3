/*
 * Field injection helper that stores the given NotificationStore into the presenter's
 * notificationStore field.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public abstract class AlarmPresenterInjector {
    public static void injectStore(AlarmPresenter alarmPresenter, NotificationStore notificationStore) {
        alarmPresenter.notificationStore = notificationStore;
    }
}
