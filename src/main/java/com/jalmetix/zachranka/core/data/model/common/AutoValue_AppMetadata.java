/*
 * Immutable AppMetadata value carrying a version, an installed version and an update time. Each
 * with-method builds a new instance that copies the two untouched values from this one and
 * replaces only the named value.
 */
package com.jalmetix.zachranka.core.data.model.common;

import datetime.DateTime;

final class AutoValue_AppMetadata extends $AutoValue_AppMetadata {
  AutoValue_AppMetadata(
      int version,
      int installedVersion,
      DateTime updated) {
    super(version, installedVersion, updated);
  }

  @Override public final AppMetadata withInstalledVersion(int installedVersion) {
    return new AutoValue_AppMetadata(this.version(), installedVersion, this.updated());
  }

  @Override public final AppMetadata withUpdated(DateTime updated) {
    return new AutoValue_AppMetadata(this.version(), this.installedVersion(), updated);
  }

  @Override public final AppMetadata withVersion(int version) {
    return new AutoValue_AppMetadata(version, this.installedVersion(), this.updated());
  }
}
