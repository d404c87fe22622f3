package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;

import app.injection.AppComponent;
import app.resources2.ResourceIdsPrimary;

import application.App2;

import com.google.gson.JsonArray;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
