/*
 * Checks that a web chat link given at launch leaves the app: launch follows the screens until one
 * starts an intent without a component. AppDriver.outside returns that intent, which must be a
 * VIEW of exactly the same link, path included.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.injection.AppComponent;
import application.App2;
import com.jalmetix.zachranka.core.data.store.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web chat link (/chat, /video-chat) started with the app goes through the tab bar to the browser view. */
@RunWith(RobolectricTestRunner.class)
public class ChatLinkTest {

    @Test
    public void chatLinkOpensTheChatPage() throws Exception {
        AppDriver.registeredUser();
        String link = "https://chat.zachranka.example/video-chat/room-7";
        AppDriver.launch(link);
        Intent opened = AppDriver.outside();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }
}
