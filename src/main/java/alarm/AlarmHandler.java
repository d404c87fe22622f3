/*
 * Schedules, cancels and immediately shows local notifications described by a NotificationInfo.
 * schedule sets one alarm per occurrence keyed by getRepeatKey(k), and cancel walks getAllKeys to
 * remove them again, so both rely on NotificationInfo building matching intents for the same key.
 * show skips alarms and sends straight through NotificationSender.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import notifications.NotificationSender;

import java.util.Date;

/**
 * Local notifications that fire later: each occurrence of a notification (the base one and its
 * repeats) is an exact alarm that wakes the notification's receiver, which then shows it.
 */
public class AlarmHandler {

    private final Context context;

    public AlarmHandler(Context context) {
        // Keeps the application context so a handler built from an activity does not hold that
        // activity; the given context is used only when there is no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * False when the user has turned the app's notifications off.
     */
    public boolean canNotify() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Sets an alarm for every occurrence still in the future. An occurrence already set is
     * replaced, since its intent has the same key. Nothing is set without a fire date.
     */
    public void schedule(NotificationInfo info) {
        Date fireDate = info.getFireDate();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (fireDate == null || alarmManager == null) return;
        // A non-repeating info, or a negative repeat count, leaves only k = 0: a single alarm at
        // the fire date.
        int repeats = info.isRepeats() ? Math.max(0, info.getRepeatCount()) : 0;
        long now = System.currentTimeMillis();
        for (int k = 0; k <= repeats; k++) {
            // The interval is in seconds; fire date 12:00, interval 3600 and repeat count 2 give
            // alarms at 12:00, 13:00 and 14:00.
            long time = fireDate.getTime() + k * info.getRepeatInterval() * 1000L;
            // Occurrences at or before now are skipped, so scheduling late sets only the ones that
            // remain.
            if (time > now) {
                PendingIntent operation = info.createBroadcastIntent(context, info.getRepeatKey(k));
                // From Android 12 exact alarms need the user's permission; without it the alarm is
                // set inexactly and the system may deliver it later.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, operation);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, time, operation);
                }
            }
        }
    }

    /**
     * Removes every pending occurrence, whether or not it was scheduled.
     */
    public void cancel(NotificationInfo info) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (Object key : info.getAllKeys()) {
            PendingIntent pending = info.createPendingIntent(context, (String) key);
            if (pending != null) {
                if (alarmManager != null) alarmManager.cancel(pending);
                // Also cancels the PendingIntent itself, not just the alarm, so it no longer
                // exists afterwards; this runs even when no alarm manager is available.
                pending.cancel();
            }
        }
    }

    /**
     * Shows the notification now, as its alarm would.
     */
    public void show(NotificationInfo info) {
        new NotificationSender(context).send(info);
    }
}
