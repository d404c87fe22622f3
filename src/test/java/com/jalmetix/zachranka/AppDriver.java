package com.jalmetix.zachranka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Starts the program the way a user does (launcher icon or deep link) and follows the screens it opens. */
public final class AppDriver {

    private static StubServer server;

    /** The stand-in server, started once per test JVM; the app's base URLs point at it. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) server = StubServer.start(0);
        return server;
    }

    /** Launches the manifest's launcher activity (with a deep link when given) and follows started screens. */
    public static Activity launch(String deepLink) throws Exception {
        server();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (deepLink != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
        return follow(start(intent));
    }

    /** Builds, resumes and shows the activity the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Follows the activities each screen starts until one stays. */
    public static Activity follow(Activity activity) throws ClassNotFoundException {
        for (int hop = 0; hop < 8; hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return activity;
            activity = start(next);
        }
        return activity;
    }

    /** Runs the main looper through the screens' delayed steps (splash delays, animations). */
    public static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen's name: the activity, and the fragment it shows when it has one. */
    public static String describe(Activity activity) {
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
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
