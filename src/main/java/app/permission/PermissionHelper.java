/*
 * Checks and requests Android runtime permissions grouped by LocationPermission, for an activity
 * or a fragment host. Checks use ContextCompat, plus AlarmHandler for notifications and
 * LocationTracker for whether location is switched on. Requests go through a ScreenTracker. A
 * HawkStore flag per element records that a prompt was started, and canRequest combines it with
 * the rationale state. A fully granted request also posts a StringArrayHolder on the default
 * EventBus.
 */
package app.permission;

import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import alarm.AlarmHandler;

import app.base2.ScreenTracker;
import app.location.LocationTracker;
import app.model.LocationPermission;
import app.model.wrapper.StringArrayHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import storage.HawkStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PermissionHelper {

    private final AlarmHandler notificationChecker;
    private final FragmentActivity host;
    private final LocationTracker locationChecker;
    private final HawkStore preferences;
    private final ScreenTracker requester;

    public PermissionHelper(FragmentActivity host, AlarmHandler notificationChecker,
            LocationTracker locationChecker, HawkStore preferences) {
        this.notificationChecker = notificationChecker;
        this.host = host;
        this.locationChecker = locationChecker;
        this.preferences = preferences;
        // The fragment constructor binds the ScreenTracker to the fragment, while grant and
        // rationale checks still use its activity.
        requester = ScreenTracker.forScreenAlt(host);
    }

    public PermissionHelper(Fragment fragment, AlarmHandler notificationChecker,
            LocationTracker locationChecker, HawkStore preferences) {
        this.notificationChecker = notificationChecker;
        this.host = fragment.requireActivity();
        this.locationChecker = locationChecker;
        this.preferences = preferences;
        requester = ScreenTracker.forScreenAlt(fragment);
    }

    /**
     * Kontroluje, jestli jsou všechna oprávnění povolena.
     */
    private boolean hasAll(String[] permissions) {
        // An empty array returns true because the loop never runs.
        for (String permission : permissions) {
            if (!isGranted(host, permission)) {
                return false;
            }
        }

        return true;
    }

    private boolean allGranted(String[] permissions, Map resultMap) {
        for (String permission : permissions) {
            // A missing key returns null and counts as not granted.
            if (resultMap.get(permission) != Boolean.TRUE) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void finishRequest(String[] permissions, t_2 emitter, Map result) {
        if (allGranted(permissions, result)) {
            // Only a full grant calls the emitter with TRUE and announces the names; any denial
            // gives FALSE and posts nothing.
            emitter.c(Boolean.TRUE);
            EventBus.getDefault().post(new StringArrayHolder(permissions));
        } else {
            emitter.c(Boolean.FALSE);
        }
    }

    /**
     * Vyvola (Runtime) request o všechna požadovaná oprávnění a tento odpoví true, pokud vše
     * uživatel povolil.
     */

    private void requestPermissions(final String[] permissions, t_2 emitter) {
        requester.track(permissions, result -> finishRequest(permissions, emitter, (Map) result));
    }

    private SingleSource afterBackgroundResult(Boolean backgroundGranted) {
        // A denied foreground location result gives false without prompting for background
        // location.
        if (!backgroundGranted) {
            return s_2.q(false);
        }
        return requestPermission(LocationPermission.LOCATION_ALWAYS);
    }

    private SingleSource afterForegroundResult(s_2 foregroundGranted) {
        return foregroundGranted.n(result -> afterBackgroundResult((Boolean) result));
    }

    private boolean anyDenied(String[] permissions) {
        for (String permission : permissions) {
            // Returns true as soon as one permission needs no rationale, which after an earlier
            // prompt means the system will not show its dialog again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                return true;
            }
        }
        return false;
    }

    public List permissionsFor(boolean withoutBackground) {
        List all = new ArrayList();
        all.add(LocationPermission.CALL_PHONE);
        all.add(LocationPermission.SEND_SMS);
        all.add(LocationPermission.LOCATION_WHEN_IN_USE);
        // Background location is a separate permission only from Android 10 (Q). Example:
        // withoutBackground false gives five entries on API 29 and four on API 28.
        if (!withoutBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            all.add(LocationPermission.LOCATION_ALWAYS);
        }
        all.add(LocationPermission.NOTIFICATIONS);
        return all;
    }

    /**
     * Základní oprávnění: poloha při používání aplikace a volání
     */
    public boolean isBasicPermission(LocationPermission element) {
        return Arrays.asList(LocationPermission.LOCATION_WHEN_IN_USE, LocationPermission
                .CALL_PHONE).contains(element);
    }

    /**
     * For notifications it also checks that notifications are allowed, for location
     * permissions that location is enabled
     */
    public boolean isAllowed(LocationPermission element) {
        if (!hasAll(element.getPermissions())) {
            return false;
        }
        // Past the OS grant, notifications also need canNotify, and both location elements need
        // location switched on.
        if (element == LocationPermission.NOTIFICATIONS) {
            return notificationChecker.canNotify();
        } else if (element == LocationPermission.LOCATION_ALWAYS || element == LocationPermission
                .LOCATION_WHEN_IN_USE) {
            return locationChecker.isLocationEnabled();
        }
        return true;
    }

    /**
     * Returns true if the permission was never requested, or if a rationale should be shown for
     * each of its permissions
     */
    public boolean canRequest(LocationPermission element) {
        String[] permissions = element.getPermissions();
        if (permissions.length == 0) {
            return false;
        }
        // With location switched off, neither location element can be requested.
        if (((element == LocationPermission.LOCATION_ALWAYS) || (element == LocationPermission
                .LOCATION_WHEN_IN_USE)) && (!locationChecker.isLocationEnabled())) {
            return false;
        }
        // Background location needs foreground first: if foreground is neither allowed nor
        // requestable, background is not requestable either. The recursion stops after one level,
        // because the foreground element skips this branch.
        if (((element == LocationPermission.LOCATION_ALWAYS) && !isAllowed(LocationPermission
                .LOCATION_WHEN_IN_USE)) && !canRequest(LocationPermission.LOCATION_WHEN_IN_USE)) {
            return false;
        }
        // With no stored flag, no prompt has started yet, so the first request is allowed.
        // Example: after an earlier prompt was denied once, the rationale is shown, so this
        // returns true; after a permanent denial it returns false.
        if (preferences.read("com.jalmetix.zachranka.cz.general.permissionRequest." + element.name()) != Boolean.TRUE) {
            return true;
        }
        return !anyDenied(permissions);
    }

    public s_2 request(String... permissions) {
        // Empty or already granted sets resolve to TRUE without prompting.
        if (permissions.length == 0 || hasAll(permissions)) {
            return s_2.q(Boolean.TRUE);
        }
        return s_2.f(emitter -> requestPermissions(permissions, emitter));
    }

    public s_2 requestPermission(LocationPermission element) {
        String[] permissions = element.getPermissions();

        if (permissions.length == 0 || hasAll(permissions)) {
            return s_2.q(Boolean.TRUE);
        }

        // The flag is stored only when a prompt will follow, and before it, so canRequest sees
        // it even if the request never completes.
        preferences.write("com.jalmetix.zachranka.cz.general.permissionRequest." + element.name(), Boolean.TRUE);

        // For background location requested before foreground is allowed, foreground is prompted
        // first and background only after its result; the nested call stores its own flag when it
        // prompts.
        if (element == LocationPermission.LOCATION_ALWAYS && !isAllowed(LocationPermission
                .LOCATION_WHEN_IN_USE)) {
            return requestPermission(LocationPermission.LOCATION_WHEN_IN_USE).d(this::afterForegroundResult);
        } else {
            return request(permissions);
        }
    }

    public boolean needsRuntimeCheck(LocationPermission element) {
        return element.requiresRuntimeCheck();
    }

}
