/*
 * Picks the notifications to show. createSource goes through the store's notifications in the
 * order returned and keeps the active ones of warning alert, global or mountain rescue type,
 * adding at most five.
 */
package listing;

import H9.s_2;

import app.model.NotificationType;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class NotificationLoader extends RxFlowableUseCase<List<NotificationInfo>> {

  NotificationStore notificationStore;

  @Override protected s_2<List<NotificationInfo>> createSource() {

    List<NotificationInfo> notificationsList = notificationStore.getAllNotifications();
    List<NotificationInfo> notificationsToShow = new ArrayList<>();
    // at most five active warning, global or mountain rescue notifications
    for (int i = 0; i < notificationsList.size(); i++) {
      NotificationInfo notificationInfo = notificationsList.get(i);
      // The size check comes last, so the loop still visits the remaining entries after the limit
      // is reached. With seven matching notifications, the first five in store order are kept and
      // the last two are dropped.
      if (notificationInfo.isActive() && (
          notificationInfo.getNotificationType() == NotificationType.WARNING_ALERT
              || notificationInfo.getNotificationType() == NotificationType.GLOBAL
              || notificationInfo.getNotificationType() == NotificationType.MOUNTAIN_RESCUE) && notificationsToShow
          .size() < 5) {
        notificationsToShow.add(notificationsList.get(i));
      }
    }

    return s_2.q(notificationsToShow);
  }
}
