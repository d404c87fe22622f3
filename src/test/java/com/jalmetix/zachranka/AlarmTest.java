/*
 * Robolectric end-to-end tests of raising an alarm against AppDriver's stub server, with a
 * registered user, location permissions and a GPS fix set up before each test. The tests drive the
 * tab screen by touches and clicks, follow the screens it starts, and poll with waitFor, which
 * keeps reporting the fix and advancing the main looper while the app's own threads run in real
 * time. Outcomes are read from the server's collections, the shadow SMS manager, started intents,
 * notifications and screen texts. Tests that need the network to fail point the server host
 * property at a refusing or silent local port and restore it in finally.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.injection.AppComponent;
import application.App2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;

import java.time.Duration;

import medicalinfo.MedicalInfoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Raising an alarm from the alarm tab: the activation screen counts down and sends the incident with the user's
 * data and position to the server; the dispatcher then answers through the incident's hub. In test mode nothing is
 * sent: the screen checks the permissions the alarm needs and the tab shows them on the test-mode result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Package prefix of the app's screens; screens are matched by comparing full class names as
     * strings.
     */
    private static final String UI = "com.jalmetix.zachranka.core.ui.";
    /**
     * Static because the static reportFix reads it; set anew before each test, and set to null by
     * a test that wants no fix at all.
     */
    private static double[] position;

    /**
     * holds may throw, so a polled condition can call code that declares checked exceptions.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    @Before
    public void storedProfileAndGps() throws Exception {
        AppDriver.server();
        AppDriver.registeredUser();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and an enabled GPS provider, which the permission test takes
        // away again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Expected back as lat and lng of the sent alarm within 1e-4, and as 50.07550,14.43780 in
        // the SMS text.
        position = new double[] {50.0755, 14.4378};
        reportFix();
        // Each media source is reported as 500 ms long with no preparation delay; the shadow
        // player fails on sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));   // the screens' sounds
    }

    /** The device's GPS reports the position (again on every wait step, as a receiver does); none without one. */
    private static void reportFix() {
        // A test that sets position to null gets no fix, however often this runs.
        if (position == null) return;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        // Accuracy 8 m, with wall and elapsed-realtime stamps taken now, so each report is new.
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Runs the main looper while the app's timers and network calls (real threads) do their work; returns the real ms taken. */
    private static long waitFor(Check check, int seconds) throws Exception {
        // Example: seconds 40 puts the end 40 000 ms of real time after start; the check runs
        // before the first step, so a condition already true returns at once with about 0 ms.
        long start = System.currentTimeMillis(), end = start + seconds * 1000L;
        while (!check.holds() && System.currentTimeMillis() < end) {
            reportFix();
            // Each step moves the looper clock 200 ms and then sleeps 50 ms of real time, so real
            // threads can post their results to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // The result is real time, not looper time; the timeout test compares it with the app's
        // timeouts.
        return System.currentTimeMillis() - start;
    }

    /** Starts the screen of that class among those the activity started (others, e.g. outside apps, are skipped). */
    private static Activity opened(Activity from, String name) throws Exception {
        // getNextStartedActivity removes each intent it returns, so skipped intents are gone for
        // later calls on the same activity.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(UI + name)) return AppDriver.start(next);
        }
        throw new AssertionError("not opened: " + name);
    }

    /** Puts a finger on the view (the alarm button reacts on touch, not on click). */
    private static void touch(Activity screen, int id) {
        View view = screen.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at 10,10 in the view's own coordinates, with no move in
        // between.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String status(Activity activation) {
        // help_text on the activation screen shows the sending state; tests compare it with string
        // resources.
        return ((TextView) activation.findViewById(R.id.help_text)).getText().toString();
    }

    /** Alarm tab -> activation screen -> confirm; returns the activation screen once the server holds the alarm. */
    private static Activity raiseAlarm(Activity tabs, boolean deafScreen) throws Exception {
        // The alarm counts as sent when updateLocation grows; the count is taken first so earlier
        // entries do not matter.
        int before = AppDriver.server().get("updateLocation").size();
        assertEquals(UI + "tabbar.TabBarActivity", tabs.getClass().getName());
        touch(tabs, R.id.alarm_control);
        AppDriver.settle();
        Activity next = AppDriver.follow(tabs);
        if (deafScreen) {
            assertEquals(UI + "alarm.deaf.AlarmDeafActivity", next.getClass().getName());
            // optionOne is ticked before optionsButton sends the deaf screen's choice on.
            next.findViewById(R.id.optionOne).performClick();
            next.findViewById(R.id.optionsButton).performClick();
            AppDriver.settle();
            next = AppDriver.follow(next);
        }
        assertEquals(UI + "alarm.activation.AlarmActivationActivity", next.getClass().getName());
        if (!deafScreen) next.findViewById(R.id.secondary_button).performClick();   // confirm; the deaf alarm is confirmed
        // Up to 40 s covers the countdown; the next assert also fails if more than one entry
        // arrived.
        waitFor(() -> AppDriver.server().get("updateLocation").size() > before, 40);
        assertEquals(before + 1, AppDriver.server().get("updateLocation").size());
        return next;
    }

    /** What the server holds last under the collection. */
    private static JsonObject last(String collection) throws Exception {
        return AppDriver.server().get(collection).get(AppDriver.server().get(collection).size() - 1).getAsJsonObject();
    }

    @Test
    public void alarmReachesTheServerAndTheDispatcherAnswersThroughTheHub() throws Exception {
        Activity tabs = AppDriver.launch(null);
        Activity activation = raiseAlarm(tabs, false);
        JsonObject sent = last("updateLocation");
        // Name and phone are those of the user registered before the test.
        assertEquals("Jana Novakova", sent.get("userName").getAsString());
        assertEquals("+420777123456", sent.get("tel").getAsString());
        assertEquals(50.0755, sent.get("lat").getAsDouble(), 1e-4);
        assertEquals(14.4378, sent.get("lng").getAsDouble(), 1e-4);
        // The status turns to sent after the server has answered, so it is awaited before the
        // assert.
        waitFor(() -> status(activation).equals(text(R.string.alarm_activation_sent)), 10);
        assertEquals(text(R.string.alarm_activation_sent), status(activation));

        // The active alarm starts the dispatcher hub for its incident.
        Intent hub;
        // Started services are taken in order until the hub service; services started before it
        // are dropped.
        do {
            hub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (hub != null && !hub.getComponent().getClassName().equals(NgSosEmsHubService.class.getName()));
        assertTrue("hub service started", hub != null);
        String incident = hub.getStringExtra("incidentIdentifier");
        int queued = AppDriver.server().get("hub").size();
        // The queued event carries the incident id the hub was started with, so the app takes it
        // as its own; the argument value is passed on as is.
        AppDriver.server().get("hub").add(JsonParser.parseString("{\"incident\":\"" + incident
                + "\",\"target\":\"NewMessageReceived\",\"arguments\":[{\"emergencySituationInstructions\":\"3\"}]}"));
        // Robolectric only records started services, so the hub is built and started by hand from
        // the captured intent.
        Robolectric.buildService(NgSosEmsHubService.class, hub).create().startCommand(0, 1);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Done when a notification exists and the hub collection is back at its size before the
        // add, meaning the app took the event.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() > 0 && AppDriver.server().get("hub").size() == queued, 20);
        // A condition that never holds waits one full second, so a late second notification or a
        // further hub read would still show in the asserts below.
        waitFor(() -> false, 1);
        assertEquals(queued, AppDriver.server().get("hub").size());   // the app took its incident's event
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());   // the video chat invite
        // The dispatcher's first-aid instructions open on the alarm tab.
        StringBuilder opened = new StringBuilder();
        // Reads every activity the tab screen started that is still queued.
        for (Intent next; (next = shadowOf(tabs).getNextStartedActivity()) != null; ) opened.append(next).append(' ');
        assertTrue(opened.toString(), opened.toString().contains("firstaid.FirstAidActivity"));
    }

    @Test
    public void deafUsersAlarmGoesThroughTheDeafScreenAndIsSent() throws Exception {
        ((AppComponent) ((App2) RuntimeEnvironment.getApplication()).getAppComponent()).userStore()
                .setMedicalInfoValue(MedicalInfoItem.create(5), Boolean.TRUE);
        // With medical info item 5 set true above, the alarm goes through the deaf screen, which
        // raiseAlarm asserts.
        Activity activation = raiseAlarm(AppDriver.launch(null), true);
        JsonObject sent = last("updateLocation");
        assertEquals("true", sent.get("deaf").getAsString());
        assertEquals("Jana Novakova", sent.get("userName").getAsString());
        waitFor(() -> status(activation).equals(text(R.string.alarm_activation_sent)), 10);
        assertEquals(text(R.string.alarm_activation_sent), status(activation));
    }

    /** Alarm tab -> activation screen (through the deaf screen, ticking those options, when given) while no network answers; returns it once the SMS is out. */
    private static Activity alarmWithoutNetwork(Activity tabs, int... deafOptions) throws Exception {
        // Kept so finally can restore it and later tests reach the stub again.
        String host = System.getProperty(server.StubServer.HOST_PROPERTY);
        int closedPort;
        // Port 0 takes a free port; the socket closes at once, so connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(server.StubServer.HOST_PROPERTY, "http://127.0.0.1:" + closedPort);   // no network answers
        try {
            touch(tabs, R.id.alarm_control);
            AppDriver.settle();
            Activity next = AppDriver.follow(tabs);
            // Each given option is ticked on the deaf screen before confirming.
            for (int option : deafOptions) next.findViewById(option).performClick();
            // optionsButton confirms the deaf screen and secondary_button the activation screen,
            // whichever screen next is.
            next.findViewById(deafOptions.length > 0 ? R.id.optionsButton : R.id.secondary_button).performClick();
            AppDriver.settle();
            Activity activation = AppDriver.follow(next);
            // Returns once the SMS is handed to the SMS manager; its sent report is left to the
            // caller.
            waitFor(() -> sms().getLastSentTextMessageParams() != null, 40);
            return activation;
        } finally {
            System.setProperty(server.StubServer.HOST_PROPERTY, host);
        }
    }

    private static org.robolectric.shadows.ShadowSmsManager sms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.SmsManager.class));
    }

    @Test
    public void unreachableServerFallsBackToSms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sending by SMS needs both permissions; the setup grants only location.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        Activity activation = alarmWithoutNetwork(AppDriver.launch(null));
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams text = sms().getLastSentTextMessageParams();
        // Coordinates carry five decimals, so 50.0755 appears as 50.07550.
        assertTrue(text.getText(), text.getText().startsWith("ZACHRANKA GPS:50.07550,14.43780"));
        assertTrue(text.getText(), text.getText().contains("NAME:Jana Novakova TEL:+420777123456"));
        text.getSentIntent().send(app, Activity.RESULT_OK, null);   // the radio reports the SMS sent
        waitFor(() -> status(activation).equals(text(R.string.alarm_activation_sent_sms)), 10);
        assertEquals(text(R.string.alarm_activation_sent_sms), status(activation));
    }

    @Test
    public void deafUsersSmsNamesTheTickedOptions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        ((AppComponent) ((App2) RuntimeEnvironment.getApplication()).getAppComponent()).userStore()
                .setMedicalInfoValue(MedicalInfoItem.create(5), Boolean.TRUE);
        alarmWithoutNetwork(AppDriver.launch(null), R.id.optionOne, R.id.optionTen);   // stomach ache, unconsciousness
        String text = sms().getLastSentTextMessageParams().getText();
        // The ticked options appear after DEAF:, comma separated, just before NAME.
        assertTrue(text, text.contains(" DEAF:STOMACH_ACHE,UNCONSCIOUSNESS NAME:Jana Novakova"));
    }

    /** Alarm tab -> test mode on -> alarm -> confirm; the activation screen's result goes back to the tab: the result screen. */
    private static Activity testModeResult(Activity tabs, String status) throws Exception {
        // Test mode goes on before the alarm button is touched.
        tabs.findViewById(R.id.button_alarm_testmode).performClick();
        AppDriver.settle();
        touch(tabs, R.id.alarm_control);
        AppDriver.settle();
        Activity activation = opened(tabs, "alarm.activation.AlarmActivationActivity");
        activation.findViewById(R.id.secondary_button).performClick();
        // In test mode the activation screen finishes with a result instead of sending; up to 30 s
        // are allowed.
        waitFor(activation::isFinishing, 30);
        assertEquals(status, status(activation));
        // Robolectric does not pass results between activities, so the activation screen's result
        // code and intent are handed to the tab screen by hand.
        shadowOf(tabs).receiveResult(activation.getIntent(), shadowOf(activation).getResultCode(), shadowOf(activation).getResultIntent());
        AppDriver.settle();
        Activity result = opened(tabs, "alarm.testmoderesult.AlarmTestModeResultActivity");
        // The result screen's title repeats the status the activation screen showed.
        assertEquals(status, ((TextView) result.findViewById(R.id.list_title)).getText().toString());
        return result;
    }

    @Test
    public void testModeAlarmChecksThePermissionsInsteadOfSending() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);   // both basic ones
        // Counted before launch, so anything the test alarm sent would show as growth.
        int sent = AppDriver.server().get("updateLocation").size();
        Activity result = testModeResult(AppDriver.launch(null), text(R.string.alarm_activation_permissions_granted));
        // Four permission rows with this set of grants.
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) result.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, result.findViewById(R.id.footer_button).getVisibility());   // no settings to open
        assertEquals(sent, AppDriver.server().get("updateLocation").size());   // a test alarm sends nothing
    }

    @Test
    public void silentServerAndSilentRadioEachTimeOutToTheNextWayOfSending() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        org.robolectric.shadows.ShadowSmsManager sms = shadowOf(app.getSystemService(android.telephony.SmsManager.class));
        Activity tabs = AppDriver.launch(null);
        // Saved for finally, as the host property is changed for the click below.
        String host = System.getProperty(server.StubServer.HOST_PROPERTY);
        touch(tabs, R.id.alarm_control);
        AppDriver.settle();
        Activity activation = AppDriver.follow(tabs);
        long serverWait;
        // The OS accepts connections into the socket's backlog though accept is never called, so
        // the app's request connects and then hears nothing until its own timeout.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {   // takes the call and never answers
            System.setProperty(server.StubServer.HOST_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            activation.findViewById(R.id.secondary_button).performClick();
            // The sending status shows while the call is waiting.
            waitFor(() -> status(activation).equals(text(R.string.alarm_activation_sending)), 20);
            // Measured from the sending status, so it is the server wait alone.
            serverWait = waitFor(() -> sms.getLastSentTextMessageParams() != null, 30);
        } finally {
            System.setProperty(server.StubServer.HOST_PROPERTY, host);
        }
        // The call waits out the region's 5 s activation timeout (not the longer service timeout), then the SMS goes.
        assertTrue("server waited " + serverWait + " ms", serverWait >= 4000 && serverWait < 9000);
        // The radio never reports that SMS sent: after its 5 s the text goes to the messaging app instead.
        long radioWait = waitFor(() -> shadowOf(activation).peekNextStartedActivity() != null, 30);
        // Timed from the SMS handover, so it covers only the wait for the radio's report.
        assertTrue("radio waited " + radioWait + " ms", radioWait >= 4000);
        Intent messaging = shadowOf(activation).getNextStartedActivity();
        // The messaging app is opened on the same number as the SMS, with the same text as
        // sms_body.
        assertEquals("sms:" + sms.getLastSentTextMessageParams().getDestinationAddress(), messaging.getDataString());
        assertTrue(messaging.getStringExtra("sms_body"), messaging.getStringExtra("sms_body").startsWith("ZACHRANKA GPS:50.07550,14.43780"));
        shadowOf(activation).receiveResult(messaging, Activity.RESULT_OK, null);   // back from the messaging app
        waitFor(() -> status(activation).equals(text(R.string.alarm_activation_sent_sms)), 10);
        assertEquals(text(R.string.alarm_activation_sent_sms), status(activation));
    }

    @Test
    public void withoutLocationPermissionNothingIsSentAndTheTestModeReportsItMissing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Denied explicitly, undoing the grants from setup.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        position = null;   // no fix reaches the app
        // No cached GPS location either, so with position null the app has no fix at all.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        int sent = AppDriver.server().get("updateLocation").size();
        Activity tabs = AppDriver.launch(null);
        // A real alarm waits for a fix in vain, fails and offers the emergency number instead.
        touch(tabs, R.id.alarm_control);
        AppDriver.settle();
        Activity activation = opened(tabs, "alarm.activation.AlarmActivationActivity");
        activation.findViewById(R.id.secondary_button).performClick();
        // The activation screen finishes itself after the failure; 30 s cover its wait for a fix.
        waitFor(activation::isFinishing, 30);
        assertEquals(text(R.string.alarm_activation_failed), status(activation));
        assertEquals(sent, AppDriver.server().get("updateLocation").size());
        // The call to the emergency number is the next activity it started.
        Intent call = shadowOf(activation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+420155", call.getDataString());   // the medical emergency line
        // The test alarm reports a basic permission missing and offers the settings.
        Activity result = testModeResult(tabs, text(R.string.alarm_activation_permissions_missing));
        // The settings button shows here and stays hidden in the granted case.
        assertEquals(View.VISIBLE, result.findViewById(R.id.footer_button).getVisibility());
    }

    private static void texts(View view, StringBuilder out) {
        // Collects every TextView's text depth first, one per line.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        // The loop condition ends at once for views that are not ViewGroups.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void positionScreenShowsTheCurrentCoordinates() throws Exception {
        Activity tabs = AppDriver.launch(null);
        waitFor(() -> false, 3);   // the alarm tab takes its first fix
        // confirm_button on the alarm tab opens the position screen.
        tabs.findViewById(R.id.confirm_button).performClick();
        AppDriver.settle();
        Activity position = AppDriver.follow(tabs);
        assertEquals(UI + "position.PositionActivity", position.getClass().getName());
        // The position screen gets three seconds to take a fix and show it.
        waitFor(() -> false, 3);
        AppDriver.screenshot(position, new java.io.File("target/screens/position.png"));   // lays the screen out
        StringBuilder shown = new StringBuilder();
        texts(position.getWindow().getDecorView(), shown);
        // Example: 50.0755° is 50° and 0.0755 × 60 = 4.53', so 4' and 0.53 × 60 = 31.8", shown as
        // 31": seconds are cut, not rounded; 14.4378° gives 26.268', so 26' and 16.08", shown as
        // 16".
        assertTrue(shown.toString(), shown.toString().contains("50° 4' 31\" N 14° 26' 16\" E"));
    }
}
