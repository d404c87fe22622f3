/*
 * Drives the outing book and its outing wizard end to end under Robolectric: tests plan outings
 * through the wizard pages, read what the server holds, and check the book's list, the detail
 * screens, the reminder alarms and the notification. Screens are held as activity controllers in
 * fields and moved through pause, stop, restart and resume by hand, so a screen that opens another
 * is stopped first and restarted once the other closes, with any result handed back through its
 * shadow. planOuting is the shared path: its first call opens the book, and a later call comes
 * back to it from the wizard the previous call left open. Views are reached by resource ids, by
 * fragment tags and by reflection on the binding fields of the base classes.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The outing book: a user plans an outing through the wizard and the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class OutingTest {

    /**
     * Controller of the wizard opened by the latest wizard(...) call; backToBook, openPoint and
     * closePoint drive its lifecycle, so it must still hold a live wizard when they run.
     */
    private org.robolectric.android.controller.ActivityController<OutingActivity> wizardScreen;
    /**
     * Controller of the outing book, null until openBook sets it; planOuting uses that null to
     * tell a test's first outing from a later one, and JUnit builds a new test instance per test,
     * so each test starts with it null.
     */
    private org.robolectric.android.controller.ActivityController<OutingBookActivity> bookScreen;

    @Test
    public void planOutingAndOpenItFromTheBook() throws Exception {
        planOuting();
        OutingActivity wizard = wizardScreen.get();
        Activity book = bookScreen.get();
        // The wizard goes on to its last page and closes; the book lists the saved outing.
        waitFor(() -> step(wizard) == 6);
        wizard.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertTrue(wizard.isFinishing());
        // The finished wizard's controller is destroyed by hand, and the stopped book is restarted
        // so it shows the new row.
        wizardScreen.pause().stop().destroy();
        bookScreen.restart().resume();
        AppDriver.settle();
        // The book's list is read from its binding; the row's text doubles as the failure message
        // of the check below.
        androidx.recyclerview.widget.RecyclerView list = ((app.ui.binding.ScreenLayoutBinding) binding(book)).list;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)), texts(row(list, 0)).contains("Pec pod Snezkou – Snezka"));
        // Its detail lists the route; editing it opens the wizard on the stored outing, where a route point
        // and a new companion open their detail screens.
        row(list, 0).performClick();
        AppDriver.settle();
        // The row's click only records the started intent on the book's shadow; the driver starts
        // that detail screen from it.
        Activity detail = AppDriver.start(org.robolectric.Shadows.shadowOf(book).getNextStartedActivity());
        app.ui.binding.ListLoadingBinding overview = (app.ui.binding.ListLoadingBinding) binding(detail);
        // The route overview fills in after loading, so the test waits for rows before reading
        // their text.
        waitFor(() -> overview.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(texts(overview.recyclerView).contains("Snezka"));
        // The action button must be visible before it is clicked; it starts the wizard from the
        // detail, so wizard(detail) leaves the book's controller as it is.
        assertEquals(View.VISIBLE, overview.actionButton.getVisibility());
        overview.actionButton.performClick();
        AppDriver.settle();
        OutingActivity edit = wizard(detail);
        next(edit, 0, R.id.actionButton);
        // Page 1 of the edit wizard shows the stored route, whose row 0 is the start point.
        androidx.recyclerview.widget.RecyclerView stored = page(edit, 1).requireView().findViewById(R.id.recyclerView);
        row(stored, 0).performClick();
        // The route point detail is started for result; its name field must hold the stored
        // start's name.
        Activity point = AppDriver.start(org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent);
        assertEquals("Pec pod Snezkou", ((app.ui.binding.AutoCompleteFormBinding) binding(point)).autoCompleteField.binding.inputField.getText().toString());
        // Page 2's primaryButton is read as a public field of the page's fragment binding rather
        // than looked up by id.
        next(edit, 1, R.id.secondary_button);
        ((View) field(fragmentBinding(page(edit, 2)), "primaryButton")).performClick();
        AppDriver.settle();
        // Adding a companion starts the contact detail for result; its class is checked before the
        // driver starts it.
        Intent companion = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(com.jalmetix.zachranka.core.ui.outing.contactdetail.OutingContactDetailActivity.class.getName(), companion.getComponent().getClassName());
        Activity contact = AppDriver.start(companion);
        // texts walks the whole window, so the title is found wherever it sits in the layout.
        assertTrue(texts(contact.getWindow().getDecorView()).contains(contact.getString(R.string.outing_contact_title)));
    }

    @Test
    public void savedOutingRemindsAtItsEnd() throws Exception {
        com.google.gson.JsonObject saved = planOuting();
        // Saving set the return reminder: an alarm for the planned end, repeated hourly three times, that wakes the
        // outing book's receiver; nothing is shown before then.
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        // Only alarms whose pending intent targets the outing book's receiver count; any other
        // alarm the app sets is skipped.
        java.util.List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> reminders = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : org.robolectric.Shadows.shadowOf(alarms).getScheduledAlarms()) {
            if (NotificationOutingBookReceiver.class.getName().equals(org.robolectric.Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) reminders.add(alarm);
        }
        // The end point's dateTime is parsed as a local date-time and read as UTC, giving epoch
        // milliseconds to compare with the alarms' trigger times.
        long end = java.time.LocalDateTime.parse(saved.getAsJsonArray("route_points").get(1).getAsJsonObject().get("dateTime").getAsString())
                .toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        // Four alarms in list order: one at the end and three more an hour apart.
        assertEquals(4, reminders.size());
        assertEquals(end, reminders.get(0).triggerAtTime);
        // The fourth fires three hours after the end: an end at 12:00 gives a last alarm at 15:00,
        // 10,800,000 ms later.
        assertEquals(end + 3 * 3600_000L, reminders.get(3).triggerAtTime);
        assertEquals(0, notifications().getAllNotifications().size());

        // The user leaves the app; at the planned end the reminder's alarm goes off and the notification shows.
        androidx.test.runner.lifecycle.ActivityLifecycleMonitor screens = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Resumed screens are paused first; the stop loop runs second so it also catches the
        // screens just paused.
        for (Activity screen : screens.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) instrumentation.callActivityOnPause(screen);
        for (Activity screen : screens.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.PAUSED)) instrumentation.callActivityOnStop(screen);
        AppDriver.settle();
        // Only the first reminder, the one at the planned end, is fired, so exactly one
        // notification is expected.
        org.robolectric.Shadows.shadowOf(alarms).fireAlarm(reminders.get(0));
        AppDriver.settle();
        assertEquals(1, notifications().getAllNotifications().size());
        android.app.Notification shown = notifications().getAllNotifications().get(0);
        assertTrue(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().contains("Pec pod Snezkou"));
        // Its tap opens the app on the mountain rescue tab, where the outing's reminders are taken up.
        Activity opened = AppDriver.follow(AppDriver.start(org.robolectric.Shadows.shadowOf(shown.contentIntent).getSavedIntent()));
        assertTrue(AppDriver.describe(opened), AppDriver.describe(opened).contains("MountainRescueFragment"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void deletedOutingLeavesServerBookAndReminders() throws Exception {
        // Both ids come from the server records planOuting returns; the second outing is the newer
        // one.
        int kept = planOuting().get("id").getAsInt();
        int gone = planOuting().get("id").getAsInt();
        // backToBook(2) waits until the book lists both outings.
        Activity book = backToBook(2);
        // The newer outing (first row) is deleted from its detail, after the question is answered yes.
        row(list(book), 0).performClick();
        AppDriver.settle();
        // The book is paused and stopped before the detail starts, so its later restart follows a
        // valid lifecycle.
        bookScreen.pause().stop();
        Activity detail = AppDriver.start(org.robolectric.Shadows.shadowOf(book).getNextStartedActivity());
        AppDriver.screenshot(detail, new java.io.File("target/outing-detail.png"));
        ((app.ui.binding.ListLoadingBinding) binding(detail)).secondaryButton.performClick();
        AppDriver.settle();
        ((s0.f_2) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishes once the deletion is done, so waiting for that orders the server
        // check after it.
        waitFor(detail::isFinishing);
        java.util.List<Integer> held = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement outing : AppDriver.server().get("outings")) held.add(outing.getAsJsonObject().get("id").getAsInt());
        // The list of ids still held is printed if the check fails.
        assertTrue(held.toString(), held.contains(kept) && !held.contains(gone));
        bookScreen.restart().resume();
        androidx.recyclerview.widget.RecyclerView rows = list(book);
        // The restarted book must drop to one row, the kept outing.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        AppDriver.screenshot(book, new java.io.File("target/outing-book-after-delete.png"));
        // Only the kept outing's four reminders are still set.
        java.util.List<String> keys = new java.util.ArrayList<>();
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : org.robolectric.Shadows.shadowOf(alarms).getScheduledAlarms()) {
            Intent reminder = org.robolectric.Shadows.shadowOf(alarm.operation).getSavedIntent();
            // The reminder's action up to its first "-" is the outing id: an action "7-2" gives
            // "7".
            if (NotificationOutingBookReceiver.class.getName().equals(reminder.getComponent().getClassName())) keys.add(reminder.getAction().split("-")[0]);
        }
        // Exactly four reminders remain and all belong to the kept outing; none of the deleted
        // one's are left.
        assertEquals(java.util.Collections.nCopies(4, String.valueOf(kept)), keys);
    }

    /** Back from the wizard to the book, once it lists that many outings. */
    private Activity backToBook(int outings) throws Exception {
        // The wizard destroyed here is the one the previous planOuting left open; the caller
        // passes the row count expected once that outing is saved.
        wizardScreen.pause().stop().destroy();
        bookScreen.restart().resume();
        // The same list instance is polled until its adapter reports the expected count.
        androidx.recyclerview.widget.RecyclerView rows = list(bookScreen.get());
        waitFor(() -> rows.getAdapter().getItemCount() == outings);
        return bookScreen.get();
    }

    private static androidx.recyclerview.widget.RecyclerView list(Activity book) throws Exception {
        return ((app.ui.binding.ScreenLayoutBinding) binding(book)).list;
    }

    /** Plans an outing through the wizard opened from the book; answers what the server holds of it. */
    private com.google.gson.JsonObject planOuting() throws Exception {
        // A registered user opens the mountain rescue tab and its outing book (the terms are accepted the first time).
        if (bookScreen == null) AppDriver.registeredUser();
        // A later call goes through backToBook(1), which expects exactly one outing listed, so
        // this path fits only the second outing of a test.
        Activity book = bookScreen == null ? openBook() : backToBook(1);
        book.findViewById(R.id.container).performClick();   // "new outing"
        AppDriver.settle();
        // wizard(book) also stops the book, since the wizard opened over it.
        OutingActivity wizard = wizard(book);

        // 1. activity type; the area of the region is chosen already
        Fragment options = page(wizard, 0);
        // Page 0's title shows the area already chosen for the region.
        assertEquals("Giant Mountains", ((android.widget.TextView) options.requireView().findViewById(R.id.titleText)).getText().toString());
        options.requireView().findViewById(R.id.optionTwo).performClick();
        AppDriver.settle();
        View next = options.requireView().findViewById(R.id.actionButton);
        // The forward button is enabled only once an activity type is chosen.
        assertTrue("next enabled after choosing the activity", next.isEnabled());
        next.performClick();
        AppDriver.settle();
        assertEquals(1, ((app.ui.binding.PagerScreenBinding2) binding(wizard)).viewPager.getCurrentItem());

        // 2. start and end of the route: a place (geocoded on the server) and a time each
        Fragment route = page(wizard, 1);
        // The route list starts with rows for the start and the end.
        androidx.recyclerview.widget.RecyclerView points = route.requireView().findViewById(R.id.recyclerView);
        // a route without times at its ends is refused
        assertTrue("next refused without start and end times", !route.requireView().findViewById(R.id.secondary_button).isEnabled());
        // daysAhead 0 keeps the picker's own day for the start; the end is set one day ahead.
        routePoint(wizard, points, 0, "Pec pod Snezkou", 0);
        // The end is the last row: with two rows its index is 1.
        routePoint(wizard, points, points.getAdapter().getItemCount() - 1, "Snezka", 1);   // back tomorrow
        View routeNext = route.requireView().findViewById(R.id.secondary_button);
        assertTrue("next enabled with start and end", routeNext.isEnabled());
        routeNext.performClick();
        AppDriver.settle();
        assertEquals(2, step(wizard));

        // 3. companions: none, the user goes alone; then the summary
        View contactsNext = page(wizard, 2).requireView().findViewById(R.id.secondary_button);
        // Page 2's forward button stays disabled until a companion choice is made.
        assertTrue("no companions chosen yet", !contactsNext.isEnabled());
        // Choosing to go alone is enough to enable the forward button.
        page(wizard, 2).requireView().findViewById(R.id.option_container).performClick();
        AppDriver.settle();
        next(wizard, 2, R.id.secondary_button);
        next(wizard, 3, R.id.startButton);
        // 4. guardian angel tracking on, 5. the area's warnings, where the outing is saved
        next(wizard, 4, R.id.startButton);
        // The server's outing count is taken before saving, so the new record can be found by its
        // index.
        com.google.gson.JsonArray outings = AppDriver.server().get("outings");
        int before = outings.size();
        page(wizard, 5).requireView().findViewById(R.id.primary_button).performClick();
        // Page 5's primary button saves; the app is settled until the server's list grows.
        AppDriver.settleUntil(100, () -> outings.size() != before);
        assertEquals(before + 1, AppDriver.server().get("outings").size());
        // The new record sits at index before, the end of the list.
        com.google.gson.JsonObject saved = AppDriver.server().get("outings").get(before).getAsJsonObject();
        assertEquals(101, saved.get("area_id").getAsInt());        // Giant Mountains
        assertEquals(2, saved.get("activity_id").getAsInt());      // mountaineering
        assertEquals("Pec pod Snezkou", saved.getAsJsonArray("route_points").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Snezka", saved.getAsJsonArray("route_points").get(1).getAsJsonObject().get("name").getAsString());
        // The server's record is returned so callers can read its id and route times.
        return saved;
    }

    @Test
    public void routeTimesStayWithinTheirBounds() throws Exception {
        AppDriver.registeredUser();
        // The book is opened directly, because this test saves no outing.
        Activity book = openBook();
        book.findViewById(R.id.container).performClick();   // "new outing"
        AppDriver.settle();
        OutingActivity wizard = wizard(book);
        page(wizard, 0).requireView().findViewById(R.id.optionTwo).performClick();
        AppDriver.settle();
        next(wizard, 0, R.id.actionButton);
        androidx.recyclerview.widget.RecyclerView points = page(wizard, 1).requireView().findViewById(R.id.recyclerView);
        // Index of the end point's row, the last one.
        int end = points.getAdapter().getItemCount() - 1;
        // The start may lie up to a day back, the end no earlier than ten minutes ahead; both at most a week ahead.
        DatePickerDialog date = datePicker(openPoint(wizard, points, 0));
        assertTrue(!refused(date, -1) && refused(date, -2) && !refused(date, 7) && refused(date, 8));
        // The detail is closed without saving; closePoint still hands back whatever result it set.
        closePoint(wizard);
        date = datePicker(openPoint(wizard, points, end));
        // The end's picker refuses yesterday but keeps the same upper bound of seven days.
        assertTrue(refused(date, -1) && !refused(date, 7) && refused(date, 8));
        closePoint(wizard);
        // A start alone is no route yet; the end then can not lie before it: not on an earlier day, nor at an
        // earlier time of the start's day.
        routePoint(wizard, points, 0, "Pec pod Snezkou", 1);
        assertTrue(!page(wizard, 1).requireView().findViewById(R.id.secondary_button).isEnabled());
        // The start time is read back from the wizard's outing model.
        yb.g_2 start = wizard.getOuting().getStartTime();
        OutingRoutePointDetailActivity detail = openPoint(wizard, points, end);
        date = datePicker(detail);
        // With the start tomorrow, the end's picker refuses today and allows tomorrow.
        assertTrue(refused(date, 0) && !refused(date, 1));
        // The start's own day is selected and confirmed; confirming the date opens the time picker
        // found next.
        date.onDayOfMonthSelected(start.O(), start.L() - 1, start.I());
        clickDialogOk(detail, "OutingRoutePointDetailDatePickerDialog");
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog time = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                detail.getSupportFragmentManager().findFragmentByTag("OutingRoutePointDetailTimePickerDialog");
        // The value is turned into the hour and minute one minute earlier: 600 gives Timepoint(9,
        // 59).
        int minute = start.J() * 60 + start.K();
        // One minute before the start is out of range, while the start's own time is allowed.
        assertTrue(time.isOutOfRange(new Timepoint((minute - 1) / 60, (minute - 1) % 60)));
        assertTrue(!time.isOutOfRange(new Timepoint(start.J(), start.K())));
        closePoint(wizard);
        // With the end set, a stop added on the way (the row between them) goes between start and end.
        routePoint(wizard, points, end, "Snezka", 1);
        assertTrue(page(wizard, 1).requireView().findViewById(R.id.secondary_button).isEnabled());
        // Row 1 lies between start and end; its action button starts a new stop's detail at once.
        row(points, 1).findViewById(R.id.point_action_button).performClick();
        // Passing no list makes openPoint take the detail the action button already started.
        routePoint(wizard, null, 0, "Lucni bouda", 1);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object p : wizard.getOuting().getRoutePoints()) names.add(((outing2.RoutePoint) p).getName());
        // The stop's name falls between start and end in the outing's route points.
        assertEquals(java.util.Arrays.asList("Pec pod Snezkou", "Lucni bouda", "Snezka"), names);
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return org.robolectric.Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
    }

    /** From the tab bar's mountain rescue tab to its outing book, accepting the terms on the way. */
    private Activity openBook() throws Exception {
        // Launches the app by its deep link onto the tab screen.
        FragmentActivity tabs = (FragmentActivity) AppDriver.launch("zachranka://zalreLio");
        Fragment mountain = null;
        // The visible mountain rescue fragment is picked; if none is visible the click below fails
        // on the null.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof mountainrescue.outingbook.MountainRescueFragment && f.isVisible()) mountain = f;
        }
        // The first tile starts the terms explanation for result before the book can open.
        mountain.requireView().findViewById(R.id.gridTileFirst).performClick();
        AppDriver.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult terms = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivityForResult();
        Activity explanation = AppDriver.start(terms.intent);
        ((View) field(binding(explanation), "innerContainer")).performClick();   // "I agree"
        ((View) field(binding(explanation), "button")).performClick();           // continue
        AppDriver.settle();
        // The explanation's result code and data go back to the tab screen, which then starts the
        // book.
        org.robolectric.Shadows.shadowOf(tabs).receiveResult(terms.intent, org.robolectric.Shadows.shadowOf(explanation).getResultCode(),
                org.robolectric.Shadows.shadowOf(explanation).getResultIntent());
        AppDriver.settle();
        Intent bookIntent = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivity();
        // The explanation's own intent is still queued among started activities, so it is skipped.
        if (bookIntent.getComponent().getClassName().equals(explanation.getClass().getName())) {
            bookIntent = org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivity();   // the explanation opened above
        }
        assertEquals(OutingBookActivity.class.getName(), bookIntent.getComponent().getClassName());
        // The book is built from the intent the tab screen sent and is set up through resume.
        bookScreen = org.robolectric.Robolectric.buildActivity(OutingBookActivity.class, bookIntent).setup();
        Activity book = bookScreen.get();
        // The book loads the areas and outings of the alert regions from the server first.
        waitFor(() -> book.findViewById(R.id.loadingIndicator).getVisibility() != View.VISIBLE);
        return book;
    }

    /** The wizard the screen opened, over the paused screen. */
    private OutingActivity wizard(Activity from) throws Exception {
        Intent opened = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(OutingActivity.class.getName(), opened.getComponent().getClassName());
        // Only the book's controller is stopped here; a wizard opened from another screen leaves
        // the book as it is.
        if (from == bookScreen.get()) bookScreen.pause().stop();
        wizardScreen = org.robolectric.Robolectric.buildActivity(OutingActivity.class, opened).setup();
        AppDriver.settle();
        return wizardScreen.get();
    }

    /** The list's row at the position, laid out as on a phone screen. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // The second pass lays out again after scrolling, since scrollToPosition takes effect at
        // the next layout, so the row at position gets bound.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.scrollToPosition(position);
        }
        // A row that is still not bound has no view holder, and the call fails on the null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text the view shows, its children's included. */
    private static String texts(View view) {
        // RecyclerView is checked first because it is also a ViewGroup, whose attached children
        // would miss rows that are not laid out.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            StringBuilder all = new StringBuilder();
            // Each row's text ends with '|', so two rows read "a |b |".
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) all.append(texts(row(list, i))).append('|');
            return all.toString();
        }
        // TextViews, including EditTexts and Buttons, give their text plus a space, and their
        // children are not visited.
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        // Other ViewGroups are walked recursively; a plain View gives an empty string.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static Object fragmentBinding(Fragment fragment) throws Exception {
        // The binding is a private field of the fragment base class, so it is read by reflection.
        java.lang.reflect.Field field = app.base2.BaseFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(fragment);
    }

    private static int step(OutingActivity wizard) {
        return ((app.ui.binding.PagerScreenBinding2) wizard.binding).viewPager.getCurrentItem();
    }

    /** Presses a page's forward button and checks the wizard moved on. */
    private static void next(OutingActivity wizard, int position, int button) throws Exception {
        // The button must be enabled; after the click the pager must sit on the next page.
        View view = page(wizard, position).requireView().findViewById(button);
        assertTrue(view.isEnabled());
        view.performClick();
        AppDriver.settle();
        assertEquals(position + 1, step(wizard));
    }

    /** Opens a route point's detail from the list, names the place, picks the time and saves it back. */
    private void routePoint(OutingActivity wizard, androidx.recyclerview.widget.RecyclerView points, int row, String place, int daysAhead) throws Exception {
        // The detail is opened from the given row, or taken as already started when points is
        // null.
        OutingRoutePointDetailActivity detail = openPoint(wizard, points, row);
        app.ui.binding.AutoCompleteFormBinding form = (app.ui.binding.AutoCompleteFormBinding) binding(detail);
        android.widget.EditText name = form.autoCompleteField.binding.inputField;
        name.requestFocus();
        name.setText(place);
        AppDriver.settle();
        // The app is settled before and after a real 1.5 second wait, so work following the typed
        // place gets time to finish.
        Thread.sleep(1500);
        AppDriver.settle();
        DatePickerDialog date = datePicker(detail);
        // With daysAhead 0 the date the picker opened with is kept.
        if (daysAhead > 0) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            // Calendar rolls the month over: a day added to the 31st of January gives the 1st of
            // February.
            day.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
            date.onDayOfMonthSelected(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        }
        // Confirming the date opens the time picker, whose OK is pressed next.
        clickDialogOk(detail, "OutingRoutePointDetailDatePickerDialog");
        clickDialogOk(detail, "OutingRoutePointDetailTimePickerDialog");
        // The form's second button saves the point and sets the detail's result.
        form.secondButton.performClick();
        AppDriver.settle();
        closePoint(wizard);
    }

    private org.robolectric.android.controller.ActivityController<OutingRoutePointDetailActivity> pointScreen;
    private org.robolectric.shadows.ShadowActivity.IntentForResult pointIntent;

    /** Opens a route point's detail from the wizard's list. */
    private OutingRoutePointDetailActivity openPoint(OutingActivity wizard, androidx.recyclerview.widget.RecyclerView points, int position) {
        if (points != null) row(points, position).performClick();   // else the detail was opened already
        // The intent is kept in pointIntent so closePoint can hand the result back against it.
        pointIntent = org.robolectric.Shadows.shadowOf(wizard).getNextStartedActivityForResult();
        // The wizard is stopped while the detail is in front and restarted by closePoint, so the
        // two calls must come in pairs.
        wizardScreen.pause().stop();
        pointScreen = org.robolectric.Robolectric.buildActivity(OutingRoutePointDetailActivity.class, pointIntent.intent).setup();
        AppDriver.settle();
        return pointScreen.get();
    }

    /** Closes the route point's detail and hands its result (if any) back to the wizard. */
    private void closePoint(OutingActivity wizard) {
        // The shadow is taken before destroy, and the result code and data are read from it
        // afterwards.
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(pointScreen.get());
        pointScreen.pause().stop().destroy();
        org.robolectric.Shadows.shadowOf(wizard).receiveResult(pointIntent.intent, shadow.getResultCode(), shadow.getResultIntent());
        // The result is delivered first, then the wizard is restarted to pick it up.
        wizardScreen.restart().resume();
        AppDriver.settle();
    }

    /** The date picker that a touch on the point's time field opens (the field's own time is shown in it). */
    private static DatePickerDialog datePicker(OutingRoutePointDetailActivity detail) throws Exception {
        app.ui.binding.AutoCompleteFormBinding form = (app.ui.binding.AutoCompleteFormBinding) binding(detail);
        form.autoCompleteField.binding.inputField.requestFocus();   // the time field reacts while it has no focus
        android.widget.EditText time = form.inputField.views.editText;
        // Only a down event is sent, which is enough to open the date picker, found by its tag
        // below.
        time.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.settle();
        return (DatePickerDialog) detail.getSupportFragmentManager().findFragmentByTag("OutingRoutePointDetailDatePickerDialog");
    }

    /** Whether the picker refuses the day that lies the given number of days from today. */
    private static boolean refused(DatePickerDialog picker, int days) {
        // Calendar arithmetic handles month and year ends, so -1 on the 1st of March gives the
        // last day of February.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        return picker.isOutOfRange(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Object field(Object target, String name) throws Exception {
        // getField finds public fields only, inherited ones included; any other name throws
        // NoSuchFieldException.
        return target.getClass().getField(name).get(target);
    }

    private static Object binding(Activity activity) throws Exception {
        // The binding lives in a private field of the activity base class; activities outside that
        // class make the read throw.
        java.lang.reflect.Field field = app.base2.BaseTransitionActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(activity);
    }

    private static void clickDialogOk(FragmentActivity activity, String tag) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The OK button is looked up in the dialog window's view tree by the picker library's own
        // id.
        View root = ((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView();
        root.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppDriver.settle();
    }

    private static Fragment page(FragmentActivity activity, int position) {
        // Pages are found by the tag "f" followed by their position in the activity's fragment
        // manager.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The final assert makes a condition that settling never reached fail with a message.
        AppDriver.settleUntil(100, condition);
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
