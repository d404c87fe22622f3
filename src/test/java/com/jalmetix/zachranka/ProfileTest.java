package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleUtils;
import app.model.Language;

import app.injection.AppComponent;
import app.resources2.ResourceIdsPrimary;

import application.App2;

import com.google.gson.JsonArray;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontactdetail.NextOfKinContactDetailActivity;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The PROFILE tab: a problem report reaches the server (an empty one is refused), medical info is synced. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static Activity profileTab() throws Exception {
        UserStore users = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        users.setName("Jana Novakova");
        users.setPhone("+420777123456");
        users.setEmail("jana@example.com");
        users.setRegistered(true);
        return AppDriver.launch("zachranka://profile");
    }

    /** Lets the request threads finish and their results reach the main thread. */
    private static JsonArray awaitStored(String collection, String text) throws Exception {
        for (int i = 0; i < 50 && !AppDriver.server().get(collection).toString().contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppDriver.server().get(collection);
    }

    @Test
    public void problemReportIsSentAndEmptyOneRefused() throws Exception {
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.fourth_grid).performClick();
        ReportProblemActivity report = (ReportProblemActivity) AppDriver.follow(tab);

        report.binding.submitButton.performClick();
        AppDriver.settle();
        assertFalse(report.binding.submitButton.isEnabled());
        assertEquals(0, AppDriver.server().get("feedbacks").size());

        report.binding.emailInput.editText.setText("The map of defibrillators stays empty");
        AppDriver.settle();
        assertTrue(report.binding.submitButton.isEnabled());
        report.binding.submitButton.performClick();
        JsonArray sent = awaitStored("feedbacks", "stays empty");
        assertEquals(1, sent.size());
        assertTrue(sent.toString().contains("jana@example.com"));
    }

    @Test
    public void medicalInfoIsSyncedWhenTheScreenCloses() throws Exception {
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.first_grid).performClick();
        MedicalInfoActivity medical = (MedicalInfoActivity) AppDriver.follow(tab);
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
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String path = uri.getPath();
            MatrixCursor c = new MatrixCursor(path.contains("phones") || path.contains("emails")
                    ? new String[] {"data1"} : new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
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
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity tab = profileTab();
        tab.findViewById(ResourceIdsPrimary.second_grid).performClick();
        Activity contacts = AppDriver.follow(tab);
        contacts.findViewById(ResourceIdsPrimary.action_button).performClick();
        Intent add = shadowOf(contacts).peekNextStartedActivity();
        NextOfKinContactDetailActivity detail = (NextOfKinContactDetailActivity) AppDriver.follow(contacts);

        detail.binding.submitButton.performClick();                 // "from contacts": the system picker
        AppDriver.settle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("Petr Novak", detail.binding.passwordField.editText.getText().toString());
        detail.binding.registerButton.performClick();
        assertTrue(detail.isFinishing());

        shadowOf(contacts).receiveResult(add, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        new Instrumentation().callActivityOnPause(contacts);
        String users = awaitStored("users", "Petr Novak").toString();
        assertTrue(users, users.contains("Petr Novak") && users.contains("+420777555666"));
    }

    @Test
    public void changingTheLanguageRestartsTheAppInIt() throws Exception {
        Activity tab = profileTab();
        Language before = LocaleUtils.getSavedLanguage();
        tab.findViewById(ResourceIdsPrimary.fifth_grid).performClick();
        SettingsActivity settings = (SettingsActivity) AppDriver.follow(tab);
        View root = settings.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView languages = settings.binding.itemList;
        for (int row = 0; ShadowDialog.getLatestDialog() == null; row++) {   // the first language that is not the current one
            languages.findViewHolderForAdapterPosition(row).itemView.performClick();
            AppDriver.settle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Language chosen = LocaleUtils.getSavedLanguage();
        assertTrue(chosen != before);

        Activity restarted = AppDriver.follow(settings);
        assertTrue(AppDriver.describe(restarted), restarted instanceof BaseTabBarActivity);
        assertEquals(chosen.getCode(), restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(settings.isFinishing());
    }
}
