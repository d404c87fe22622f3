package com.jalmetix.zachranka.boot;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.helpers.architecture.BaseReceiver;

/**
 * Receiver that sets up its dependencies and then tells the app that boot has completed.
 */
public class BootCompletedReceiver extends BaseReceiver {

    @Override
    public void handleBoot(Context context) {
        App.get(context).component()
                .plus(new BaseReceiver.ContextModule(this,context))
                .inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base receiver handling runs before the app-level boot callback.
        super.onReceive(context,intent);
        App.get(context).onBootCompleted();
    }

}
