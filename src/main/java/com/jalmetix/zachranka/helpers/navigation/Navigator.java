/*
 * Creates one NotificationSender per Navigator from the given context. Each schedule call passes
 * the flow's notification to that sender with the flag set to true.
 */
package com.jalmetix.zachranka.helpers.navigation;

import android.content.Context;

import notifications.NotificationSender;

/** Hands a flow's notification to the system notifications. */
public class Navigator {

    private final NotificationSender sender;

    public Navigator(Context context) {
        this.sender = new NotificationSender(context);
    }

    public void schedule(FlowStarter flowStarter) {
        sender.send(flowStarter.getNotification(), true);
    }
}
