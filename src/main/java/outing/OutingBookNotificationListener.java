/*
 * Routes the buttons of a notification dialog to the activity's presenter. Primary goes to
 * handleGuardianAngelNotification, which may also open the guardian angel screen, and secondary
 * goes to handleNotification.
 */
package outing;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

class OutingBookNotificationListener implements NotificationInfo.NotificationListener {
    final OutingBookBaseActivity activity;

    OutingBookNotificationListener(OutingBookBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary(NotificationInfo item) {
        this.activity.presenter.handleGuardianAngelNotification(item);
    }

    @Override
    public void onSecondary(NotificationInfo item) {
        this.activity.presenter.handleNotification(item);
    }
}
