/*
 * Holds app-wide state for the older screens: one shared instance, reached through get, tracks the
 * current activity and whether the app counts as backgrounded. initialize hooks the instance to
 * process start and stop, registers two receivers and starts a data load. Two alarms that set
 * themselves again drive reminders: the wake-up alarm prompts an unregistered user for a phone
 * number, and the rate alarm offers a rating dialog until an answer is stored. AlarmActivityStack
 * calls startBackgroundTimer on pause and cancelBackgroundTimer on resume. The app is therefore
 * marked backgrounded, and the AlarmController stopped, only after 3 s with no resume.
 */
package deprecated.com.medicalit.zachranka;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.KeyEvent;

import application.App2;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class ZachrankaApp extends Application implements LifecycleObserver {
    /**
     * Both action strings are used by the receivers' filters in initialize and by the
     * PendingIntents that the schedule methods build, so a receiver fires only for an alarm with
     * the matching action.
     */
    private static String wakeUpCallAction = "WAKE_UP_CALL";
    private static String wakeUpRateCallAction = "WAKE_UP_RATE_CALL";

    private TimerTask backgroundTask;
    private Timer backgroundTimer;
    /**
     * Set true by the background timer task and false by markForeground and cancelBackgroundTimer;
     * the receivers use it to choose between showing a dialog and deferring.
     */
    public boolean inBackground;
    public boolean unusedFlag;

    /**
     * Grace period before the app counts as backgrounded; a resume within 3000 ms cancels the
     * pending task.
     */
    private final long delayMillis = 3000;

    public Activity currentActivity = null;
    /**
     * getCurrentActivity reads only this weak reference, so a destroyed activity is not kept
     * alive; it must be set for any dialog here to appear.
     */
    public WeakReference<Activity> currentActivityRef = null;
    public App2 app = null;

    public TabBarActivity tabBarActivity;

    private static ZachrankaApp shared;

    /** The shared state of the V1 screens, made on first use and bound to the application. */
    public static synchronized ZachrankaApp get(Context context) {
        // The instance is made with new rather than being the system Application, so its app field
        // is filled from the context here; synchronized keeps concurrent first calls from making
        // two instances.
        if (shared == null) {
            shared = new ZachrankaApp();
            shared.app = (App2) context.getApplicationContext();
        }
        return shared;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Until this runs, neither receiver is registered and the lifecycle callbacks never fire, so
     * no alarm is handled.
     */
    public void initialize(App2 app) {
        this.app = app;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The alarms' broadcasts reach the receivers through these filters. From API 33 the flags
        // overload keeps them to the app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(wakeUpReceiver, new IntentFilter(wakeUpCallAction), Context.RECEIVER_NOT_EXPORTED);
            app.registerReceiver(rateReceiver, new IntentFilter(wakeUpRateCallAction), Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(wakeUpReceiver, new IntentFilter(wakeUpCallAction));
            app.registerReceiver(rateReceiver, new IntentFilter(wakeUpRateCallAction));
        }

        // The load's outcome is ignored, since both callbacks are empty.
        DataLoadTask loadTask = new DataLoadTask(app, new LoadCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }

        });

        // THREAD_POOL_EXECUTOR lets the load run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Fires on the process-level stop from ProcessLifecycleOwner, when no activity of the app is
     * started, not for each screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        AlarmController.getInstance(app).stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        AlarmController.getInstance(app).start();
    }


    /**
     * Broadcast receiver that receives the wake up call, reminds an
     * unregistered user to enter a phone number and schedules the next call.
     */
    private final BroadcastReceiver wakeUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An unregistered user sees the alert only in foreground, but the alarm is always set
            // again, so the reminder repeats every WAKE_UP_DELAY_SECONDS until registration; once
            // registered nothing is scheduled and the chain ends.
            if(!User.sharedUser(app).registered) {
                if(!inBackground) {
                    showPhoneNumberAlert();
                }
                scheduleWakeUpCall(app);
            } else {
                boolean activationMode = User.sharedUser(app).educationalActivation;
            }
        }
    };

    /**
     * Asks the user to rate the app unless a rating was already handled;
     * while in background the reminder is scheduled again.
     */
    private final BroadcastReceiver rateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
            // A stored rated version ends the cycle. In foreground the dialog is shown and the
            // alarm is not set again, since every dialog exit records an answer. In background it
            // is set again: a call at 10:00 with a 3600 s delay sets the next one for 11:00.
            if(!prefs.contains(AppConstants.RATED_VERSION_KEY)) {
                if (!inBackground) {
                    showRateDialog();
                } else {
                    scheduleRateCall(app);
                }
            }
        }
    };



    private void showPhoneNumberAlert() {
        // With no current activity no alert is shown; the receiver still sets the alarm again, so
        // the next call retries.
        if(getCurrentActivity() == null) {
            return;
        }
        AlertDialogBuilder.create(getCurrentActivity())
                .title(R.string.alert_telnum_title)
                .content(R.string.alert_telnum_content)
                .positiveText(R.string.alert_ok)
                .show();
    }

    /**
     * Each call makes a new Timer; the task runs once after delayMillis on the timer's own thread,
     * so setInBackground and stop run off the main thread.
     */
    public void startBackgroundTimer() {
        backgroundTimer = new Timer();

        backgroundTask = new TimerTask() {
            @Override
            public void run() {
                setInBackground(true);
                AlarmController.getInstance(app.getApplicationContext()).stop();
            }
        };

        backgroundTimer.schedule(backgroundTask, delayMillis);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * catching it lets this run before initialize or more than once.
     */
    public void unregisterReceivers(Context context) {
        if (wakeUpReceiver != null) {
            try {
                app.unregisterReceiver(wakeUpReceiver);
            } catch (IllegalArgumentException e) {}
        }

        if (rateReceiver != null) {
            try {
                app.unregisterReceiver(rateReceiver);
            } catch(IllegalArgumentException e) {}
        }


    }


    /**
     * Writes the flag synchronously with commit, to a preferences file separate from the rating
     * data, before updating the field; the boxed argument is unboxed for putBoolean, so null
     * throws.
     */
    public void setInBackground(Boolean inBackground) {
        SharedPreferences settings = app.getSharedPreferences("ZACHRANKA_PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("wasInBackground", inBackground);
        editor.commit();
        this.inBackground = inBackground;
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    /**
     * The null checks allow a call before any startBackgroundTimer; the flag is cleared either
     * way.
     */
    public void cancelBackgroundTimer() {
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        if (backgroundTimer != null) {
            backgroundTimer.cancel();
        }


        setInBackground(false);
    }


    /**
     * Request code 0 with the same action yields an equal PendingIntent, and AlarmManager.set
     * replaces an alarm with an equal PendingIntent, so at most one wake-up alarm is pending.
     * RTC_WAKEUP counts wall-clock time and wakes the device.
     */
    public void scheduleWakeUpCall(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(wakeUpCallAction),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, AppConstants.WAKE_UP_DELAY_SECONDS);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public void markForeground() {
        this.setInBackground(false);
    }

    /**
     * Same single-pending-alarm rule as scheduleWakeUpCall; the actions differ, so the two alarms
     * never replace each other. The due time is also saved under RATE_CALL_TIME_KEY.
     */
    public void scheduleRateCall(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(wakeUpRateCallAction),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, AppConstants.RATE_DELAY_SECONDS);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        SharedPreferences prefs = app.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(AppConstants.RATE_CALL_TIME_KEY, calendar.getTimeInMillis());
        edit.commit();
    }

    /**
     * Null when no reference is set or the activity has been collected.
     */
    public Activity getCurrentActivity() {
        if(currentActivityRef != null) {
            return currentActivityRef.get();
        }

        return null;
    }



    public void cancelRateNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(3);
    }



    /**
     * Tries the market URI first and falls back to the web listing on ActivityNotFoundException.
     * NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens
     * it in its own task.
     */
    public void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + app.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        if(getCurrentActivity() != null) {
            try {
                getCurrentActivity().startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName())));
            }
        }
    }

    /**
     * Every exit records versionName under RATED_VERSION_KEY, which rateReceiver checks, so
     * choosing later also stops further prompts; only the positive button opens the store.
     */
    public void showRateDialog() {
        if(getCurrentActivity() == null) {
            return;
        }

        AlertDialogBuilder.create(getCurrentActivity())
                .title(R.string.alert_rate_title)
                .content(R.string.alert_rate_content)
                .positiveText(R.string.alert_rate)
                .onPositive((dialog, which) -> {

                    // If the lookup fails, versionName stays null, and putString with null removes
                    // the key, so the prompt is not suppressed.
                    String versionName = null;
                    try {
                        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {}

                    SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString(AppConstants.RATED_VERSION_KEY, versionName);
                    edit.commit();
                    cancelRateNotification(app);

                    openStoreListing();
                })
                .negativeText(R.string.alert_later)
                .onNegative((dialog, which) -> {
                    String versionName = null;
                    try {
                        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {}

                    SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString(AppConstants.RATED_VERSION_KEY, versionName);
                    edit.commit();
                    cancelRateNotification(app);
                })
                .keyListener((dialog, keyCode, event) -> {
                    // Only the back key records an answer, though the listener returns true for
                    // every key code.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        String versionName = null;
                        try {
                            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                            versionName = packageInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {}

                        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(AppConstants.RATED_VERSION_KEY, versionName);
                        edit.commit();
                        cancelRateNotification(app);
                    }
                    return true;
                }).show();
    }



}
