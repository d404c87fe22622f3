/*
 * Handles each incoming push message: a non-empty data payload is parsed into a NotificationInfo
 * with help from dataStore, then stored, posted and scheduled. onCreate fills the three fields
 * through the app component before any message is handled, so onMessageReceived uses them without
 * null checks.
 */
package com.jalmetix.zachranka.core.helpers.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import application.App2;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import notifications.NotificationSender;
import rx.usecase.ErrorLoggingCompletableObserver;

/**
 * Push messages: the data payload is read as a notification (the same keys as its bundle), stored
 * in its region and posted; its later occurrences (fire date ahead, repeats) are set as alarms of its
 * receiver. Tapping it opens the launcher with the payload as extras, which routes to its screen.
 */
public class ZachrankaMessagingService extends FirebaseMessagingService
{

  DataStore dataStore;
  NotificationStore notificationStore;
  NotificationSender notificationSender;

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Until this accept call the three fields are null, and even parsing a payload needs
    // dataStore.
    App2.getInstance().getComponent().createFirebaseHelper(new FirebaseHelperComponent.FirebaseHelperModule(this)).accept(this);
  }

  @Override
  public void onMessageReceived(RemoteMessage message)
  {
    // Payloads that do not parse as a notification are dropped.
    NotificationInfo info = message.getData().isEmpty() ? null : NotificationInfo.fromMap(message.getData(), dataStore);
    if (info == null)
    {
      return;
    }
    // Stored so that the lists show it and the launcher finds it when the notification is tapped.
    notificationStore.updateNotification(info, true, true, info.region)
      .b(new ErrorLoggingCompletableObserver()
      {
      });
    // A failed store write does not stop the posting, because its error only reaches the logging
    // observer. send and schedule run for the same info, with send's flag true and schedule's flag
    // false.
    notificationSender.send(info, true);
    notificationSender.schedule(info, false);
  }
}
