package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.firstaid.dto.EmergencyNotice;
import com.google.gson.JsonParser;
import firstaid.FirstAidProcedure;
import hub.GenericType;
import hub.HubChannel;
import hub.HubChannelBuilder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The dispatcher hub: an event the stand-in dispatcher queues for an incident reaches that incident's channel, typed. */
public class NotifyHubTest {

    @Test
    public void dispatcherMessageReachesTheIncidentsChannel() throws Exception {
        AppDriver.server().get("hub").add(JsonParser.parseString(
                "{\"incident\":\"other\",\"target\":\"NewMessageReceived\",\"arguments\":[{\"emergencySituationInstructions\":\"1\"}]}"));
        AppDriver.server().get("hub").add(JsonParser.parseString(
                "{\"incident\":\"inc-7\",\"target\":\"NewMessageReceived\",\"arguments\":[{\"emergencySituationInstructions\":\"3\"}]}"));
        // The address written in the service is replaced by the configured host.
        HubChannel channel = HubChannelBuilder.create("https://incident-hub.example/hub/incident/inc-7").build();
        AtomicReference<EmergencyNotice> received = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        channel.onTyped("NewMessageReceived", (EmergencyNotice notice) -> {
            received.set(notice);
            latch.countDown();
        }, new GenericType<EmergencyNotice>() {}.getType());
        channel.start();
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
        } finally {
            channel.stop();
        }
        assertEquals(FirstAidProcedure.FIRST_AID_UNCONSCIOUSNESS, received.get().emergencySituationInstructions);
        // Delivered once; the other incident's event stays queued.
        assertEquals(1, AppDriver.server().get("hub").size());
    }
}
