/*
 * Saves a flow by writing its notification's primary key, not the flow itself, under the single
 * fixed key KEY_PENDING_FLOW.
 */
package com.jalmetix.zachranka.data.store;

import application.App2;

import com.jalmetix.zachranka.helpers.navigation.FlowStarter;

/** Keeps the pending flow invitation (its notification key) in the app's key-value store. */
public class AppDataStore {

    static final String KEY_PENDING_FLOW = "com.jalmetix.zachranka.notification.pendingFlow";

    public void save(FlowStarter flowStarter) {
        // FlowStarter's factories always set the notification and reset its primary key before
        // wrapping it, so the key read here exists.
        App2.getInstance().getConfigStore().put(KEY_PENDING_FLOW, flowStarter.getNotification().getPrimaryKey());
    }
}
