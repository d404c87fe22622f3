/*
 * Checks where start-up leads when AppDriver launches the app. A fresh install stops at splash and
 * goes on to verification after Skip. A stored registered user lands on the tab bar's alarm tab
 * and gets a push token. An alarm link sent while the tab bar runs reaches it as a new intent. The
 * remote-config maintenance flag sends launch to the maintenance screen. Each test compares
 * activity class names against the UI package prefix.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: launcher -> splash -> verification or tab bar, and the maintenance screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Screens are found by full class name under this prefix, so moving an activity to another
     * package fails these assertions.
     */
    private static final String UI = "com.jalmetix.zachranka.core.ui.";

    @Test
    public void freshInstallReachesVerificationAfterSkip() throws Exception {
        Activity splash = AppDriver.launch(null);
        assertEquals(UI + "splash.SplashActivity", splash.getClass().getName());
        splash.findViewById(R.id.retryButton).performClick();   // "Skip"
        AppDriver.settle();
        assertEquals(UI + "verification.VerificationActivity", AppDriver.follow(splash).getClass().getName());
    }

    @Test
    public void storedProfileReachesTabBarWithAlarmTab() throws Exception {
        UserStore users = AppDriver.registeredUser();
        Activity screen = AppDriver.launch(null);
        assertEquals(UI + "tabbar.TabBarActivity", screen.getClass().getName());
        // describe is the failure message, so a failed check prints what AppDriver reports about
        // the screen.
        assertTrue(AppDriver.describe(screen), AppDriver.describe(screen).contains(UI + "alarm."));
        // The app's lifecycle observer saw the process come to the foreground: it fetched the push token.
        AppDriver.settleUntil(20, () -> users.getUser().fcmToken() != null);
        assertNotNull(users.getUser().fcmToken());
    }

    @Test
    public void alarmLinkWhileTheTabBarRunsSwitchesItToTheAlarmTab() throws Exception {
        AppDriver.registeredUser();
        // The tab bar opens on the profile tab first, so the later switch to the alarm tab can be
        // seen. assertFalse proves the alarm tab was not already showing.
        Activity tabs = AppDriver.launch("zachranka://profile");
        assertFalse(AppDriver.describe(tabs), AppDriver.describe(tabs).contains(UI + "alarm."));
        Context app = tabs.getApplication();
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("zachranka://alarm"));
        // The link goes through the launcher screen. Robolectric only records the intent that
        // screen starts, so that intent is handed to the running tab bar by hand.
        Intent toTabs = shadowOf(AppDriver.start(link)).getNextStartedActivity();
        new Instrumentation().callActivityOnNewIntent(tabs, toTabs);   // single top: the running tab bar gets it
        AppDriver.settle();
        assertTrue(AppDriver.describe(tabs), AppDriver.describe(tabs).contains(UI + "alarm."));
    }

    @Test
    public void maintenanceFlagOpensMaintenanceScreen() throws Exception {
        // Start-up has loaded the remote config (defaults: off); then it answers general_maintenancemode = true.
        AppDriver.settle();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("general_maintenancemode", true));
        try {
            assertEquals(UI + "maintenance.MaintenanceActivity", AppDriver.launch(null).getClass().getName());
        } finally {   // the stand-in config outlives the test's application
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("general_maintenancemode", false));
        }
    }

}
