/*
 * Builds the permission-status list. It asks PermissionHelper for its permissions, filtered by
 * includeGranted, pairs each one in order with isAllowed into a PermissionStatus, and emits the
 * list as one SingleResult. configure must run before createSource, since repository starts null.
 */
package permission;

import reactive.SingleResult;

import app.model.LocationPermission;
import app.permission.PermissionHelper;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxSingleUseCase;

public class PermissionStatusTask extends RxSingleUseCase {

    private PermissionHelper repository;
    private boolean includeGranted = false;

    @Override
    protected SingleResult createSource() {
        final var permissions = (List<LocationPermission>) repository.permissionsFor(includeGranted);
        final var statusList = new ArrayList<PermissionStatus>();
        for (final var permission : permissions) {
            var status = PermissionStatus.forPermission(permission, repository.isAllowed(permission));
            statusList.add(status);
        }
        return SingleResult.of(statusList);
    }

    /**
     * Returns this so the call can be chained.
     */
    public PermissionStatusTask configure(final PermissionHelper repository, final boolean includeGranted) {
        this.repository = repository;
        this.includeGranted = includeGranted;
        return this;
    }
}
