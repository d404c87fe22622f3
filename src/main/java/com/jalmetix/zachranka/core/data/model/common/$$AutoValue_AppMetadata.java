/*
 * Holds an app metadata value of two ints and a DateTime, rejecting a null updated when
 * constructed, and defines toString, equals and hashCode over all three fields. equals accepts any
 * AppMetadata and reads the other side through its accessors.
 */
package com.jalmetix.zachranka.core.data.model.common;

import datetime.DateTime;

abstract class $$AutoValue_AppMetadata extends AppMetadata {

  private final int version;
  private final int installedVersion;
  private final DateTime updated;

  $$AutoValue_AppMetadata(
      int version,
      int installedVersion,
      DateTime updated) {
    this.version = version;
    this.installedVersion = installedVersion;
    // updated must be non-null because equals and hashCode call methods on it without checking.
    if (updated == null) {
      throw new NullPointerException("Null updated");
    }
    this.updated = updated;
  }

  @Override public int version() {
    return version;
  }

  @Override public int installedVersion() {
    return installedVersion;
  }

  @Override public DateTime updated() {
    return updated;
  }

  @Override
  public String toString() {
    return "AppMetadata{"
         + "version=" + version + ", "
         + "installedVersion=" + installedVersion + ", "
         + "updated=" + updated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppMetadata) {
      AppMetadata that = (AppMetadata) o;
      return (this.version == that.version())
           && (this.installedVersion == that.installedVersion())
           && (this.updated.equals(that.updated()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, wrapping on int overflow; for version 2 the first two steps give 1000003 ^ 2 =
    // 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= version;
    h$ *= 1000003;
    h$ ^= installedVersion;
    h$ *= 1000003;
    h$ ^= updated.hashCode();
    return h$;
  }

}
