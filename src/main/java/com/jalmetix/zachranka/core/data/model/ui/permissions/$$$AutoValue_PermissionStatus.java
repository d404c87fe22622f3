/*
 * Holds the three values of a PermissionStatus and gives it value semantics. The constructor
 * rejects a null permission, and the accessors return the stored fields. equals, hashCode and
 * toString all work over the same three fields, so two instances with equal contents behave as one
 * in sets and as map keys.
 */
package com.jalmetix.zachranka.core.data.model.ui.permissions;

import app.model.LocationPermission;

abstract class $$$AutoValue_PermissionStatus extends PermissionStatus {

  private final LocationPermission permission;
  private final boolean isGranted;
  private final boolean isMandatory;

  $$$AutoValue_PermissionStatus(
      LocationPermission permission,
      boolean isGranted,
      boolean isMandatory) {
    // Refusing null here is what lets equals and hashCode call permission methods without null
    // checks.
    if (permission == null) {
      throw new NullPointerException("Null permission");
    }
    this.permission = permission;
    this.isGranted = isGranted;
    this.isMandatory = isMandatory;
  }

  @Override
  public boolean isGranted() {
    return isGranted;
  }

  @Override
  public boolean isMandatory() {
    return isMandatory;
  }

  @Override
  public LocationPermission permission() {
    return permission;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors rather than its fields, so any PermissionStatus
    // with the same three values compares equal.
    if (o instanceof PermissionStatus) {
      PermissionStatus that = (PermissionStatus) o;
      return (this.permission.equals(that.permission()))
           && (this.isGranted == that.isGranted())
           && (this.isMandatory == that.isMandatory());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes field order matter, so isGranted=true with
    // isMandatory=false hashes differently from the reverse. Booleans add 1231 for true and 1237
    // for false.
    h *= 1000003;
    h ^= permission.hashCode();
    h *= 1000003;
    h ^= isGranted ? 1231 : 1237;
    h *= 1000003;
    h ^= isMandatory ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "PermissionStatus{"
         + "permission=" + permission + ", "
         + "isGranted=" + isGranted + ", "
         + "isMandatory=" + isMandatory
        + "}";
  }

}
