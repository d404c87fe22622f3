/*
 * Turns a NotificationInfo into either a status-bar notification or a scheduled alarm, depending
 * on whether its fire date lies in the future. send(info) always posts at once and quietly,
 * send(info, replace) chooses by time, and show posts only once the fire date has come. schedule
 * and cancel manage the AlarmHandler alarms and any posted copies. Posting creates the channel on
 * first use, builds a launcher intent carrying the info's bundle, and tags the notification with
 * the info's base key and request code, so a repost replaces the earlier one.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import alarm.AlarmHandler;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

/**
 * Posts the app's notifications to the status bar. Tapping one opens the launcher with the
 * notification's fields as extras, which routes to its screen.
 */
public class NotificationSender {

    /**
     * A channel's settings are fixed once it is created; changing this string creates a new
     * channel rather than updating the old one.
     */
    static final String CHANNEL_ID = "com.jalmetix.zachranka.cz.usernotification.channel.general";

    private final Context context;

    public NotificationSender(Context context) {
        // Keeps the application context when there is one, so holding the sender does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void send(NotificationInfo info) {
        // Posts at once, even when the fire date is in the future, and with no sound or pop-up.
        post(info, false);
    }

    /**
     * Hands the notification on at once: one due later gets its alarms (with replace, its pending
     * ones go first); one due now is posted, sounding and popping up.
     */
    public void send(NotificationInfo info, boolean replace) {
        // A null fire date counts as due now. Example: a date one minute ahead goes to schedule,
        // while a date equal to the current time is posted.
        if (info.getFireDate() != null && info.getFireDate().getTime() > System.currentTimeMillis()) {
            schedule(info, replace);
        } else {
            post(info, true);
        }
    }

    /**
     * Posts the notification now; with alert it also sounds and pops up. A posted notification
     * with the same key is replaced.
     */
    private void post(NotificationInfo info, boolean alert) {
        // If the user has turned notifications off for the app, nothing is posted and no channel
        // is created.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return;
        createChannel();
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // When the package manager reports no launch activity, it falls back to a bare MAIN intent
        // limited to this package.
        if (open == null) open = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        // NEW_TASK is needed because the context is not an activity. CLEAR_TOP brings back a
        // running launcher instance instead of stacking another one on top.
        open.putExtras(info.toBundle()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code keeps the pending intents of different notifications apart.
        // UPDATE_CURRENT refreshes the extras of an existing intent with the same code, and recent
        // Android versions require a mutability flag such as IMMUTABLE.
        PendingIntent content = PendingIntent.getActivity(context, info.getBaseRequestCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An application icon of 0 means none is set, so a system icon is used instead.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(info.getTitle())
                .setContentText(info.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(info.getMessage()))
                .setContentIntent(content)
                .setAutoCancel(true)
                .setPriority(alert ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
        // On Android O and later, sound and vibration come from the channel's importance; these
        // defaults only take effect on older versions.
        if (alert) builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        // A badge of zero or less leaves the count unset.
        if (info.getBadge() > 0) builder.setNumber(info.getBadge());
        // The tag and id together identify the notification, so cancel must use the same key and
        // request code.
        NotificationManagerCompat.from(context).notify(info.getBaseKey(), info.getBaseRequestCode(), builder.build());
    }

    /**
     * Posts the notification only once its fire time has come; a later one is left to its alarm.
     */
    public void show(NotificationInfo info) {
        // The reverse of the check in send: a null or past date is posted, and a future one does
        // nothing here.
        if (info.getFireDate() == null || info.getFireDate().getTime() <= System.currentTimeMillis()) {
            post(info, false);
        }
    }

    /**
     * Sets the notification's alarms; with replace, its posted and pending occurrences go first.
     */
    public void schedule(NotificationInfo info, boolean replace) {
        AlarmHandler alarms = new AlarmHandler(context);
        if (replace) {
            // Posted copies are removed before the alarms are cleared, and then a fresh schedule
            // follows.
            cancel(info);
            alarms.cancel(info);
        }
        alarms.schedule(info);
    }

    /**
     * Removes the posted notification and each posted repeat of it.
     */
    public void cancel(NotificationInfo info) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Every posted repeat shares the base request code as its id, and only the tag differs.
        // Each key is cast to String, so a non-string key throws ClassCastException.
        for (Object key : info.getAllKeys()) {
            manager.cancel((String) key, info.getBaseRequestCode());
        }
    }

    private void createChannel() {
        // Channels exist only from Android O; older versions rely on the builder's priority
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns early when the channel already exists, so the name and importance set at first
        // creation stay in force.
        if (manager == null || manager.getNotificationChannel(CHANNEL_ID) != null) return;
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH));
    }
}
