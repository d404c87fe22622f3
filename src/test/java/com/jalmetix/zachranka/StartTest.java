package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: launcher -> splash -> verification or tab bar, and the maintenance screen.
 * Screens are named, not imported, so this file compiles while parts of the app are still left out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
        // The profile is stored the way the app stores it: through its UserStore (app component).
        Application app = RuntimeEnvironment.getApplication();
        Object users = call(call(app, "getAppComponent"), "userStore");
        call(users, "setName", "Jana Novakova");
        call(users, "setPhone", "+420777123456");
        call(users, "setRegistered", Boolean.TRUE);
        Activity screen = AppDriver.launch(null);
        assertEquals(UI + "tabbar.TabBarActivity", screen.getClass().getName());
        assertTrue(AppDriver.describe(screen), AppDriver.describe(screen).contains(UI + "alarm."));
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

    /** Calls a public method by name (the app's classes are not imported, see above). */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }
}
