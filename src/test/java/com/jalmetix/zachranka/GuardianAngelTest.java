package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Guardian angel: the user starts a tracked trip and the server holds it, with its time window. */
@RunWith(RobolectricTestRunner.class)
public class GuardianAngelTest {

    @Test
    public void startingTheTripReachesTheServer() throws Exception {
        JsonArray trips = AppDriver.server().get("guardianangels");
        int before = trips.size();
        startTrip();
        assertEquals(before + 1, trips.size());
        JsonObject trip = trips.get(before).getAsJsonObject();
        // The window starts now and runs for the default six hours.
        assertTrue(trip.toString(), trip.has("start_date") && trip.has("end_date"));
        assertEquals(org.threeten.bp.Duration.ofHours(6), org.threeten.bp.Duration.between(
                org.threeten.bp.Instant.parse(trip.get("start_date").getAsString()),
                org.threeten.bp.Instant.parse(trip.get("end_date").getAsString())));
        AppDriver.settle();
    }

    @Test
    public void endingTheTripTellsTheServer() throws Exception {
        Activity screen = startTrip();
        JsonArray trips = AppDriver.server().get("guardianangels");
        JsonObject trip = trips.get(trips.size() - 1).getAsJsonObject();
        View end = screen.findViewById(R.id.guardianangel_more);
        for (int i = 0; i < 100 && end.getVisibility() != View.VISIBLE; i++) {   // the answer is handled off the main thread
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertEquals("the running trip offers to end it", View.VISIBLE, end.getVisibility());
        end.performClick();
        AppDriver.settle();
        ((s0.f_2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !trip.has("updated"); i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertTrue(trip.toString(), trip.has("updated"));
        AppDriver.settle();
        assertEquals("the screen is back to planning", View.VISIBLE, screen.findViewById(R.id.guardianangel_action).getVisibility());
    }

    /** From the program's start: the locator tab's guardian angel, its terms, then "start"; returns the screen. */
    private static Activity startTrip() throws Exception {
        JsonArray trips = AppDriver.server().get("guardianangels");
        int before = trips.size();
        // A registered user opens the locator tab and asks for the guardian angel; the terms are accepted the first time.
        AppDriver.registeredUser();
        FragmentActivity tabs = (FragmentActivity) AppDriver.launch("zachranka://locator");
        Fragment locator = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.locator.LocatorView && f.isVisible()) locator = f;
        }
        ((View) field(binding(locator), "container")).performClick();
        AppDriver.settle();
        ShadowActivity.IntentForResult terms = Shadows.shadowOf(tabs).getNextStartedActivityForResult();
        Activity explanation = AppDriver.start(terms.intent);
        ((View) field(binding(explanation), "innerContainer")).performClick();   // "I agree"
        ((View) field(binding(explanation), "button")).performClick();           // continue
        AppDriver.settle();
        Shadows.shadowOf(tabs).receiveResult(terms.intent, Shadows.shadowOf(explanation).getResultCode(), Shadows.shadowOf(explanation).getResultIntent());
        AppDriver.settle();
        Intent opened = Shadows.shadowOf(tabs).getNextStartedActivity();
        while (opened != null && !opened.getComponent().getClassName().equals(GuardianAngelActivity.class.getName())) {
            opened = Shadows.shadowOf(tabs).getNextStartedActivity();   // the explanation opened above
        }
        Activity screen = AppDriver.start(opened);
        screen.findViewById(R.id.guardianangel_action).performClick();   // "start"
        for (int i = 0; i < 100 && trips.size() == before; i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertEquals(before + 1, trips.size());
        AppDriver.settle();
        return screen;
    }


    private static Object field(Object target, String name) throws Exception {
        return target.getClass().getField(name).get(target);
    }

    /** The view binding a screen or fragment keeps in its base class's "binding" field. */
    private static Object binding(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("binding");
                field.setAccessible(true);
                return field.get(screen);
            } catch (NoSuchFieldException e) {
                // the base class holds it
            }
        }
        throw new NoSuchFieldException("binding");
    }
}
