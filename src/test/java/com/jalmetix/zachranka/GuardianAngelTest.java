package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Guardian angel: the user starts a tracked trip and the server holds it, with its time window. */
@RunWith(RobolectricTestRunner.class)
public class GuardianAngelTest {

    @Test
    public void startingTheTripReachesTheServer() throws Exception {
        JsonArray trips = AppDriver.server().get("guardianangels");
        int before = trips.size();
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GuardianAngelActivity.class));
        screen.findViewById(R.id.guardianangel_action).performClick();   // "start"
        for (int i = 0; i < 100 && trips.size() == before; i++) {
            AppDriver.settle();
            Thread.sleep(100);
        }
        assertEquals(before + 1, trips.size());
        JsonObject trip = trips.get(before).getAsJsonObject();
        // The window starts now and runs for the default six hours.
        assertTrue(trip.toString(), trip.has("start_date") && trip.has("end_date"));
        assertEquals(org.threeten.bp.Duration.ofHours(6), org.threeten.bp.Duration.between(
                org.threeten.bp.Instant.parse(trip.get("start_date").getAsString()),
                org.threeten.bp.Instant.parse(trip.get("end_date").getAsString())));
        AppDriver.settle();
    }
}
