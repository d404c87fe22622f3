/*
 * Immutable holder of a sandbox emergency answer's two nullable fields, which the constructor sets
 * once. Equality and hashing go field by field, and two nulls count as equal.
 */
package com.jalmetix.zachranka.data.model.response;

// Value class of EmergencySandboxResponse: fields, accessors, equals/hashCode/toString.
abstract class $AutoValue_EmergencySandboxResponse extends EmergencySandboxResponse {

  private final Boolean success;
  private final String message;

  $AutoValue_EmergencySandboxResponse(Boolean success, String message) {
    this.success = success;
    this.message = message;
  }

  @Override
  public Boolean success() {
    return success;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "EmergencySandboxResponse{"
        + "success=" + success + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmergencySandboxResponse is accepted and read through its accessors, so another subclass
    // with the same success and message is equal to this one.
    if (o instanceof EmergencySandboxResponse) {
      EmergencySandboxResponse that = (EmergencySandboxResponse) o;
      return (this.success == null ? that.success() == null : this.success.equals(that.success()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with 0 for null. For
    // two null fields the int overflow gives 1000003 * 1000003 = -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (success == null) ? 0 : success.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

}
