/*
 * Drives the app under Robolectric as a user would. `launch` resolves the package's launcher
 * intent, optionally turned into a VIEW deep link. `start` builds and shows the activity an intent
 * names, and `follow` keeps starting whatever the current screen started until one stays or an
 * intent leaves the app. `settle`, `settleUntil` and `idleUntil` advance the main looper while
 * sleeping briefly, so background threads get real time. The static server, the last outside
 * intent and the application whose providers exist live once per sandbox. `FreshProcess` reworks
 * them and process-wide library state before each test's application is created.
 */
package com.jalmetix.zachranka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import app.location.LocationTracker;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.android.controller.ActivityController;

import app.injection.AppComponent;
import application.App2;
import com.jalmetix.zachranka.core.data.store.UserStore;

import server.StubServer;

/** Starts the program the way a user does (launcher icon or deep link) and follows the screens it opens. */
public final class AppDriver {

    /**
     * Null until the first server() call in this sandbox, then kept for the sandbox's life;
     * beforeApplication uses the null to tell whether this sandbox has a server to point at.
     */
    private static StubServer server;
    /**
     * Filled by follow when a screen starts an intent without a component, and cleared at every
     * launch, so a test never sees an intent from an earlier launch.
     */
    private static Intent outside;
    /**
     * Compared by identity with the current application; since every test gets a new Application,
     * the providers are created once per test and not again on a second launch in the same test.
     */
    private static Context providersCreatedFor;

    /**
     * The stand-in server, started once per Robolectric sandbox (each has its own AppDriver class); the app's
     * base URLs point at it. The host setting is one per JVM, so it is pointed at this sandbox's server again.
     */
    public static synchronized StubServer server() throws IOException {
        // Only the first call in a sandbox starts a server; later calls reuse it.
        if (server == null) server = StubServer.start(0);
        // Set on every call, not only after starting, because another sandbox in the same JVM may
        // have pointed the shared property at its own server since.
        System.setProperty(StubServer.HOST_PROPERTY, server.url());
        return server;
    }

    /**
     * Before each test's application is created (see FreshProcess): the host setting names this sandbox's
     * server (none before its first start, as in a run of one test class), and the server holds its seed
     * again, not what earlier tests sent it.
     */
    static synchronized void beforeApplication() {
        if (server == null) {
            // A value left here by another sandbox would name a server this sandbox does not own,
            // so the property is removed instead.
            System.clearProperty(StubServer.HOST_PROPERTY);
        } else {
            System.setProperty(StubServer.HOST_PROPERTY, server.url());
            server.reset();
        }
    }

    /** Stores a registered user through the app's own UserStore, as a finished verification leaves it. */
    public static UserStore registeredUser() {
        // Writes go to the store the app's component hands out, and the tests call this before
        // launch so the first screens already read a registered user.
        UserStore users = ((AppComponent) App2.getInstance().getAppComponent()).userStore();
        users.setName("Jana Novakova");
        users.setPhone("+420777123456");
        users.setRegistered(true);
        return users;
    }

    /**
     * Launches the manifest's launcher activity (with a deep link when given) and follows started screens. First, once
     * per application, it creates the manifest's content providers, as the OS does when the process starts
     * (Robolectric creates one only when it is first used): androidx.startup's provider starts the process lifecycle.
     */
    public static Activity launch(String deepLink) throws Exception {
        // Ensures the server runs and the host property names it before any screen can send a
        // request.
        server();
        outside = null;
        Context context = RuntimeEnvironment.getApplication();
        // A second launch in the same test skips provider creation, because the application is the
        // same object.
        if (providersCreatedFor != context) {
            providersCreatedFor = context;
            // Reads the providers declared in the app's own manifest; each is instantiated from
            // its class name and registered under its declared authority.
            for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        // The launcher intent already names the launcher activity; a deep link changes only its
        // action and data, so the same activity receives the link, as with the locator link in
        // GuardianAngelTest.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (deepLink != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
        return follow(start(intent));
    }

    /** Builds, resumes and shows the activity the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible; settle then runs the
        // delays the screen posted, such as a splash timer.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Follows the activities each screen starts until one stays. */
    public static Activity follow(Activity activity) throws ClassNotFoundException {
        // At most eight hops, so screens that keep starting each other cannot loop forever; after
        // eight the last started activity is returned even if it queued another.
        for (int hop = 0; hop < 8; hop++) {
            // Takes the next queued start off the queue, so each intent is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // No queued intent means the screen stayed; an intent without a component is treated
            // as going to another app and is kept for outside instead of started.
            if (next == null || next.getComponent() == null) {
                if (next != null) outside = next;
                return activity;
            }
            // The earlier activity is neither paused nor finished; only the new one's queued
            // starts are looked at next.
            activity = start(next);
        }
        return activity;
    }

    /** The last intent a screen started for another app (browser, dialer, ...). */
    public static Intent outside() {
        return outside;
    }

    /**
     * Runs the main looper through the screens' delayed steps (splash delays, animations); between the seconds
     * the app's background work (server calls, stores) gets real time too, as it would on a device.
     */
    public static void settle() {
        // Five rounds of one second of looper time each: 5 s of virtual time and about 250 ms of
        // real time in all.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever became due during the last sleep without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles the screens (as settle does) until the check holds, at most that many times, 0.1 s of real time apart. */
    public static void settleUntil(int tries, BooleanSupplier check) throws InterruptedException {
        // The check runs first, so nothing is settled when it already holds; with 100 tries that
        // is at most about 500 s of looper time.
        for (int i = 0; i < tries && !check.getAsBoolean(); i++) {
            settle();
            Thread.sleep(100);
        }
    }

    /** Runs what is due on the main looper until the check holds, at most that many times, 0.1 s of real time apart. */
    public static void idleUntil(int tries, BooleanSupplier check) throws InterruptedException {
        // Unlike settleUntil, the looper clock never moves here; only tasks already due run, so
        // timed work is not jumped ahead.
        for (int i = 0; i < tries && !check.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen's name: the activity, and the fragment it shows when it has one. */
    public static String describe(Activity activity) {
        // Yields, for example, the tab bar activity's full name followed by " / " and the alarm
        // fragment's full name; every visible fragment adds one such segment.
        StringBuilder text = new StringBuilder(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) text.append(" / ").append(f.getClass().getName());
            }
        }
        return text.toString();
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Exact measure specs of 1080 by 1920 make the picture's size independent of the
        // configured display.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates missing parent directories so the stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Robolectric runs every test in a new Application but in the same JVM, and the test classes of one
     * configuration share a sandbox (its classes and their statics). Before each test's application is created
     * this gives it what a new process would have: the stand-in server as seeded (beforeApplication), a process
     * lifecycle that starts afresh (Robolectric does not reset it between tests): androidx.startup initializes its components
     * for the new application, and ProcessLifecycleOwner forgets the earlier applications' observers and
     * activity counts; and empty process-wide singletons. Registered in META-INF/services (as
     * AppDriver$FreshProcess, so that a run of one test class has it too); loaded in each sandbox.
     */
    public static final class FreshProcess implements TestEnvironmentLifecyclePlugin {

        /** Whether a test of this sandbox has run already (the plugin's class is loaded per sandbox). */
        private static boolean used;

        /**
         * Robolectric calls this before each test's application is created, which is the only
         * point where resetting library state cannot race the app's own startup.
         */
        @Override
        public void onSetupApplicationState() {
            // The server is re-pointed and reseeded for every test, the first one included.
            AppDriver.beforeApplication();
            // The first test in a sandbox finds its statics fresh, so only later tests need the
            // reflective reset.
            if (!used) {   // nothing initialized yet
                used = true;
                return;
            }
            // Clearing the cached initializer lets the next launch's startup provider build one
            // for the new application instead of reusing the earlier one.
            try {
                set(AppInitializer.class, null, "sInstance", null);
                ((AtomicBoolean) get(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
                // Zero counters with both sent flags set are the state of a process with no
                // started activity, so the first screen started produces ON_START and ON_RESUME
                // again; the new registry carries none of the earlier observers.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
                set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
                set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
                set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
                set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
                set(ProcessLifecycleOwner.class, owner, "mRegistry", new LifecycleRegistry(owner));
                // The default event bus with the earlier screens' subscribers, and the location tracker the
                // earlier application created last (a new process has none until its own is created).
                set(EventBus.class, null, "defaultInstance", null);
                set(LocationTracker.class, null, "current", null);
                set(Class.forName("app.location.CurrentArea"), null, "source", null);
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field stops the test instead of letting it run on state
                // left by an earlier test.
                throw new IllegalStateException("cannot reset the process state", e);
            }
        }

        /**
         * Reads static fields only, because the target passed to get is null.
         */
        private static Object get(Class<?> type, String name) throws ReflectiveOperationException {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        }

        /**
         * Pass a null target for static fields; setAccessible lets private fields be written.
         */
        private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        }
    }
}
