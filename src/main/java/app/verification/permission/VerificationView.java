/*
 * Callbacks the presenter uses to update the permission screen: fill the list, or show one of
 * three dialogs for a permission.
 */
package app.verification.permission;

import app.model.LocationPermission;
import presenterbase.DetailContext;

import java.util.List;

public interface VerificationView extends DetailContext {

    void showItems(List data);

    void showPermissionRetry(LocationPermission permission);

    void showPermissionDialog(LocationPermission permission);

    void showPermissionRationale(LocationPermission permission);
}
