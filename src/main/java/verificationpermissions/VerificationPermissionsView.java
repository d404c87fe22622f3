// The permissions page of the older verification flow.
package verificationpermissions;

import androidx.fragment.app.Fragment;

import app.model.LocationPermission;

import base.BaseActivity;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.List;

import presenterbase.PresenterModel;

public interface VerificationPermissionsView extends PresenterModel {
    BaseActivity getBaseActivity();

    /** The fragment the permission requests are registered on. */
    Fragment asFragment();

    /**
     * Gets each refreshed status list, and only while attached.
     */
    void showPermissions(List<PermissionStatus> permissions);

    /**
     * Shown instead of a request when the permission says a rationale should come first.
     */
    void showRationaleDialog(LocationPermission permission);

    /**
     * Shown for a permission that can be requested and needs no runtime check.
     */
    void showPermanentlyDenied(LocationPermission permission);

    /**
     * Shown after a request ends without a grant.
     */
    void showPermanentlyDeniedSettings(LocationPermission permission);
}
