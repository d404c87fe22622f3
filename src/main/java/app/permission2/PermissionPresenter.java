/*
 * Feeds a PermissionView from the list injected at construction. bindView must run first: it
 * checks for a missing mandatory permission, pushes the list, headline and warning flag, and keeps
 * the view so the two loading calls can reach it. After detach clears the view, those calls do
 * nothing.
 */
package app.permission2;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the permission statuses collected when a test alarm ran: the list, a granted/missing
 * headline and the settings footer while a mandatory permission is not granted.
 */
public class PermissionPresenter {
    private final List permissions;
    private final ResourceHelper resources;
    private PermissionView view;

    @Inject
    public PermissionPresenter(ArrayList permissions, ResourceHelper resources) {
        // A null list becomes empty, so bindView then shows the granted subtitle and no warning.
        this.permissions = permissions != null ? permissions : new ArrayList();
        this.resources = resources;
    }

    private boolean isMissingMandatory() {
        for (Object item : permissions) {
            // Each element is cast to PermissionStatus, and any other type throws
            // ClassCastException.
            PermissionStatus status = (PermissionStatus) item;
            if (status.isMandatory() && !status.isGranted()) return true;
        }
        return false;
    }

    public void bindView(PermissionView view) {
        this.view = view;
        boolean missing = isMissingMandatory();
        view.setPermissions(permissions);
        view.setTitleAndSubtitle(resources.getString(ResourceIds.alarm_permission_grant),
                resources.getString(missing ? ResourceIds.alarm_activation_permissions_missing : ResourceIds.alarm_activation_permissions_granted));
        view.setShowWarning(missing);
    }

    /** Confirm: the screen closes without opening the settings. */
    public void hideLoading() {
        if (view != null) view.setLoading(false);
    }

    /** Settings footer: the screen closes and the caller opens the permission settings. */
    public void showLoading() {
        if (view != null) view.setLoading(true);
    }

    public void detach() {
        view = null;
    }
}
