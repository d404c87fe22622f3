/*
 * Implements EmergencySandbox as an immutable value: fifteen final fields that the constructor
 * sets once and the accessors read back. toString, equals and hashCode all walk the fields in the
 * same declared order. Each withX method leaves this object alone and builds a new
 * AutoValue_EmergencySandbox that takes the one new value and copies the other fourteen through
 * the accessors. Adding, removing or reordering a property means changing the field list, the
 * constructor, every withX call, toString, equals and hashCode together, or equal objects may stop
 * hashing alike.
 */
package com.jalmetix.zachranka.data.model.request;

// Value class of EmergencySandbox: fields, accessors, equals/hashCode/toString.
abstract class $AutoValue_EmergencySandbox extends EmergencySandbox {

  /**
   * Every property except lat and lng is held as text, so numbers such as battery level, accuracy
   * and altitude must already be strings when passed in.
   */
  private final String text;
  private final String dateTime;
  private final String deviceId;
  private final String deviceName;
  private final String batteryLevel;
  private final String language;
  private final String accuracy;
  private final String old;
  private final String altitude;
  /**
   * lat and lng are the only numeric properties. Because equals compares them as Doubles, NaN
   * matches NaN while 0.0 and -0.0 differ.
   */
  private final Double lat;
  private final Double lng;
  private final String appVersion;
  private final String systemVersion;
  private final String type;
  private final String educationReferral;

  /**
   * Arguments are positional and mostly Strings, so swapping two of them compiles but silently
   * mixes the values. Nulls are accepted for every property.
   */
  $AutoValue_EmergencySandbox(String text, String dateTime, String deviceId, String deviceName, String batteryLevel, String language, String accuracy, String old, String altitude, Double lat, Double lng, String appVersion, String systemVersion, String type, String educationReferral) {
    this.text = text;
    this.dateTime = dateTime;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.batteryLevel = batteryLevel;
    this.language = language;
    this.accuracy = accuracy;
    this.old = old;
    this.altitude = altitude;
    this.lat = lat;
    this.lng = lng;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.type = type;
    this.educationReferral = educationReferral;
  }

  /**
   * The accessors hand back the stored references. Since only Strings and Doubles are held,
   * nothing can change the object through them.
   */
  @Override
  public String text() {
    return text;
  }

  @Override
  public String dateTime() {
    return dateTime;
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
  public String batteryLevel() {
    return batteryLevel;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String accuracy() {
    return accuracy;
  }

  @Override
  public String old() {
    return old;
  }

  @Override
  public String altitude() {
    return altitude;
  }

  @Override
  public Double lat() {
    return lat;
  }

  @Override
  public Double lng() {
    return lng;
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
  public String type() {
    return type;
  }

  @Override
  public String educationReferral() {
    return educationReferral;
  }

  /**
   * Lists every property as name=value in declared order. String concatenation prints a null as
   * the word null, so this text cannot tell a null from the string "null".
   */
  @Override
  public String toString() {
    return "EmergencySandbox{"
        + "text=" + text + ", "
        + "dateTime=" + dateTime + ", "
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "language=" + language + ", "
        + "accuracy=" + accuracy + ", "
        + "old=" + old + ", "
        + "altitude=" + altitude + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "type=" + type + ", "
        + "educationReferral=" + educationReferral
        + "}";
  }

  /**
   * The same instance answers true at once and skips the field checks.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmergencySandbox can match, not only this class, and its values are read through its
    // accessors. Anything else, including null, gives false.
    if (o instanceof EmergencySandbox) {
      EmergencySandbox that = (EmergencySandbox) o;
      // Fields are compared one by one in declared order, and the check stops at the first
      // mismatch. Two nulls count as equal; a null against a value does not.
      return (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()))
          && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
          && (this.batteryLevel == null ? that.batteryLevel() == null : this.batteryLevel.equals(that.batteryLevel()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.accuracy == null ? that.accuracy() == null : this.accuracy.equals(that.accuracy()))
          && (this.old == null ? that.old() == null : this.old.equals(that.old()))
          && (this.altitude == null ? that.altitude() == null : this.altitude.equals(that.altitude()))
          && (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
          && (this.lng == null ? that.lng() == null : this.lng.equals(that.lng()))
          && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()))
          && (this.systemVersion == null ? that.systemVersion() == null : this.systemVersion.equals(that.systemVersion()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.educationReferral == null ? that.educationReferral() == null : this.educationReferral.equals(that.educationReferral()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and then XORs each field in the same order that equals uses, so equal
   * objects hash alike. A null field adds 0, and the int arithmetic wraps on overflow. For text
   * "a" (hash 97), the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970, before
   * the next multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (dateTime == null) ? 0 : dateTime.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h *= 1000003;
    h ^= (batteryLevel == null) ? 0 : batteryLevel.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= (accuracy == null) ? 0 : accuracy.hashCode();
    h *= 1000003;
    h ^= (old == null) ? 0 : old.hashCode();
    h *= 1000003;
    h ^= (altitude == null) ? 0 : altitude.hashCode();
    h *= 1000003;
    h ^= (lat == null) ? 0 : lat.hashCode();
    h *= 1000003;
    h ^= (lng == null) ? 0 : lng.hashCode();
    h *= 1000003;
    h ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h *= 1000003;
    h ^= (systemVersion == null) ? 0 : systemVersion.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (educationReferral == null) ? 0 : educationReferral.hashCode();
    return h;
  }

  /**
   * final, so subclasses cannot change how copies are made. The unchanged values are read through
   * the accessors, not the fields.
   */
  @Override
  public final EmergencySandbox withText(String text) {
    return new AutoValue_EmergencySandbox(text, this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withDateTime(String dateTime) {
    return new AutoValue_EmergencySandbox(this.text(), dateTime, this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withDeviceId(String deviceId) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), deviceId, this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  /**
   * The new deviceName goes fourth, right after deviceId, to match the constructor. Here the id
   * comes before the name, the reverse of RemoteNotificationRegistration.
   */
  @Override
  public final EmergencySandbox withDeviceName(String deviceName) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), deviceName, this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withBatteryLevel(String batteryLevel) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), batteryLevel, this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withLanguage(String language) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), language, this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withAccuracy(String accuracy) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), accuracy, this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withOld(String old) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), old, this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withAltitude(String altitude) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), altitude, this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  /**
   * Only lat changes, so moving a position takes withLat and then withLng on its result.
   */
  @Override
  public final EmergencySandbox withLat(Double lat) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), lat, this.lng(), this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withLng(Double lng) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), lng, this.appVersion(), this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withAppVersion(String appVersion) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), appVersion, this.systemVersion(), this.type(), this.educationReferral());
  }

  @Override
  public final EmergencySandbox withSystemVersion(String systemVersion) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), systemVersion, this.type(), this.educationReferral());
  }

  /**
   * type is passed fourteenth, between systemVersion and educationReferral.
   */
  @Override
  public final EmergencySandbox withType(String type) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), type, this.educationReferral());
  }

  /**
   * educationReferral is the last argument, so a property added after it must be appended to every
   * withX call as well.
   */
  @Override
  public final EmergencySandbox withEducationReferral(String educationReferral) {
    return new AutoValue_EmergencySandbox(this.text(), this.dateTime(), this.deviceId(), this.deviceName(), this.batteryLevel(), this.language(), this.accuracy(), this.old(), this.altitude(), this.lat(), this.lng(), this.appVersion(), this.systemVersion(), this.type(), educationReferral);
  }

}
