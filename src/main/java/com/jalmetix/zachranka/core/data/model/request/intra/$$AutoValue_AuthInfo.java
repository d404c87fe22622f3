/*
 * Holds the four String values of an AuthInfo and implements value semantics over them: two
 * instances are equal when every field matches, with null matching only null. hashCode folds the
 * same fields in the same order, so equal objects hash alike.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// Value class of AuthInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_AuthInfo extends AuthInfo {

  private final String grantType;
  private final String clientId;
  private final String deviceId;
  private final String refreshToken;

  /**
   * Stores each argument as given, and null is accepted for any of them.
   */
  $$AutoValue_AuthInfo(String grantType, String clientId, String deviceId, String refreshToken) {
    this.grantType = grantType;
    this.clientId = clientId;
    this.deviceId = deviceId;
    this.refreshToken = refreshToken;
  }

  @Override
  public String grantType() {
    return grantType;
  }

  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    // Every field, including refreshToken, appears verbatim in this text.
    return "AuthInfo{"
        + "grantType=" + grantType + ", "
        + "clientId=" + clientId + ", "
        + "deviceId=" + deviceId + ", "
        + "refreshToken=" + refreshToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the AuthInfo type, and reading the other side through its accessors, lets any
    // AuthInfo implementation compare equal to this one.
    if (o instanceof AuthInfo) {
      AuthInfo that = (AuthInfo) o;
      return (this.grantType == null ? that.grantType() == null : this.grantType.equals(that.grantType()))
          && (this.clientId == null ? that.clientId() == null : this.clientId.equals(that.clientId()))
          && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, where a null field adds 0. An
    // instance with grantType null gives 1000003 after the first two steps, and int overflow
    // simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (grantType == null) ? 0 : grantType.hashCode();
    h *= 1000003;
    h ^= (clientId == null) ? 0 : clientId.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    return h;
  }

}
