// Clears the app's status-bar notifications of the given types (those the info tab stands for once it is seen).
package repositories;

import java.util.List;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import app.model.NotificationType;
import notifications.NotificationSender;

/**
 * Holds no state of its own; each call reads the store afresh.
 */
public class CategoryRepository {
    private final NotificationStore store;
    private final NotificationSender sender;

    public CategoryRepository(NotificationStore store, NotificationSender sender) {
        this.store = store;
        this.sender = sender;
    }

    /** Removes the posted notification (and its repeats) of every stored notification of these types. */
    public void clearNotifications(List<NotificationType> types) {
        // Scans every stored notification, whatever its type, on each call.
        for (NotificationInfo info : store.getAllNotifications()) {
            // List.contains uses equals, so an empty types list cancels nothing.
            if (types.contains(info.getNotificationType())) {
                // The sender gets the whole NotificationInfo, not just its type.
                sender.cancel(info);
            }
        }
    }
}
