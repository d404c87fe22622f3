// The notification detail screen as its presenter drives it.
package detail;

import app.base2.BaseTransitionActivity;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import presenterbase.PresenterModel;

/**
 * Contract the presenter calls on the notification detail screen: it reads the screen's activity,
 * renders one notification and asks for a link to be opened.
 */
public interface NotificationDetailView extends PresenterModel {
    BaseTransitionActivity getScreenData();

    void showNotification(NotificationInfo notificationInfo);

    void openLink(String url);
}
