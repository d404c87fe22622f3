/*
 * View contract for screens that show notifications, messages, progress, toasts and retry state.
 * Presenters call these methods to update the screen, and isNotificationValid is the only one that
 * returns a value to its caller.
 */
package ui;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import app.model.DeepLinkScreen;
import app.model.LocationPermission;

import presenterbase.ScreenContext;

public interface NotificationView extends ScreenContext {

    void showRetry();

    void showNotification( NotificationInfo notificationInfo);

    void hideNotifications();

    void setButtonsEnabled(boolean fireEnabled, boolean generationEnabled);

    void clearMessages();

    void showMessage( String message);

    void showDanger( LocationPermission locationPermission);

    void showEmptyState();

    boolean isNotificationValid( NotificationInfo notificationInfo);

    void setProgressVisible(boolean isVisible);

    void showToast( String text);

    void showTendency( DeepLinkScreen deepLinkScreen, boolean visible, boolean animated);

    void showHeader( String label);
}
