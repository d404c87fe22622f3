// Shows one stored notification, found by its key in its region, and opens its link.
package detail;

import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import presenterbase.BasePresenter;

public class NotificationDetailPresenter extends BasePresenter<NotificationDetailView> {
    private final NotificationStore notificationStore;
    private final String notificationPk;
    private final RescueRegion region;
    /**
     * Looked up on each attach and kept for openDetails.
     */
    private NotificationInfo notification;

    public NotificationDetailPresenter(NotificationStore notificationStore, String notificationPk, RescueRegion region) {
        this.notificationStore = notificationStore;
        this.notificationPk = notificationPk;
        this.region = region;
    }

    @Override
    public void attach(NotificationDetailView model) {
        super.attach(model);
        // A null key skips the store; an unknown key also leaves the notification null.
        notification = notificationPk == null ? null : notificationStore.findNotification(notificationPk, region);
        // When nothing is found, the view is never given a notification.
        if (notification != null) {
            model.showNotification(notification);
        }
    }

    public void openDetails() {
        // Does nothing before a model is attached, when no notification was found, or when the
        // notification has no URL.
        if (hasModel() && notification != null && notification.getUrl() != null) {
            getModel().openLink(notification.getUrl());
        }
    }
}
