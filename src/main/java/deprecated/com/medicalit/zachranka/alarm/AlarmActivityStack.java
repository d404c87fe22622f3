/*
 * Hosts the alarm screens as child activities inside one window, tracking their ids on a stack.
 * Push starts a child through the LocalActivityManager and shows its window; pop destroys the top
 * one and shows the one beneath. The group starts with AlarmActivity. Pause arms ZachrankaApp's
 * grace timer, and resume cancels it; if the app had been marked backgrounded, resume also
 * restarts the AlarmController.
 */
package deprecated.com.medicalit.zachranka.alarm;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaApp;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.util.Stack;

/**
 * Class that represents a group of pushed activities which allows us to
 * have and manage multiple views within a single activity
 */
public class AlarmActivityStack extends ActivityGroup {
    private Stack<String> activityStack;


    public void popActivity() {
        // With one entry left the group finishes, yet the top child is still destroyed; the stack
        // is then empty, so nothing is shown again.
        if (activityStack.size() == 1) {
            finish();
        }

        LocalActivityManager mgr = getLocalActivityManager();
        mgr.destroyActivity(activityStack.pop(), true);
        if (activityStack.size() > 0) {
            // The previous child is started again under its id with the intent it was first given,
            // and its window becomes the content.
            Intent lastIntent = mgr.getActivity(activityStack.peek()).getIntent();
            Window newWindow = mgr.startActivity(activityStack.peek(), lastIntent);
            setContentView(newWindow.getDecorView());
        }
    }

    /**
     * Pushes an activity view onto the activity stack
     *
     * @param id     The ID of the Activity to be pushed
     * @param intent The associated intent
     */
    public void pushActivity(String id, Intent intent) {
        Window newWindow = getLocalActivityManager().startActivity(id, intent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // The id is pushed only when a window came back, so the stack matches what has been shown.
        if (newWindow != null) {
            activityStack.push(id);
            setContentView(newWindow.getDecorView());
        }
    }

    /**
     * A child calling finish pops only itself instead of ending the whole group.
     */
    public void finishFromChild(Activity child) {
        popActivity();
    }

    public void onBackPressed() {
        popActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (activityStack == null) {
            activityStack = new Stack<String>();
        }
        pushActivity("AlarmActivity", new Intent(this, AlarmActivity.class));

    }

    @Override
    protected void onPause() {
        super.onPause();
        ((App) getApplication()).getZachrankaApp().startBackgroundTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the explanation dialog.
            case 100: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AlarmController.getInstance(this).start();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.alert_permission_location);
                    builder.setMessage(R.string.alert_permission_location_message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.alert_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
                return;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        ZachrankaApp app = ((App) getApplication()).getZachrankaApp();

        // The flag must be read before cancelBackgroundTimer, which clears it; in the other order
        // the AlarmController would not restart after a real background period.
        if (app.inBackground) {
            if (android.support.v4.a.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                android.support.v4.a.a_2.a(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    100);

            } else {
                AlarmController.getInstance(this).start();

            }
            app.markForeground();
        }

        // A resume within 3000 ms of onPause cancels the task, so moving between screens is not
        // treated as leaving the app.
        app.cancelBackgroundTimer();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
