/*
 * Launcher that turns a launch intent's extras into a deep-link screen and parameters, and builds
 * its injection component in initData. A topic-and-data payload takes precedence. Otherwise the
 * extras are parsed into a NotificationInfo, checked against the stored copy and routed by type
 * code, and each routed notification is updated in the store before returning. Anything else falls
 * back to the base launch behavior.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import android.content.Intent;
import android.util.Pair;

import application.App2;
import app.callback.ParamConsumer;
import app.launch2.LaunchActivity;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.NotificationType;
import network.NetworkPolicy;
import rx.usecase.ErrorLoggingCompletableObserver;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import java.util.Collections;
import java.util.HashMap;

public class LauncherActivity extends LaunchActivity
{
    DataStore userStore;
    NotificationStore notificationStore;

    @Override
    protected Pair getCustomIntentPayload(Intent intent)
    {
        // With no extras there is no payload, and the base handler is not consulted.
        if(intent.getExtras() == null)
            return null;

        Pair topicData = NotificationInfo.toTopicAndData(NotificationInfo.bundleToMap(intent.getExtras()));

        // A non-null topic-and-data pair is returned as is, skipping notification parsing.
        if(topicData != null)
        {
            return topicData;
        }

        NotificationInfo notification = NotificationInfo.fromBundle(intent.getExtras(), userStore);

        if (notification == null)
            return null;

        NotificationInfo storedNotify = notificationStore.findNotification(notification.getPrimaryKey(), notification.region);

        // An already processed notification is not opened again
        if(storedNotify != null && storedNotify.isProcessed())
            return null;

        // Alert types open the notification detail, with the notification as the single parameter.
        if (notification.getTypeCode() == NotificationType.WARNING_ALERT.getCode() ||
                notification.getTypeCode() == NotificationType.GLOBAL.getCode() ||
                notification.getTypeCode() == NotificationType.MOUNTAIN_RESCUE.getCode() ||
                notification.getTypeCode() == NotificationType.NIBI_WARNING.getCode())
        {
            // The store update is subscribed with an observer that only logs errors, so a failed
            // update does not stop the navigation.
            notificationStore.updateNotification(notification, false, true, notification.region).b(new ErrorLoggingCompletableObserver()
            {

            });

            return new Pair<>(DeepLinkScreen.NOTIFICATION_DETAIL, new HashMap<>(Collections.singletonMap(DeepLinkParam.NOTIFICATION, notification)));
        }
        else if (notification.getTypeCode() == NotificationType.OUTING_CONFIRM.getCode() || notification.getTypeCode() == NotificationType.OUTING_GUARDIAN_ANGEL.getCode())
        {
            notificationStore.updateNotification(notification, false, true, notification.region).b(new ErrorLoggingCompletableObserver()
            {

            });

            return new Pair<>(DeepLinkScreen.MOUNTAIN_RESCUE, new HashMap<>());
        }
        else if (notification.getTypeCode() == NotificationType.LOCAL.getCode() && !NetworkPolicy.isConnected())
        {
            notificationStore.updateNotification(notification, false, true, notification.region).b(new ErrorLoggingCompletableObserver()
            {

            });

            return new Pair<>(DeepLinkScreen.PROFILE, new HashMap<>());
        }

        return super.getCustomIntentPayload(intent);
    }

    @Override
    public void initData()
    {
        ParamConsumer component = App2.getInstance().appComponent().createLauncherComponent(new LauncherComponent.LauncherModule(this));
        component.accept(this);

        consumer = component;
    }
}
