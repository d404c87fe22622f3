/*
 * Implements RemoteNotificationRegistration as an immutable value of eight text properties. The
 * constructor sets them once, the accessors read them, and toString, equals and hashCode go over
 * them in declared order. Each withX method returns a new AutoValue_RemoteNotificationRegistration
 * with one value replaced and the rest copied through the accessors, leaving this object as it
 * was. The withX methods are listed alphabetically, unlike the fields, so their argument lists
 * must still follow the constructor's order.
 */
package com.jalmetix.zachranka.data.model.request;

// Value class of RemoteNotificationRegistration: fields, accessors, equals/hashCode/toString.
abstract class $AutoValue_RemoteNotificationRegistration extends RemoteNotificationRegistration {

  private final String firebaseToken;
  private final String dateTime;
  private final String deviceName;
  private final String deviceId;
  private final String language;
  private final String appVersion;
  private final String systemVersion;
  private final String system;

  /**
   * deviceName comes before deviceId here, the reverse of EmergencySandbox. Both are Strings, so a
   * swapped pair compiles and goes unnoticed.
   */
  $AutoValue_RemoteNotificationRegistration(String firebaseToken, String dateTime, String deviceName, String deviceId, String language, String appVersion, String systemVersion, String system) {
    this.firebaseToken = firebaseToken;
    this.dateTime = dateTime;
    this.deviceName = deviceName;
    this.deviceId = deviceId;
    this.language = language;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.system = system;
  }

  @Override
  public String firebaseToken() {
    return firebaseToken;
  }

  @Override
  public String dateTime() {
    return dateTime;
  }

  @Override
  public String deviceName() {
    return deviceName;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String language() {
    return language;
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
  public String system() {
    return system;
  }

  /**
   * Prints all eight properties in declared order; a null prints as the word null.
   */
  @Override
  public String toString() {
    return "RemoteNotificationRegistration{"
        + "firebaseToken=" + firebaseToken + ", "
        + "dateTime=" + dateTime + ", "
        + "deviceName=" + deviceName + ", "
        + "deviceId=" + deviceId + ", "
        + "language=" + language + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "system=" + system
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RemoteNotificationRegistration with the same eight values is equal, with its values read
    // through its accessors. Null and other types give false.
    if (o instanceof RemoteNotificationRegistration) {
      RemoteNotificationRegistration that = (RemoteNotificationRegistration) o;
      // Each field is compared null-safely: two nulls match, but a null and a value do not. The
      // first mismatch ends the check.
      return (this.firebaseToken == null ? that.firebaseToken() == null : this.firebaseToken.equals(that.firebaseToken()))
          && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()))
          && (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
          && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()))
          && (this.systemVersion == null ? that.systemVersion() == null : this.systemVersion.equals(that.systemVersion()))
          && (this.system == null ? that.system() == null : this.system.equals(that.system()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR walk, in the field order equals uses, so equal
   * values hash alike. With all eight fields null, h is 1 multiplied by 1000003 eight times,
   * wrapping as an int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (firebaseToken == null) ? 0 : firebaseToken.hashCode();
    h *= 1000003;
    h ^= (dateTime == null) ? 0 : dateTime.hashCode();
    h *= 1000003;
    h ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h *= 1000003;
    h ^= (systemVersion == null) ? 0 : systemVersion.hashCode();
    h *= 1000003;
    h ^= (system == null) ? 0 : system.hashCode();
    return h;
  }

  /**
   * Only appVersion changes. It is the sixth argument even though this method is listed first.
   */
  @Override
  public final RemoteNotificationRegistration withAppVersion(String appVersion) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), this.deviceName(), this.deviceId(), this.language(), appVersion, this.systemVersion(), this.system());
  }

  @Override
  public final RemoteNotificationRegistration withDateTime(String dateTime) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), dateTime, this.deviceName(), this.deviceId(), this.language(), this.appVersion(), this.systemVersion(), this.system());
  }

  @Override
  public final RemoteNotificationRegistration withDeviceId(String deviceId) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), this.deviceName(), deviceId, this.language(), this.appVersion(), this.systemVersion(), this.system());
  }

  @Override
  public final RemoteNotificationRegistration withDeviceName(String deviceName) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), deviceName, this.deviceId(), this.language(), this.appVersion(), this.systemVersion(), this.system());
  }

  /**
   * The token is the first argument, so a new token yields a new registration with the same date
   * and device details. The old object stays unchanged.
   */
  @Override
  public final RemoteNotificationRegistration withFirebaseToken(String firebaseToken) {
    return new AutoValue_RemoteNotificationRegistration(firebaseToken, this.dateTime(), this.deviceName(), this.deviceId(), this.language(), this.appVersion(), this.systemVersion(), this.system());
  }

  @Override
  public final RemoteNotificationRegistration withLanguage(String language) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), this.deviceName(), this.deviceId(), language, this.appVersion(), this.systemVersion(), this.system());
  }

  /**
   * system is the last argument, after systemVersion, even though this method comes before
   * withSystemVersion.
   */
  @Override
  public final RemoteNotificationRegistration withSystem(String system) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), this.deviceName(), this.deviceId(), this.language(), this.appVersion(), this.systemVersion(), system);
  }

  @Override
  public final RemoteNotificationRegistration withSystemVersion(String systemVersion) {
    return new AutoValue_RemoteNotificationRegistration(this.firebaseToken(), this.dateTime(), this.deviceName(), this.deviceId(), this.language(), this.appVersion(), systemVersion, this.system());
  }

}
