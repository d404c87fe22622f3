/*
 * Runs the guardian angel trip end to end against the test server. @Before installs a fake address
 * book, grants the location and contacts permissions, enables GPS and reports a first fix.
 * openScreen walks from the locator tab through the terms to the guardian angel screen;
 * pickContact adds a contact through the picker's answer. startTrip presses start and returns the
 * trip object the server stores, which the tests then read as the app sends more. The app answers
 * off the main thread, so checks poll with settleUntil, and the screens' private bindings are
 * reached by reflection.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contact2.NextOfKinActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;
import com.jalmetix.zachranka.core.ui.guardianangel.contactdetail.GuardianAngelContactDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Guardian angel: the user picks contacts from the phone's address book, chooses how long the trip runs and starts
 * it; the server holds the trip with its contacts and time window, and the positions the phone reports meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardianAngelTest {

    /** The phone's address book: contact 1 has a phone number, contact 2 none; both have an e-mail. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Phone and e-mail queries get a single data column and read the contact id from the
            // first selection argument; any other URI is a contact lookup keyed by its last path
            // segment.
            String path = uri.getPath();
            boolean data = path.contains("phones") || path.contains("emails");
            MatrixCursor c = new MatrixCursor(data ? new String[] {"data1"} : new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            String id = data ? a[0] : uri.getLastPathSegment();
            if (!data) c.addRow(new Object[] {id, "1".equals(id) ? "Eva Dvorakova" : "Petr Novak"});
            else if (path.contains("emails")) c.addRow(new Object[] {"kontakt" + id + "@example.com"});
            else if ("1".equals(id)) c.addRow(new Object[] {"+420 777 555 666"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are ignored; the app only reads the address book here.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phoneWithContactsAndGps() {
        // Registered under the contacts authority, so the app's contact queries reach
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // GPS is switched on so the app's location requests are served by the fixes that reportFix
        // simulates.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The first fix gives the trip a position at its start;
        // theTripsNewPositionReachesTheServer then moves it north.
        reportFix(50.0755);
    }

    @Test
    public void startingTheTripWithAPickedContactReachesTheServer() throws Exception {
        JsonObject trip = startTrip(openScreen());
        String contacts = trip.get("contacts").toString();
        // The spaced number from the address book must arrive at the server without spaces.
        assertTrue(contacts, contacts.contains("Eva Dvorakova") && contacts.contains("+420777555666"));
        // The window starts now and runs for the default six hours.
        assertEquals(Duration.ofHours(6), window(trip));
    }

    @Test
    public void endingTheTripTellsTheServer() throws Exception {
        GuardianAngelActivity screen = openScreen();
        JsonObject trip = startTrip(screen);
        View end = screen.findViewById(R.id.guardianangel_more);
        // Polls at most 100 settles for the end control to appear.
        AppDriver.settleUntil(100, () -> end.getVisibility() == View.VISIBLE);   // the answer is handled off the main thread
        assertEquals("the running trip offers to end it", View.VISIBLE, end.getVisibility());
        end.performClick();
        AppDriver.settle();
        ((s0.f_2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The server marks the stored trip archived once the app's end request arrives.
        AppDriver.settleUntil(100, () -> trip.has("archived") && trip.get("archived").getAsBoolean());
        assertTrue(trip.toString(), trip.get("archived").getAsBoolean());
        AppDriver.settle();
        // The start control is shown again after the trip has ended.
        assertEquals("the screen is back to planning", View.VISIBLE, screen.findViewById(R.id.guardianangel_action).getVisibility());
    }

    @Test
    public void theTripsNewPositionReachesTheServer() throws Exception {
        JsonObject trip = startTrip(openScreen());
        // The phone moves some 200 m; the running trip sends the new position.
        for (int i = 0; i < 150 && !String.valueOf(trip.get("locations")).contains("50.0775"); i++) {
            reportFix(50.0775);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
        String locations = String.valueOf(trip.get("locations"));
        // The server must have recorded an update that carries the new latitude.
        assertTrue(trip.toString(), trip.has("updated") && locations.contains("50.0775"));
        assertTrue("the trip still runs", !trip.has("archived") || !trip.get("archived").getAsBoolean());
    }

    @Test
    public void endTimesAreOneToTwelveHoursAheadAndContactsNeedAPhone() throws Exception {
        GuardianAngelActivity screen = openScreen();
        // The start button stays disabled while the trip has no contact.
        assertFalse("no trip without a contact", screen.binding.actionButton.isEnabled());
        // A contact without a phone number is refused: the detail stays open with an error at the phone field.
        NextOfKinActivity phoneless = pickContact(screen, "2");
        assertFalse(phoneless.isFinishing());
        assertNotNull(phoneless.binding.phoneField.textInputLayout.getError());
        assertFalse(screen.binding.actionButton.isEnabled());

        // The end time is picked as 1 to 12 hours from the start; nothing else can be entered.
        long now = SystemClock.uptimeMillis();
        // A touch on the end-time field opens a picker dialog instead of accepting typed input.
        screen.binding.inputLayout.views.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppDriver.settle();
        s0.f_2 picker = (s0.f_2) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.j();
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> hours = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Twelve rows: row 0 must read "1 ..." and row 11 "12 ...".
        assertEquals(12, hours.getItemCount());
        for (int i = 0; i < 12; i++) {
            RecyclerView.ViewHolder row = hours.createViewHolder(list, 0);
            hours.bindViewHolder(row, i);
            assertTrue(shadowOf(row.itemView).innerText(), shadowOf(row.itemView).innerText().startsWith((i + 1) + " "));
        }
        // Scrolling first lays out position 2, since findViewHolderForAdapterPosition only finds
        // holders that are laid out.
        list.scrollToPosition(2);
        AppDriver.settle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();   // 3 hours
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // The field now shows the picked three hours.
        assertTrue(screen.binding.valueView.getText().toString().startsWith("3 "));

        JsonObject trip = startTrip(screen);
        assertEquals(Duration.ofHours(3), window(trip));
        // Only the contact with a phone was added; the phoneless one was refused.
        assertEquals(1, trip.getAsJsonArray("contacts").size());
    }

    /** The device's GPS reports a position at this latitude. */
    private static void reportFix(double latitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(14.4378);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        // Both the wall-clock and the elapsed-realtime timestamps are set, so the fix reads as
        // current.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    private static Duration window(JsonObject trip) {
        // End minus start, each parsed as an ISO-8601 instant; a start at 10:00Z and an end at
        // 16:00Z give PT6H.
        return Duration.between(Instant.parse(trip.get("start_date").getAsString()), Instant.parse(trip.get("end_date").getAsString()));
    }

    /** From the program's start: the locator tab's guardian angel and its terms; returns the guardian angel screen. */
    private static GuardianAngelActivity openScreen() throws Exception {
        // A registered user opens the locator tab and asks for the guardian angel; the terms are accepted the first time.
        AppDriver.registeredUser();
        // The locator deep link lands on the tab bar showing the locator tab.
        FragmentActivity tabs = (FragmentActivity) AppDriver.launch("zachranka://locator");
        Fragment locator = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // Keeps the last visible locator fragment; none would leave locator null.
            if (f instanceof app.locator.LocatorView && f.isVisible()) locator = f;
        }
        ((View) field(binding(locator), "container")).performClick();
        AppDriver.settle();
        // The terms screen is started for a result, which the test must hand back itself with
        // receiveResult.
        ShadowActivity.IntentForResult terms = shadowOf(tabs).getNextStartedActivityForResult();
        Activity explanation = AppDriver.start(terms.intent);
        ((View) field(binding(explanation), "innerContainer")).performClick();   // "I agree"
        ((View) field(binding(explanation), "button")).performClick();           // continue
        AppDriver.settle();
        shadowOf(tabs).receiveResult(terms.intent, shadowOf(explanation).getResultCode(), shadowOf(explanation).getResultIntent());
        AppDriver.settle();
        Intent opened = shadowOf(tabs).getNextStartedActivity();
        // Skips other starts still queued until the guardian angel screen's intent appears.
        while (opened != null && !opened.getComponent().getClassName().equals(GuardianAngelActivity.class.getName())) {
            opened = shadowOf(tabs).getNextStartedActivity();   // the explanation opened above
        }
        return (GuardianAngelActivity) AppDriver.start(opened);
    }

    /** "Add a contact", then "from contacts" and the system picker's answer; the detail screen is returned. */
    private static NextOfKinActivity pickContact(GuardianAngelActivity screen, String contactId) throws Exception {
        // The icon panel is "add a contact".
        screen.binding.iconPanel.performClick();
        AppDriver.settle();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The start queue is shared by the whole app, so starts queued by earlier screens are
        // skipped first.
        while (!add.getComponent().getClassName().equals(GuardianAngelContactDetailActivity.class.getName())) {
            add = shadowOf(screen).getNextStartedActivity();   // screens opened before (one queue for the app)
        }
        GuardianAngelContactDetailActivity detail = (GuardianAngelContactDetailActivity) AppDriver.start(add);
        detail.binding.submitButton.performClick();
        AppDriver.settle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with the contact's URI, which PhoneContacts resolves to its name, phone
        // and e-mail.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId)));
        detail.binding.registerButton.performClick();
        AppDriver.settle();
        // The detail screen finishes only when it accepts the contact; only then is its result
        // handed back to the trip screen.
        if (detail.isFinishing()) shadowOf(screen).receiveResult(add, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppDriver.settle();
        return detail;
    }

    /** Picks the contact with a phone number and presses "start"; returns the trip the server holds. */
    private static JsonObject startTrip(GuardianAngelActivity screen) throws Exception {
        // The server's stored trips array is read again later, and the code counts on it growing
        // as the server stores a new trip.
        JsonArray trips = AppDriver.server().get("guardianangels");
        int before = trips.size();
        assertTrue(pickContact(screen, "1").isFinishing());
        assertTrue("a contact allows the trip", screen.binding.actionButton.isEnabled());
        screen.binding.actionButton.performClick();   // "start"
        // Waits up to 100 settles for the app's request to add a trip on the server.
        AppDriver.settleUntil(100, () -> trips.size() != before);
        assertEquals(before + 1, trips.size());
        AppDriver.settle();
        // The new trip is the one at the old size's index.
        return trips.get(before).getAsJsonObject();
    }

    private static Object field(Object target, String name) throws Exception {
        // getField finds public fields only, inherited ones included.
        return target.getClass().getField(name).get(target);
    }

    /** The view binding a screen or fragment keeps in its base class's "binding" field. */
    private static Object binding(Object screen) throws Exception {
        // Walks up the class chain, because the binding is declared in a base class and may be
        // non-public.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("binding");
                field.setAccessible(true);
                return field.get(screen);
            } catch (NoSuchFieldException e) {
                // the base class holds it
            }
        }
        // No class in the chain declares a binding field.
        throw new NoSuchFieldException("binding");
    }
}
