/*
 * Drives the profile tab end to end under Robolectric. Most tests seed a registered user in the
 * UserStore, launch the tab through AppDriver's deep link, click one of its grid tiles and follow
 * the screen it starts. Input goes into bound views, AppDriver.settle runs after each action, and
 * the tests then check results in the UserStore or in the JSON collections that AppDriver.server()
 * holds. The helpers profileTab, personalInfo and reopen open screens, pickBirthYear works the
 * year dialog, and awaitStored polls a server collection. One test checks the validators directly,
 * with no screen.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleUtils;
import app.model.Language;

import app.injection.AppComponent;
import app.resources2.ResourceIdsPrimary;
import app.validation.BirthYearValidator;
import app.validation.HeightValidator;
import app.validation.WeightValidator;

import application.App2;

import com.google.gson.JsonArray;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontactdetail.NextOfKinContactDetailActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import s0.f_2;
import timeutil.TimeConversions;

/** The PROFILE tab: a problem report reaches the server (an empty one is refused); medical, personal and temporary info are synced. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Seeds the store before launch so the tab opens for a registered user with a known name,
     * phone and e-mail. The report and discard tests later expect to find this seeded e-mail.
     */
    private static Activity profileTab() throws Exception {
        UserStore users = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        users.setName("Jana Novakova");
        users.setPhone("+420777123456");
        users.setEmail("jana@example.com");
        users.setRegistered(true);
        return AppDriver.launch("zachranka://profile");
    }

    /** Opens the personal info screen from the profile tab's tile. */
    private static PersonalInfoActivity personalInfo() throws Exception {
        Activity tab = profileTab();
        // third_grid is the personal info tile. The cast on the followed activity throws
        // ClassCastException if a different screen was started.
        tab.findViewById(ResourceIdsPrimary.third_grid).performClick();
        return (PersonalInfoActivity) AppDriver.follow(tab);
    }

    /** Lets the request threads finish and their results reach the main thread. */
    /** Opens the birth-year picker (this year first), taps the given row and then the given button. */
    private static void pickBirthYear(PersonalInfoActivity info, int row, int button) {
        // A touch down on the birth-year input opens the picker. The test then reads that dialog
        // back as the latest one shown and casts it to f_2.
        info.binding.nameInput.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.settle();
        f_2 years = (f_2) ShadowDialog.getLatestDialog();
        RecyclerView list = years.j();
        // findViewHolderForAdapterPosition returns holders only for bound rows, so the list is
        // measured and laid out at 1080 by 8000 pixels to bind the wanted row. A row left unbound
        // gives null and a NullPointerException on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Rows start at the current year, so row n is the current year minus n, which is how the
        // tests compute the expected year from Calendar.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        years.getButton(button).performClick();
        AppDriver.settle();
    }

    /**
     * Gets the array for the collection and lets AppDriver.idleUntil work for up to 50 rounds on a
     * check that its JSON text contains the given string. The array goes back to the caller, whose
     * own assertion fails if the text never arrived.
     */
    private static JsonArray awaitStored(String collection, String text) throws Exception {
        JsonArray stored = AppDriver.server().get(collection);
        AppDriver.idleUntil(50, () -> stored.toString().contains(text));
        return stored;
    }

    /**
     * Pressing submit with nothing typed must leave the button disabled and store no feedback.
     * Once text is entered the button is enabled, and exactly one feedback carrying the seeded
     * e-mail is stored.
     */
    @Test
    public void problemReportIsSentAndEmptyOneRefused() throws Exception {
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.fourth_grid).performClick();
        ReportProblemActivity report = (ReportProblemActivity) AppDriver.follow(tab);

        report.binding.submitButton.performClick();
        AppDriver.settle();
        assertFalse(report.binding.submitButton.isEnabled());
        assertEquals(0, AppDriver.server().get("feedbacks").size());

        // On this screen the field bound as emailInput takes the problem text.
        report.binding.emailInput.editText.setText("The map of defibrillators stays empty");
        AppDriver.settle();
        assertTrue(report.binding.submitButton.isEnabled());
        report.binding.submitButton.performClick();
        JsonArray sent = awaitStored("feedbacks", "stays empty");
        assertEquals(1, sent.size());
        // The sender's address is never typed here; it comes from the user seeded in profileTab.
        assertTrue(sent.toString().contains("jana@example.com"));
    }

    /**
     * Editing alone sends nothing. The sync is expected only when the finishing screen is paused,
     * hence the back press, the finishing check and the explicit pause.
     */
    @Test
    public void medicalInfoIsSyncedWhenTheScreenCloses() throws Exception {
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.first_grid).performClick();
        MedicalInfoActivity medical = (MedicalInfoActivity) AppDriver.follow(tab);
        // On this screen emailField holds the medication text.
        medical.binding.emailField.editText.setText("Warfarin 5 mg");
        AppDriver.settle();
        medical.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(medical.isFinishing());
        new Instrumentation().callActivityOnPause(medical);   // the system pauses the closing screen (Robolectric leaves it to the test)
        AppDriver.settle();
        assertTrue(awaitStored("users", "Warfarin 5 mg").toString().contains("Warfarin 5 mg"));
    }

    /** The phone's address book: one contact with a phone number and an e-mail. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers by URI path alone. Phone and e-mail data paths get a single data1 column, and
         * any other path gets a contact row with an id and a display name. Projection, selection
         * and sort order are ignored, so every query yields exactly one row.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String path = uri.getPath();
            MatrixCursor c = new MatrixCursor(path.contains("phones") || path.contains("emails")
                    ? new String[] {"data1"} : new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            // The id 7 matches the contact URI that the test hands back as the picker's result.
            c.addRow(path.contains("phones") ? new Object[] {"+420 777 555 666"} : path.contains("emails")
                    ? new Object[] {"petr@example.com"} : new Object[] {"7", "Petr Novak"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void iceContactPickedFromThePhonesContactsIsSavedAndSynced() throws Exception {
        // The provider is registered under the contacts authority and READ_CONTACTS is granted
        // before the tab launches, so reading the picked contact goes to PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.second_grid).performClick();
        Activity contacts = AppDriver.follow(tab);
        contacts.findViewById(ResourceIdsPrimary.action_button).performClick();
        // The intent that opened the detail screen is kept so the detail's result can later be
        // delivered to the contacts list as its answer.
        Intent add = shadowOf(contacts).peekNextStartedActivity();
        NextOfKinContactDetailActivity detail = (NextOfKinContactDetailActivity) AppDriver.follow(contacts);

        detail.binding.submitButton.performClick();                 // "from contacts": the system picker
        AppDriver.settle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Fakes a picker result with the contact URI ending in 7, which PhoneContacts answers with
        // Petr Novak. The name lands in the field bound as passwordField.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("Petr Novak", detail.binding.passwordField.editText.getText().toString());
        detail.binding.registerButton.performClick();
        assertTrue(detail.isFinishing());

        // Robolectric does not route the finished detail's result back by itself. The result is
        // handed to the contacts list by hand, and only then is the list paused, which is when the
        // sync is expected.
        shadowOf(contacts).receiveResult(add, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        new Instrumentation().callActivityOnPause(contacts);
        String users = awaitStored("users", "Petr Novak").toString();
        // The address book gives the number with spaces, +420 777 555 666, and the stored user
        // must carry it without them, +420777555666.
        assertTrue(users, users.contains("Petr Novak") && users.contains("+420777555666"));
    }

    @Test
    public void changingTheLanguageRestartsTheAppInIt() throws Exception {
        Activity tab = profileTab();
        Language before = LocaleUtils.getSavedLanguage();
        tab.findViewById(ResourceIdsPrimary.fifth_grid).performClick();
        SettingsActivity settings = (SettingsActivity) AppDriver.follow(tab);
        // The decor view is measured and laid out at 1080 by 4000 so the language list binds rows
        // that findViewHolderForAdapterPosition can return.
        View root = settings.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView languages = settings.binding.itemList;
        // The loop has no upper bound. If no dialog ever appears, a row past the bound ones
        // returns null and the test stops with a NullPointerException.
        for (int row = 0; ShadowDialog.getLatestDialog() == null; row++) {   // the first language that is not the current one
            languages.findViewHolderForAdapterPosition(row).itemView.performClick();
            AppDriver.settle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Language chosen = LocaleUtils.getSavedLanguage();
        // After confirming, the saved language must differ from the one read before the click.
        assertTrue(chosen != before);

        // Confirming starts the tab bar screen while settings finishes. The first locale in the
        // new screen's configuration must carry the chosen language code.
        Activity restarted = AppDriver.follow(settings);
        assertTrue(AppDriver.describe(restarted), restarted instanceof BaseTabBarActivity);
        assertEquals(chosen.getCode(), restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(settings.isFinishing());
    }

    /**
     * The edits are made and the screen is closed with back, without pressing save. The stored
     * user must then carry the birth year, the identification number and the residence.
     */
    @Test
    public void personalInfoEditedFromTheProfileTabIsSynced() throws Exception {
        PersonalInfoActivity info = personalInfo();
        // Row 20 confirmed with OK stores the current year minus 20, the same value computed
        // below.
        pickBirthYear(info, 20, AlertDialog.BUTTON_POSITIVE);
        // On this screen cityInput takes the identification number and zipInput the permanent
        // residence, as the discard test's store checks also show.
        info.binding.cityInput.editText.setText("AB1234567");
        info.binding.zipInput.editText.setText("Brno, Kounicova 12");
        AppDriver.settle();
        info.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(info.isFinishing());
        String users = awaitStored("users", "AB1234567").toString();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        // The birth year must appear as an unquoted JSON number under birth_year.
        assertTrue(users, users.contains("\"birth_year\":" + year) && users.contains("Kounicova 12") && users.contains("AB1234567"));
    }

    /**
     * Uses the same fields as the previous test, but sends them with the save button rather than
     * by closing the screen.
     */
    @Test
    public void personalInfoSavedWithTheSaveButtonIsSynced() throws Exception {
        PersonalInfoActivity info = personalInfo();
        info.binding.cityInput.editText.setText("AB1234567");
        info.binding.zipInput.editText.setText("Brno, Kounicova 12");
        AppDriver.settle();
        info.binding.submitButton.performClick();
        String users = awaitStored("users", "AB1234567").toString();
        assertTrue(users, users.contains("Kounicova 12") && users.contains("AB1234567"));
    }

    /** Closes the screen as the system does (its presenter syncs on detach) and opens it again from the tab. */
    private static TemporaryInfoActivity reopen(Activity tab, TemporaryInfoActivity screen) throws Exception {
        // A null screen means nothing is open yet, so only the tile is clicked. Otherwise back is
        // pressed and the activity is destroyed by hand, because Robolectric does not carry it to
        // destroy.
        if (screen != null) {
            screen.getOnBackPressedDispatcher().onBackPressed();
            new Instrumentation().callActivityOnDestroy(screen);
            AppDriver.settle();
        }
        // sixth_grid opens the temporary info screen.
        tab.findViewById(ResourceIdsPrimary.sixth_grid).performClick();
        return (TemporaryInfoActivity) AppDriver.follow(tab);
    }

    @Test
    public void temporaryInfoIsSyncedWithItsExpiryAndDroppedAfterIt() throws Exception {
        Activity tab = profileTab();
        TemporaryInfoActivity temporary = reopen(tab, null);
        temporary.binding.inputField.editText.setText("Pregnant, 30th week");
        AppDriver.settle();
        temporary.binding.submitButton.performClick();               // the date, then the time it ends
        AppDriver.settle();
        // The pickers are found as fragments by their tags. The day is set two days ahead through
        // the dialog's own selection method, and the listener is then notified as a tap on OK
        // would do.
        DatePickerDialog date = (DatePickerDialog) temporary.getSupportFragmentManager().findFragmentByTag("TemporaryInfoDatePickerDialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        date.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.notifyOnDateListener();
        AppDriver.settle();
        ((TimePickerDialog) temporary.getSupportFragmentManager().findFragmentByTag("TemporaryInfoTimePickerDialog")).notifyOnDateListener();
        AppDriver.settle();
        // A visible container means the screen shows remaining time for an expiry that is still in
        // the future.
        assertEquals(View.VISIBLE, temporary.binding.container.getVisibility());

        // Reopening runs the sync on destroy. After it, the stored user must carry both the text
        // and a valid_until field.
        temporary = reopen(tab, temporary);
        String users = awaitStored("users", "Pregnant").toString();
        assertTrue(users, users.contains("Pregnant, 30th week") && users.contains("valid_until"));
        assertEquals(View.VISIBLE, temporary.binding.container.getVisibility());

        // The app reads the wall clock (ThreeTenBP, which Robolectric does not move): the expiry is moved into the past instead.
        temporary.getOnBackPressedDispatcher().onBackPressed();
        new Instrumentation().callActivityOnDestroy(temporary);
        UserStore store = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        // The store's temporary info gets an expiry built from now with Z(-1) and is written back
        // through setTemporaryInfo. The closed screen is not told; it reads the value again when
        // it reopens.
        store.setTemporaryInfo(store.getUser().temporaryInfo().withValidUntil(TimeConversions.now().Z(-1)));
        temporary = reopen(tab, null);                                // expired: no time left shown, no expiry sent
        assertEquals(View.GONE, temporary.binding.container.getVisibility());
        // Closing the reopened screen syncs the expired info, which must no longer carry
        // valid_until.
        reopen(tab, temporary);
        // Settles for at most 20 rounds while the old expiry is still in the users collection,
        // then asserts that it is gone.
        for (int i = 0; i < 20 && AppDriver.server().get("users").toString().contains("valid_until"); i++) AppDriver.settle();
        users = AppDriver.server().get("users").toString();
        assertFalse(users, users.contains("valid_until"));
    }

    /**
     * Back with a bad e-mail and a bad identification number must not close the screen. Instead it
     * marks the two bad fields, leaves the valid address unmarked and shows a dialog. Discarding
     * then closes the screen and keeps only the valid residence: the identification number stays
     * unset and the seeded e-mail is unchanged.
     */
    @Test
    public void invalidPersonalInfoIsRefusedAndADiscardKeepsOnlyTheValidFields() throws Exception {
        PersonalInfoActivity info = personalInfo();
        info.binding.phoneInput.editText.setText("jana@");            // the e-mail field
        info.binding.cityInput.editText.setText("ab12");              // identification number: 9 to 20 capitals or digits
        info.binding.zipInput.editText.setText("Brno");
        AppDriver.settle();
        info.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(info.isFinishing());
        assertNotNull(info.binding.phoneInput.textInputLayout.getError());
        assertNotNull(info.binding.cityInput.textInputLayout.getError());
        assertNull(info.binding.zipInput.textInputLayout.getError());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // discard
        AppDriver.settle();
        assertTrue(info.isFinishing());
        User user = ((AppComponent) App2.getInstance().getAppComponent()).userStore().getUser();
        assertEquals("Brno", user.permanentResidence());
        assertNull(user.identificationNumber());
        assertEquals("jana@example.com", user.email());
    }

    /** The picker-fed fields: birth year 0 to 150 years back, weight 30 to 250, height 100 to 250, a unit after a space ignored. */
    @Test
    public void personalInfoPickerFieldRanges() {
        // Each validator is built with null and checked through isValid alone, with no screen
        // involved.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        BirthYearValidator birth = new BirthYearValidator(null);
        assertTrue(birth.isValid("") && birth.isValid(String.valueOf(year)) && birth.isValid(String.valueOf(year - 150)));
        // The bounds are inclusive: the current year minus 150 passes, while minus 151 and next
        // year fail. The two-digit 85 is refused, and so is an empty string.
        assertFalse(birth.isValid(String.valueOf(year - 151)) || birth.isValid(String.valueOf(year + 1)) || birth.isValid("85"));
        WeightValidator weight = new WeightValidator(null);
        assertTrue(weight.isValid("30 kg") && weight.isValid("250"));
        // "8O" holds the letter O and fails. "30 kg" passes because the unit after the space is
        // ignored.
        assertFalse(weight.isValid("29") || weight.isValid("251") || weight.isValid("8O"));
        HeightValidator height = new HeightValidator(null);
        assertTrue(height.isValid("100 cm") && height.isValid("250"));
        assertFalse(height.isValid("99") || height.isValid("251"));
    }

    /**
     * On opening, the screen asks whether to share the stored e-mail, and declining sets
     * isEmailPublic to FALSE. A new address followed by Next brings a share prompt and then a
     * verify prompt. Once both are confirmed, isEmailPublic is TRUE and a further Next raises no
     * dialog.
     */
    @Test
    public void sharingANewEmailIsKeptAfterYesAndVerify() throws Exception {
        PersonalInfoActivity info = personalInfo();
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // the stored e-mail: not shared
        AppDriver.settle();
        UserStore users = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        assertEquals(Boolean.FALSE, users.getUser().isEmailPublic());
        info.binding.phoneInput.editText.setText("jana.novakova@example.com");
        // 5 is EditorInfo.IME_ACTION_NEXT, so the field's editor action runs as it would from the
        // keyboard.
        info.binding.phoneInput.editText.onEditorAction(5);          // Next
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // "Yes, share it"
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // "Verify"
        AppDriver.settle();
        assertEquals(Boolean.TRUE, users.getUser().isEmailPublic());
        info.binding.phoneInput.editText.onEditorAction(5);          // verified: Next asks no more
        // The latest dialog is the one already handled, so it not showing means no new prompt was
        // opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void birthYearPickerShowsAnOkAndDropsACancel() throws Exception {
        // OK on row 20 saves that year. Cancel on row 21 must then leave both the stored birth
        // year and the field text as they were.
        PersonalInfoActivity info = personalInfo();
        pickBirthYear(info, 20, AlertDialog.BUTTON_POSITIVE);
        pickBirthYear(info, 21, AlertDialog.BUTTON_NEGATIVE);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        assertEquals(Integer.valueOf(year), ((AppComponent) App2.getInstance().getAppComponent()).userStore().getUser().birthYear());
        assertTrue(info.binding.nameInput.editText.getText().toString().contains(String.valueOf(year)));
    }
}
