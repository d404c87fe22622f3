/*
 * Handles a broadcast by running the base receiver's own handling first and then telling the App2
 * singleton that boot has completed.
 */
package com.jalmetix.zachranka.boot;

import android.content.Context;
import android.content.Intent;

import application.App2;
import app.base2.BaseBroadcastReceiver;

public class BootCompletedReceiver extends BaseBroadcastReceiver {

    @Override
    public void handleReceive(Context context) {
        // Nothing to inject: the receiver has no fields.
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context,intent);
        // Runs for every broadcast this receiver gets, because the intent's action is never
        // checked.
        App2.getInstance().onBootCompleted();
    }

}
