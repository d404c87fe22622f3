/*
 * Static setters that fill the fragment's router, adapter and presenter5 fields, which stay null
 * until called. setupRecycler, openPermissionSettings and the lifecycle callbacks all read them.
 */
package app.verification.permission;

import app.location.LocationTracker;
import app.permissions.PermissionAdapter;

public abstract class VerificationFragmentInjector {

    public static void injectRouter(VerificationFragment instance, LocationTracker router) {
        instance.router = router;
    }

    public static void injectAdapter(VerificationFragment instance, PermissionAdapter adapter6) {
        instance.adapter = adapter6;
    }

    public static void injectPresenter(VerificationFragment instance, VerificationPresenter presenter5) {
        instance.presenter5 = presenter5;
    }
}
