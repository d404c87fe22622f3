/*
 * Robolectric tests of alerts and reminders from end to end: the notification list reached from
 * the INFO tab, its detail and the area chooser, uploading a chosen area to the server's user
 * record, push messages handed straight to ZachrankaMessagingService, alarms for repeats and
 * future alerts and their re-arming at boot, the home-screen widget, and where a notification tap
 * leads. Helpers flatten views to text, ending each TextView with "|", poll a RecyclerView until
 * an expected text appears, and read posted notifications and scheduled alarms from Robolectric
 * shadows. Each test calls registered() before any launch or push; tests that push without opening
 * a screen first call AppDriver.server().
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.info.InfoFragment;
import app.injection.AppComponent;
import app.locale.LocaleUtils;
import app.model.Language;
import application.App2;
import app.ui.binding.ListItemDetailBinding;

import com.google.firebase.messaging.RemoteMessage;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.firebase.ZachrankaMessagingService;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.core.receivers.SmsReceiver;
import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.widget.BaseAppWidgetProvider;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivity;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetProvider;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.NotificationType;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivity;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Notifications: the list of the server's alerts, their detail, the alert-area chooser and push messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {

    /**
     * Depth-first flattening: a TextView yields its text plus "|", a ViewGroup yields its
     * children's texts in order, and any other view yields "". A row holding TextViews "Prague"
     * and "Czech Republic" gives "Prague|Czech Republic|". The separator lets row() match a whole
     * leading name.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The rows a list shows, waiting (up to 5 s) until one holds the expected text. */
    private static List<String> rows(RecyclerView list, String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        // At most 50 tries, 100 ms apart, about 5 s in all. Each try idles the main looper, then
        // measures and lays out the list at 1080 x 4000 px by hand, so its children reflect the
        // adapter's current data.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Cleared on every try, so only the last pass is returned. If the text never appears,
            // that last pass is still returned and the caller's assertion prints it.
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) texts.add(text(list.getChildAt(c)));
            if (String.join("", texts).contains(expected)) break;
            Thread.sleep(100);
        }
        return texts;
    }

    /** A registered user, so that the start goes on to the tab bar. */
    private static void registered() {
        // Saved before launch, so the start goes through to the tab bar rather than stopping at
        // registration.
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH);
        AppDriver.registeredUser();
    }

    /** From the program's start: the INFO tab, then its notifications bar. */
    private static NotificationsActivity openNotifications() throws Exception {
        registered();
        Activity tab = AppDriver.launch("zachranka://info");
        InfoFragment info = null;
        // If more than one InfoFragment is present, the last one found is used.
        for (Fragment f : ((FragmentActivity) tab).getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) info = (InfoFragment) f;
        }
        assertNotNull(AppDriver.describe(tab), info);
        // The binding is attached to the fragment's existing root view only to reach bottomBar,
        // whose click starts the notifications screen that follow() returns.
        ListItemDetailBinding binding = ListItemDetailBinding.bind(info.requireView());
        binding.bottomBar.performClick();
        return (NotificationsActivity) AppDriver.follow(tab);
    }

    @Test
    public void notificationsListTheServersAlertsAndOpenTheirDetailAndTheAreaChooser() throws Exception {
        NotificationsActivity screen = openNotifications();
        List<String> shown = rows(screen.binding.recyclerView, "Výstraha před silnými mrazy");
        assertTrue(shown.toString(), String.join("", shown).contains("Výstraha před silnými mrazy"));
        // Each region's server lists its own alerts, so the Czech alert is shown once.
        assertEquals(shown.toString(), 1, shown.stream().filter(r -> r.contains("Výstraha před silnými mrazy")).count());

        // A row opens its detail.
        screen.binding.recyclerView.getChildAt(0).performClick();
        // The click goes to the first laid-out row; follow() returns the activity it started.
        assertEquals(NotificationDetailActivity.class, AppDriver.follow(screen).getClass());

        // The areas button opens the chooser with the server's areas.
        screen.binding.actionButton.performClick();
        // The chooser's intent is taken from the shadow and started explicitly, so its target
        // class can be checked before the screen exists.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationAreasActivity.class.getName(), chooser.getComponent().getClassName());
        NotificationAreasActivity areas = (NotificationAreasActivity) AppDriver.start(chooser);
        RecyclerView list = areas.binding.getRoot().findViewById(app.resources2.ResourceIdsPrimary.item_list);
        List<String> names = rows(list, "Czech Republic");
        assertTrue(names.toString(), String.join("", names).contains("Czech Republic"));
    }

    /** The row of a list showing the given name. */
    private static View row(RecyclerView list, String name) throws Exception {
        // Waits for the name to appear, then returns the first child whose flattened text begins
        // with the name followed by "|", so a row whose first text only starts with that name does
        // not match. On failure the message lists the rows after waiting once more.
        rows(list, name);
        for (int c = 0; c < list.getChildCount(); c++) if (text(list.getChildAt(c)).startsWith(name + "|")) return list.getChildAt(c);
        throw new AssertionError(name + " not in " + rows(list, name));
    }

    /** The area ids of the server's (one) user record. */
    private static List<Integer> sentAreas(com.google.gson.JsonArray users) {
        List<Integer> ids = new ArrayList<>();
        // Returns an empty list when the server holds no user, more than one, or a user without
        // areas, so a "not sent yet" check also passes when no record exists.
        if (users.size() == 1 && users.get(0).getAsJsonObject().has("areas")) {
            for (com.google.gson.JsonElement id : users.get(0).getAsJsonObject().getAsJsonArray("areas")) ids.add(id.getAsInt());
        }
        return ids;
    }

    @Test
    public void choosingAnAlertAreaSendsItToTheServer() throws Exception {
        NotificationsActivity screen = openNotifications();
        screen.binding.actionButton.performClick();
        NotificationAreasActivity areas = (NotificationAreasActivity) AppDriver.start(shadowOf(screen).getNextStartedActivity());
        RecyclerView list = areas.binding.getRoot().findViewById(app.resources2.ResourceIdsPrimary.item_list);

        // The country opens into its regions; the user ticks Prague and confirms.
        app.ui.binding.CheckableRowBinding.bind(row(list, "Czech Republic")).overlayLayout.performClick();
        row(list, "Prague").performClick();
        com.google.gson.JsonArray users = AppDriver.server().get("users");
        // Ticking alone sends nothing: area 10 must still be missing from the server before
        // confirming.
        assertTrue(users.toString(), !sentAreas(users).contains(10));
        // The confirm button is the binding's retryButton, and it must be enabled once a region is
        // ticked.
        View done = ((app.ui.binding.RecyclerSearchBinding) areas.binding).retryButton;
        assertTrue(done.isEnabled());
        done.performClick();

        // Polls up to 50 settles until the server holds area 10 and the chooser is finishing, so
        // confirming has both uploaded and closed the screen.
        AppDriver.settleUntil(50, () -> sentAreas(users).contains(10) && areas.isFinishing());
        // Prague is sent as id 10. A single user record means the existing user was updated, not
        // added again, and the absence of 20 means only the ticked region was sent.
        assertEquals(users.toString(), 1, users.size());
        assertTrue(users.toString(), sentAreas(users).contains(10));
        assertTrue(users.toString(), !sentAreas(users).contains(20));
        assertTrue(areas.isFinishing());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensItsDetail() throws Exception {
        // Without this visit the push's area ids would find no stored areas to resolve against.
        rows(openNotifications().binding.recyclerView, "Výstraha před silnými mrazy");   // the list stores the areas
        // Of areas "[10, 999, 64]", 10 and 64 resolve in that order to Prague and South Moravian
        // Region, while 999 matches no stored area; that gives the joined text asserted below.
        push("id", "77", "primary_key", "77", "title", "Flood warning", "body", "The river is rising.", "type", "1", "region", "CZ",
                "areas", "[10, 999, 64]");
        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        assertEquals("Flood warning", shadowOf(posted.get(0)).getContentTitle().toString());
        // The content intent's saved intent carries primary_key "77" from the payload; starting it
        // and following it reaches the detail.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("77", tap.getStringExtra("primary_key"));
        Activity detail = AppDriver.follow(AppDriver.start(tap));
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        // Area ids are looked up among the region's stored areas, in order; an unknown id is dropped.
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Prague, South Moravian Region|"));
    }

    /** A push message with the given fields (pairs of key and value), as FCM delivers it. */
    private static void push(String... fields) {
        Bundle data = new Bundle();
        // Keys and values alternate and are stored as strings. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < fields.length; i += 2) data.putString(fields[i], fields[i + 1]);
        // A fresh service is built and created for each message and onMessageReceived is called
        // directly; settle then lets the posting finish.
        Robolectric.buildService(ZachrankaMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppDriver.settle();
    }

    /** A local reminder pushed now that repeats twice, an hour apart. */
    private static void pushReminder() {
        // With repeat_interval 3600 and repeat_count 2, one notification is posted now and two
        // alarms are armed, one and two hours ahead; the following tests count them.
        push("id", "5", "title", "Check on grandma", "body", "Call her.", "type", "0", "region", "CZ",
                "repeats", "true", "repeat_interval", "3600", "repeat_count", "2");
    }

    private static ShadowAlarmManager alarms() {
        // The shadow lists the alarms the app code has scheduled, with their trigger times,
        // intervals and pending intents.
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushedReminderRepeatsThroughItsAlarmAndItsTapShowsItInTheApp() throws Exception {
        registered();
        AppDriver.server();
        pushReminder();
        assertEquals(1, posted().size());
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // The next occurrence is an alarm an hour ahead that wakes the local receiver.
        ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
        assertNotNull(next);
        // 3,500,000 ms is 100 s short of an hour, which leaves room for the time that passed since
        // scheduling.
        assertTrue(next.triggerAtTime > System.currentTimeMillis() + 3_500_000L);
        assertEquals(NotificationLocalReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // Sending the PendingIntent delivers it to NotificationLocalReceiver the way the alarm
        // going off would.
        next.operation.send();
        AppDriver.settle();

        // With the app not running, the receiver posts it; its tap opens the tab bar, which shows the reminder.
        assertEquals(1, posted().size());
        assertEquals("Check on grandma", shadowOf(posted().get(0)).getContentTitle().toString());
        Activity screen = AppDriver.follow(AppDriver.start(shadowOf(posted().get(0).contentIntent).getSavedIntent()));
        AppDriver.settle();
        // The tab bar shows the reminder as a dialog; the latest dialog must contain the
        // reminder's title.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.describe(screen), dialog);
        assertTrue(text(dialog.getWindow().getDecorView()), text(dialog.getWindow().getDecorView()).contains("Check on grandma"));
    }

    @Test
    public void bootRearmsTheStoredRemindersStillAhead() throws Exception {
        registered();
        AppDriver.server();
        pushReminder();
        // The occurrence now was posted; the two repeats wait as alarms, which a restart loses.
        List<ShadowAlarmManager.ScheduledAlarm> armed = new ArrayList<>(alarms().getScheduledAlarms());
        assertEquals(2, armed.size());
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Cancelling every alarm stands for the restart that drops them; the next assertion
        // confirms none are left.
        for (ShadowAlarmManager.ScheduledAlarm alarm : armed) manager.cancel(alarm.operation);
        assertEquals(0, alarms().getScheduledAlarms().size());

        // Another action does not re-arm them; the boot does, at the same times.
        Context app = RuntimeEnvironment.getApplication();
        // A different system action sent to another receiver of the app must not re-arm the
        // reminders.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setClass(app, SmsReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, alarms().getScheduledAlarms().size());
        // Limited to the app's package so only the app's own receivers get the boot broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowAlarmManager.ScheduledAlarm> rearmed = alarms().getScheduledAlarms();
        assertEquals(2, rearmed.size());
        // Compared index by index, so both the order and the exact trigger times must match the
        // originals.
        for (int i = 0; i < 2; i++) {
            assertEquals(armed.get(i).triggerAtTime, rearmed.get(i).triggerAtTime);
            assertEquals(NotificationLocalReceiver.class.getName(), shadowOf(rearmed.get(i).operation).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void aGlobalAlertPushedForLaterShowsAtItsTimeAlsoAfterARestart() throws Exception {
        registered();
        AppDriver.server();
        // Three hours ahead, formatted with a numeric offset (for example +0100), as the push's
        // "created" field carries it.
        String later = java.time.ZonedDateTime.now().plusHours(3).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        push("id", "79", "title", "Storm warning", "body", "Strong wind tonight.", "type", "1", "region", "CZ", "created", later);
        // A creation time in the future means nothing is posted now.
        assertEquals(0, posted().size());
        // It waits as an alarm at its time; a restart loses the alarm and the boot sets it again.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // Requiring more than two hours, not three, leaves a margin while still proving the alarm
        // follows "created".
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 2 * 3600_000L);
        ((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm rearmed = alarms().getNextScheduledAlarm();
        assertEquals(alarm.triggerAtTime, rearmed.triggerAtTime);
        // At its time the alarm goes off and the alert is shown.
        rearmed.operation.send();
        AppDriver.settle();
        assertEquals(1, posted().size());
        assertEquals("Storm warning", shadowOf(posted().get(0)).getContentTitle().toString());
    }

    @Test
    public void widgetUpdateDrawsTheAlarmButtonThatOpensTheApp() throws Exception {
        registered();
        AppDriver.server();
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Widget id 7 is bound to the provider, so the updates below draw into it.
        shadowOf(widgets).bindAppWidgetId(7, new ComponentName(app, ZachrankaAppWidgetProvider.class));
        Bundle size = new Bundle();
        // A minimum height of 110 and a maximum width of 300 are the size options the provider is
        // given; the assertions below expect them to produce the one-row layout with the alarm
        // button.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        widgets.updateAppWidgetOptions(7, size);
        // The configuration screen, opened without a widget id, cancels the placing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(AppDriver.start(new Intent(app, ZachrankaAppWidgetActivity.class))).getResultCode());

        // The program's own update broadcast draws the one-row widget with the alarm button.
        BaseAppWidgetProvider.sendUpdateBroadcast(app);
        shadowOf(Looper.getMainLooper()).idle();
        View widget = shadowOf(widgets).getViewFor(7);
        assertNotNull(widget);
        // The drawn widget must contain the alarm button, which is what identifies the one-row
        // layout.
        assertNotNull(widget.findViewById(res.Ids.widget_alarm_button));

        // Clicking the logo wrapper must start LauncherActivity with ACTION_MAIN, the same way a
        // normal app start does.
        widget.findViewById(res.Ids.alarm_logo_wrapper).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, open.getAction());

        // The first widget placed arms the repeating location refresh, which starts the widget's location service.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, ZachrankaAppWidgetProvider.class));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm refresh = alarms().getNextScheduledAlarm();
        // The refresh repeats every 10,000 ms, that is every 10 s.
        assertEquals(10_000L, refresh.interval);
        // Firing it must start AppWidgetLocationService.
        refresh.operation.send();
        assertEquals(AppWidgetLocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** Where the launcher takes a tap on a notification with the given fields. */
    private static String opened(String... fields) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent carries the fields as string extras, as a notification tap
        // delivers them; the description of the activity reached is returned for substring checks.
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < fields.length; i += 2) tap.putExtra(fields[i], fields[i + 1]);
        return AppDriver.describe(AppDriver.follow(AppDriver.start(tap)));
    }

    @Test
    public void notificationTapsRouteByTypeAndState() throws Exception {
        registered();
        AppDriver.server();
        // Maintenance and app-update payloads are topics for the default screen; other types are not.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1000");
        // Type "1000" becomes a topic for the default deep-link screen, and the payload carries
        // MAINTENANCE under NOTIFICATION_TYPE.
        assertEquals(DeepLinkScreen.getDefault(), NotificationInfo.toTopicAndData(map).first);
        assertEquals(NotificationType.MAINTENANCE, NotificationInfo.toTopicAndData(map).second.get(DeepLinkParam.NOTIFICATION_TYPE));
        map.put("type", "5");
        // Type "5" alone yields null. Once a "version" field is added it yields a topic whose data
        // carries "9.9" under APP_VERSION.
        assertEquals(null, NotificationInfo.toTopicAndData(map));
        map.put("version", "9.9");
        assertEquals("9.9", NotificationInfo.toTopicAndData(map).second.get(DeepLinkParam.APP_VERSION));
        map.put("type", "1");
        // Type "1" yields null even with a version present, so only those payload types become
        // topics.
        assertEquals(null, NotificationInfo.toTopicAndData(map));

        // An outing reminder opens the mountain-rescue tab; a local one opens the profile while offline.
        assertTrue(opened("id", "8", "title", "Are you back?", "type", "3", "region", "CZ").contains("MountainRescueFragment"));
        // The offline policy is switched on through a system property and cleared in finally, so
        // later tests are not affected.
        System.setProperty("zachranka.policy.offline", "true");
        try {
            assertTrue(opened("id", "9", "title", "Reminder", "type", "0", "region", "CZ").contains("ReportProblemFragment"));
        } finally {
            System.clearProperty("zachranka.policy.offline");
        }
        // An alert already shown (older than a day) is not opened again: the tap only starts the app.
        push("id", "78", "title", "Old warning", "body", "Past.", "type", "1", "region", "CZ", "created", "2020-01-01T10:00:00+0100");
        String old = opened("id", "78", "primary_key", "78-1", "title", "Old warning", "type", "1", "region", "CZ");
        assertTrue(old, !old.contains("NotificationDetail"));
    }
}
