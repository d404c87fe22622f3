/*
 * Holds the eight String values of an EducationUser and gives it value semantics. Accessors return
 * the stored fields, toString lists them all, and equals and hashCode walk them in the same order
 * so equal objects hash alike.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// Value class of EducationUser: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_EducationUser extends EducationUser {

  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  private final String language;
  private final String fcmToken;
  private final String activationCode;

  /**
   * Every argument is stored as given, nulls included, and the fields are final, so an instance
   * never changes.
   */
  $$AutoValue_EducationUser(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, String language, String fcmToken, String activationCode) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.platform = platform;
    this.language = language;
    this.fcmToken = fcmToken;
    this.activationCode = activationCode;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String deviceName() {
    return deviceName;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String fcmToken() {
    return fcmToken;
  }

  @Override
  public String activationCode() {
    return activationCode;
  }

  @Override
  public String toString() {
    // All eight fields appear in declaration order. A null field is printed as the word null,
    // because string concatenation renders it that way.
    return "EducationUser{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "language=" + language + ", "
        + "fcmToken=" + fcmToken + ", "
        + "activationCode=" + activationCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both sides are compared through the EducationUser type, so a different implementation with
    // the same eight values is still equal.
    if (o instanceof EducationUser) {
      EducationUser that = (EducationUser) o;
      // Each field is compared null-safely: a null equals only a null, otherwise String.equals
      // decides, and the chain stops at the first mismatch.
      return (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
          && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()))
          && (this.systemVersion == null ? that.systemVersion() == null : this.systemVersion.equals(that.systemVersion()))
          && (this.platform == null ? that.platform() == null : this.platform.equals(that.platform()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
          && (this.activationCode == null ? that.activationCode() == null : this.activationCode.equals(that.activationCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are folded in the same order that equals checks them. Each one multiplies the
    // running value by 1000003 before XORing in its hash, with a null contributing 0. All fields
    // null gives 1 multiplied by 1000003 eight times, wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h *= 1000003;
    h ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h *= 1000003;
    h ^= (systemVersion == null) ? 0 : systemVersion.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : platform.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= (fcmToken == null) ? 0 : fcmToken.hashCode();
    h *= 1000003;
    // activationCode is folded in last. Adding a field means adding a multiply-and-XOR step here
    // as well as a clause in equals, so the two stay consistent.
    h ^= (activationCode == null) ? 0 : activationCode.hashCode();
    return h;
  }

}
