// The notification list screen as its presenter drives it.
package overview;

import app.base2.BaseTransitionActivity;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import java.util.List;

import presenterbase.PresenterModel;

/**
 * The list screen implements this so its presenter can toggle loading, hand over the fetched
 * NotificationInfo list and open a tapped entry.
 */
public interface NotificationsView extends PresenterModel {
    BaseTransitionActivity getScreenData();

    void setLoading(boolean loading);

    void showNotifications(List<NotificationInfo> data);

    void openDetail(NotificationInfo info);
}
