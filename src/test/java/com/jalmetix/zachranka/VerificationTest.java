/*
 * Drives registration through VerificationActivity's pager, step by step. page waits until a
 * fragment of a given class is resumed and returns its view. text fills an EditTextLayout. await
 * polls a collection the server recorded until some text appears in it. The tests fill in name and
 * phone, take the code from the recorded SMS, enter it and walk the remaining steps. They also
 * reopen the screen while a code is pending and re-register from the profile tab.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.injection.AppComponent;

import application.App2;

import com.google.gson.JsonArray;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Registration from a fresh install: name and phone -> the server registers and texts the code -> code entry -> user stored. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Test
    public void freshInstallRegistersAndActivatesWithTheTextedCode() throws Exception {
        // The device plays the page's sounds (sent / failed).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Activity splash = AppDriver.launch(null);
        splash.findViewById(R.id.retryButton).performClick();   // "Skip"
        AppDriver.settle();
        VerificationActivity screen = (VerificationActivity) AppDriver.follow(splash);
        // Several classes are named VerificationFragment. In order, the ones in app.verification,
        // app.ui.verification, verification2 and app.verification.permission hold the name and
        // phone, code, emergency phone and permissions steps.
        View page = page(screen, app.verification.VerificationFragment.class);
        // An empty name and a phone with spaces are refused on the page; nothing is sent.
        int before = AppDriver.server().get("registerUser").size();
        // On this page email_field holds the name and password_field the phone.
        text(page, R.id.email_field, "");
        text(page, R.id.password_field, "777 123 456");
        page.findViewById(R.id.submitButton).performClick();
        AppDriver.settle();
        assertNotNull(((EditTextLayout) page.findViewById(R.id.email_field)).textInputLayout.getError());
        assertNotNull(((EditTextLayout) page.findViewById(R.id.password_field)).textInputLayout.getError());
        // Matching the count taken before the click proves the refused form sent no request.
        assertEquals(before, AppDriver.server().get("registerUser").size());

        text(page, R.id.email_field, "Jana Novakova");
        text(page, R.id.password_field, "+420777123456");
        page.findViewById(R.id.submitButton).performClick();
        // The SMS record holds the number with + written as 00. await returns even when the text
        // never came, so a missing SMS fails later, at sms.get.
        JsonArray sms = await("sms", "00420777123456");
        assertEquals(before + 1, AppDriver.server().get("registerUser").size());
        assertTrue(AppDriver.server().get("registerUser").toString().contains("Jana Novakova"));
        // The code is the newest SMS's text with every non-digit removed.
        String code = sms.get(sms.size() - 1).getAsJsonObject().get("text").getAsString().replaceAll("\\D", "");

        View codePage = page(screen, app.ui.verification.VerificationFragment.class);
        // A wrong code is refused: the user stays on the code page, not registered.
        text(codePage, R.id.inputField, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        codePage.findViewById(R.id.primary_button).performClick();
        AppDriver.settle();
        // assertSame shows the same resumed view is still there, not a fresh page.
        assertSame(codePage, page(screen, app.ui.verification.VerificationFragment.class));
        assertNotEquals(Boolean.TRUE, ((AppComponent) App2.getInstance().getAppComponent()).userStore().getUser().isRegistered());
        text(codePage, R.id.inputField, code);
        // No settle follows because page() below idles the main looper itself while it waits.
        codePage.findViewById(R.id.primary_button).performClick();

        // Emergency phone, permissions, alert areas: each continues to the next step, the last one to the tab bar.
        View phonePage = page(screen, verification2.VerificationFragment.class);
        text(phonePage, R.id.text_input, "+420603111222");
        phonePage.findViewById(R.id.form_button).performClick();
        // Each step's button is clicked once page() finds that step resumed. The alert-areas click
        // ends the flow, and settle lets the tab bar start before follow looks for it.
        page(screen, app.verification.permission.VerificationFragment.class).findViewById(R.id.actionButton).performClick();
        page(screen, app.notificationareas.NotificationAreasFragment.class).findViewById(R.id.actionButton).performClick();
        AppDriver.settle();
        Activity tabs = AppDriver.follow(screen);
        assertEquals("com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity", tabs.getClass().getName());
        UserStore users = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        assertTrue(users.isProfileComplete());
        assertEquals("Jana Novakova", users.getUser().name());
    }

    @Test
    public void reopenedWhileACodeIsPendingTheScreenOpensAtTheCodePage() throws Exception {
        // Robolectric's ShadowMediaPlayer needs a MediaInfo for each sound source. Each one here
        // is 500 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Activity splash = AppDriver.launch(null);
        splash.findViewById(R.id.retryButton).performClick();   // "Skip"
        AppDriver.settle();
        VerificationActivity screen = (VerificationActivity) AppDriver.follow(splash);
        View page = page(screen, app.verification.VerificationFragment.class);
        text(page, R.id.email_field, "Jana Novakova");
        text(page, R.id.password_field, "+420777123456");
        page.findViewById(R.id.submitButton).performClick();
        await("sms", "00420777123456");
        page(screen, app.ui.verification.VerificationFragment.class);
        screen.finish();                                         // the user leaves before the text arrives

        splash = AppDriver.launch(null);                         // and comes back through the launcher
        splash.findViewById(R.id.retryButton).performClick();
        AppDriver.settle();
        // If the code page does not open, page() fails with an AssertionError after its 50 rounds.
        page((VerificationActivity) AppDriver.follow(splash), app.ui.verification.VerificationFragment.class);
    }

    @Test
    public void profileReregistersWithTheStoredNameAndNewPhone() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        UserStore users = AppDriver.registeredUser();
        Activity tab = AppDriver.launch("zachranka://profile");
        // footerPanel on the profile tab opens verification again, with the name already filled in
        // from the stored user.
        tab.findViewById(R.id.footerPanel).performClick();
        VerificationActivity screen = (VerificationActivity) AppDriver.follow(tab);
        View page = page(screen, app.verification.VerificationFragment.class);
        assertEquals("Jana Novakova", ((EditTextLayout) page.findViewById(R.id.email_field)).editText.getText().toString());
        text(page, R.id.password_field, "+420608999000");
        page.findViewById(R.id.submitButton).performClick();
        JsonArray sms = await("sms", "00420608999000");
        assertTrue(AppDriver.server().get("registerUser").toString().contains("00420608999000"));
        String code = sms.get(sms.size() - 1).getAsJsonObject().get("text").getAsString().replaceAll("\\D", "");
        View codePage = page(screen, app.ui.verification.VerificationFragment.class);
        text(codePage, R.id.inputField, code);
        codePage.findViewById(R.id.primary_button).performClick();
        page(screen, verification2.VerificationFragment.class);
        // endsWith leaves open whether the stored phone keeps the +420 or the 00420 form.
        assertTrue(users.getUser().phone(), users.getUser().phone().endsWith("608999000"));
    }

    /** The pager's current page once it shows the given one (the request threads may still be answering). */
    private static View page(Activity activity, Class<? extends Fragment> type) throws InterruptedException {
        // Up to 50 rounds. Each one moves the main looper's clock on by one second, then sleeps
        // 100 ms so request threads can post their answers. Only a resumed fragment counts, so a
        // page still being swapped in is never returned.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) return f.requireView();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no page " + type.getName() + " on " + AppDriver.describe(activity));
    }

    private static void text(View page, int field, String value) {
        ((EditTextLayout) page.findViewById(field)).editText.setText(value);
    }

    /**
     * Checks up to 50 times, 100 ms apart, idling the main looper each time so screens react to
     * answers. The collection comes back whether or not the text arrived.
     */
    private static JsonArray await(String collection, String text) throws Exception {
        for (int i = 0; i < 50 && !AppDriver.server().get(collection).toString().contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppDriver.server().get(collection);
    }
}
