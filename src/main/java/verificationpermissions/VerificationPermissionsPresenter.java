// Permissions page: lists each permission with its state; a tap asks for it (with its rationale first), or leads to the settings once it was refused.
package verificationpermissions;

import alarm.AlarmHandler;

import app.location.LocationTracker;
import app.model.LocationPermission;
import app.permission.PermissionHelper;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import permission.PermissionStatusTask;

import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;

import storage.HawkStore;

public class VerificationPermissionsPresenter extends BasePresenter<VerificationPermissionsView> {
    /**
     * Configured with the current helper on every refresh and run once; its list reaches the view
     * unchanged.
     */
    private final PermissionStatusTask statusTask;
    private final AlarmHandler notificationChecker;
    private final LocationTracker locationChecker;
    private final HawkStore preferences;
    /**
     * Built in attachView from the view's fragment and never cleared here, so it is null only
     * until the first attach; refreshPermissions and getPermissionStates check for that.
     */
    private PermissionHelper permissions;

    public VerificationPermissionsPresenter(PermissionStatusTask statusTask, AlarmHandler notificationChecker,
            LocationTracker locationChecker, HawkStore preferences) {
        this.statusTask = statusTask;
        this.notificationChecker = notificationChecker;
        this.locationChecker = locationChecker;
        this.preferences = preferences;
    }

    @Override
    public void attachView(VerificationPermissionsView view) {
        super.attachView(view);
        // A new helper per attach, because requests must go through the fragment of the view that
        // is attached now.
        permissions = new PermissionHelper(view.asFragment(), notificationChecker, locationChecker, preferences);
        refreshPermissions();
    }

    public void refreshPermissions() {
        if (permissions == null) {
            return;
        }
        // A result that arrives after detach is dropped rather than shown.
        statusTask.configure(permissions, true).execute(new ErrorLoggingSingleObserver<List<PermissionStatus>>() {
            @Override
            public void c(List<PermissionStatus> items) {
                super.c(items);
                if (isViewAttached()) {
                    getView().showPermissions(items);
                }
            }
        });
    }

    /**
     * Granted: nothing to ask. Not requestable (asked before and refused, or location off) or needing
     * a runtime check: the rationale first where it has one, else requested now. Otherwise: shown as
     * permanently denied.
     */
    public void onPermissionSelected(LocationPermission permission) {
        // The attached check comes first: before the first attach permissions is null, and the
        // short-circuit keeps isAllowed from being called on it.
        if (!isViewAttached() || permissions.isAllowed(permission)) {
            return;
        }
        // Example: a permission asked before and refused has canRequest false and still goes this
        // way, to its rationale or a new request; the else branch is reached only when it can be
        // requested and needs no runtime check.
        if (!permissions.canRequest(permission) || permissions.needsRuntimeCheck(permission)) {
            if (permission.shouldShowRationale()) {
                getView().showRationaleDialog(permission);
            } else {
                requestPermission(permission);
            }
        } else {
            getView().showPermanentlyDenied(permission);
        }
    }

    /**
     * Unlike onPermissionSelected it does not test for an attached view, and the helper must
     * already exist, so it is only usable after attachView.
     */
    public void requestPermission(LocationPermission permission) {
        permissions.requestPermission(permission).a(new ErrorLoggingMaybeObserver<Boolean>() {
            @Override
            public void onResult(Boolean granted) {
                super.onResult(granted);
                // The list is reloaded after every answer, granted or not, so the rows show the
                // new state.
                refreshPermissions();
                // Boolean.TRUE.equals counts a null answer as a refusal, so false and null both
                // lead to the settings dialog.
                if (!Boolean.TRUE.equals(granted) && isViewAttached()) {
                    getView().showPermanentlyDeniedSettings(permission);
                }
            }
        });
    }

    /** The permissions granted now, in their list order. */
    public List<LocationPermission> getPermissionStates() {
        // Stays empty before the first attach.
        List<LocationPermission> granted = new ArrayList<>();
        if (permissions != null) {
            // Each item is cast to LocationPermission, so permissionsFor must yield only those;
            // the result keeps permissionsFor's order.
            for (Object permission : permissions.permissionsFor(true)) {
                if (permissions.isAllowed((LocationPermission) permission)) {
                    granted.add((LocationPermission) permission);
                }
            }
        }
        return granted;
    }
}
