/*
 * Runs the app once as the start command: the profile and link system properties choose whether a
 * registered user is stored before launch and which deep link opens it. If launch lands on the
 * splash screen, Skip is clicked, AppDriver settles, and the screen that follows replaces it
 * before it is described and captured.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the program under Robolectric, with the stand-in server up,
 * optionally with one of the app's own deep links (-Dlink=zachranka://alarm) and with a registered
 * user stored first (-Dprofile=stored), prints the screen it reached and saves a screenshot to
 * target/screen.png. On a fresh install it taps the splash screen's Skip, as a new user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The user is stored before launch because launch is what picks the first screen, as
        // StartTest shows.
        if ("stored".equals(System.getProperty("profile"))) AppDriver.registeredUser();
        Activity screen = AppDriver.launch(System.getProperty("link"));
        // On the splash screen retryButton is the Skip button. The class-name check keeps a view
        // with the same id on another screen from being clicked.
        android.view.View skip = screen.findViewById(R.id.retryButton);
        if (skip != null && screen.getClass().getSimpleName().equals("SplashActivity")) {
            skip.performClick();
            AppDriver.settle();
            screen = AppDriver.follow(screen);
        }
        assertNotNull(screen);
        File shot = AppDriver.screenshot(screen, new File("target/screen.png"));
        System.out.println("Reached screen: " + AppDriver.describe(screen));
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
