// Runtime-permission checks and requests for the tab bar, made on the activity in the foreground.
package com.jalmetix.zachranka.core.ui.tabbar;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.model.LocationPermission;

import application.App2;

import io.reactivex.Single;

import java.util.Map;

/**
 * Static helpers only. Every check uses the app instance, and requests also need the activity
 * currently in the foreground.
 */
final class PermissionChecker {

    private PermissionChecker() {
    }

    /** Asks for the permission's Android permissions; true when all were granted. */
    static Single<Boolean> request(LocationPermission permission) {
        // The body runs on every subscription, so each subscriber can start its own request.
        return Single.create(emitter -> {
            Activity activity = foreground();
            // If everything is already granted, or there is no ComponentActivity to ask through
            // (null included), the current grant state is emitted without a prompt.
            if (isGranted(permission) || !(activity instanceof ComponentActivity)) {
                emitter.onSuccess(isGranted(permission));
                return;
            }
            // A one-element array lets the result callback reach the launcher, which is assigned
            // only after register returns.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // The key is built from the permission name, so requests for the same permission share
            // one key. The launcher is registered on the registry without a lifecycle owner, so it
            // must be unregistered by hand, which the callback does first.
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "tabbar.permission." + permission.name(), new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        // True only if no entry is FALSE. Results of A granted and B denied give
                        // false.
                        emitter.onSuccess(!result.containsValue(Boolean.FALSE));
                    });
            // All Android permissions of the group are requested in one prompt.
            launcher[0].launch(permission.getPermissions());
        });
    }

    static boolean isGranted(LocationPermission permission) {
        App2 app = App2.getInstance();
        // Checked against the application context. An empty permission list counts as granted.
        for (String name : permission.getPermissions()) {
            if (ContextCompat.checkSelfPermission(app, name) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** False when the platform has nothing to ask for this permission (e.g. notifications before Android 13). */
    static boolean isAvailable(LocationPermission permission) {
        // The answer comes entirely from LocationPermission.
        return permission.requiresRuntimeCheck();
    }

    static boolean needsRationale(LocationPermission permission) {
        Activity activity = foreground();
        // Without a foreground activity, no rationale is reported.
        if (activity == null) return false;
        for (String name : permission.getPermissions()) {
            // One permission that needs a rationale is enough to return true.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) return true;
        }
        return false;
    }

    private static Activity foreground() {
        // Null while the app instance is not set, and otherwise whatever App2 holds as the current
        // activity, which may also be null.
        return App2.getInstance() != null ? App2.getInstance().getCurrentActivity() : null;
    }
}
