/*
 * applyNotifications attaches this to the batch sync; it only keeps the store, and all callback
 * handling comes from ErrorLoggingCompletableObserver.
 */
package com.jalmetix.zachranka.core.data.store;

import rx.usecase.ErrorLoggingCompletableObserver;

class NotificationSyncCallback extends ErrorLoggingCompletableObserver {

    final NotificationStore store;

    NotificationSyncCallback(NotificationStore notificationStore) {
        this.store = notificationStore;
    }
}
