/*
 * Receives a broadcast carrying notification data, rebuilds a NotificationInfo from the intent
 * extras, and passes it to OutingBookSender along with whether the app is started. When the app is
 * not started, it also posts a system notification through NotificationDispatcher. Its four
 * dependencies are field-injected from a subcomponent of the App2 application component.
 */
package com.jalmetix.zachranka.cz.receivers;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import com.jalmetix.zachranka.core.data.model.data.intra.NotificationInfo;
import app.lifecycle.AppLifecycleObserver;

import gb.InjectingReceiver;

import observer.Callback;

import oa.AreaProvider;
import oa.OutingBookSender;

import pc.NotificationDispatcher;

import application.App2;

public class NotificationOutingBookReceiver extends InjectingReceiver {
    @Inject
    AreaProvider resourceProvider;
    @Inject
    OutingBookSender outingBookSender;

    @Override
    public void inject(Context context) {
        // Builds the receiver's subcomponent from the app component, with this receiver and the
        // context in its module, and fills the injected fields on this instance.
        App2.getInstance().getAppComponent()
                .plusNotificationOutingBookReceiver(
                        new NotificationOutingBookReceiverComponent.NotificationOutingBookReceiverModule(this, context))
                .inject(this);
    }

    @Inject
    NotificationDispatcher notificationDispatcher;
    @Inject
    AppLifecycleObserver lifecycleObserver;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // When the extras yield no NotificationInfo, the broadcast is dropped and neither the
        // sender nor the dispatcher is called.
        NotificationInfo notificationInfo = NotificationInfo.fromBundle(intent.getExtras(), resourceProvider);
        if (notificationInfo != null) {
            // One reading of the started state is shared by the sender call and the notification
            // check, so both act on the same answer.
            boolean isAlive = lifecycleObserver.isStarted();
            // The returned result is subscribed with a Callback that overrides nothing.
            outingBookSender.handleNotification(notificationInfo, isAlive, true, notificationInfo.region)
                    .subscribe(new Callback() {});

            // only show a system notification when the app is not in the foreground
            if (!isAlive) {
                notificationDispatcher.showNotification(notificationInfo);
            }
        }
    }
}
