/*
 * Builds an in-memory local notification for one of two invitations and wraps it. Navigator can
 * then schedule it, and AppDataStore can save its primary key as the pending flow. The
 * notification is never replaced after construction.
 */
package com.jalmetix.zachranka.helpers.navigation;

import android.content.Context;

import app.model.NotificationType;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import io.realm.RealmList;

import java.util.Date;

/**
 * A flow the user is invited to start from a local notification (V3 NotificationInfo of type
 * LOCAL): rating the app (item 1, which the tab bar handles on tap) or finishing the registration.
 */
public class FlowStarter {

    private final NotificationInfo notification;

    private FlowStarter(NotificationInfo notification) {
        this.notification = notification;
    }

    /**
     * Id 1 marks the rating flow, and registration below uses id 2.
     */
    public static FlowStarter rateApp(Context context) {
        return create(context, 1, R.string.alert_rate_title, R.string.alert_rate_content);
    }

    public static FlowStarter registration(Context context) {
        return create(context, 2, R.string.splash_alertregistrationtitle, R.string.splash_alertregistrationmessage);
    }

    /**
     * Fills every field the notification carries. The id picks the flow, the type is the LOCAL
     * code, and title and message are resolved now in the context's current language. The fire
     * date is the current time and the badge is 1.
     */
    private static FlowStarter create(Context context, int id, int title, int message) {
        NotificationInfo item = new NotificationInfo();
        item.setId(id);
        item.setType(NotificationType.LOCAL.getCode());
        item.setTitle(context.getString(title));
        item.setMessage(context.getString(message));
        item.setFireDate(new Date());
        item.setBadge(1);
        // An empty area list rather than null.
        item.setAreas(new RealmList());
        // Called last, after every other field is set. The primary key it produces is the one
        // AppDataStore.save later stores.
        item.resetPrimaryKey();
        return new FlowStarter(item);
    }

    public NotificationInfo getNotification() {
        return notification;
    }
}
