/*
 * Adds no state or behaviour: the constructor passes the three values unchanged to the class that
 * checks and stores them.
 */
package com.jalmetix.zachranka.core.data.model.ui.permissions;

import app.model.LocationPermission;

abstract class $AutoValue_PermissionStatus extends $$AutoValue_PermissionStatus {

  $AutoValue_PermissionStatus(
      LocationPermission permission,
      boolean isGranted,
      boolean isMandatory) {
    super(
        permission,
        isGranted,
        isMandatory);
  }

}
