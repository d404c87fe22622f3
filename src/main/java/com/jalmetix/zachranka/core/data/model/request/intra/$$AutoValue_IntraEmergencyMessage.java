/*
 * Holds the thirteen values of an IntraEmergencyMessage: device details, a BigDecimal position
 * with altitude, accuracy and battery level, when the location was updated, the language and an
 * int type. Accessors return the stored values. equals, hashCode and toString all walk the fields
 * in declaration order, so equal objects hash alike.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.math.BigDecimal;
import datetime.DateTime;

// Value class of IntraEmergencyMessage: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_IntraEmergencyMessage extends IntraEmergencyMessage {

  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  /**
   * The position values are BigDecimal, and any of them may be null when no position is known.
   */
  private final BigDecimal latitude;
  private final BigDecimal longitude;
  private final BigDecimal altitude;
  private final BigDecimal accuracy;
  private final DateTime locationUpdated;
  private final BigDecimal batteryLevel;
  private final String language;
  private final int type;

  /**
   * Every reference argument may be null and is stored as given. Only type, a primitive int,
   * always has a value.
   */
  $$AutoValue_IntraEmergencyMessage(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, BigDecimal latitude, BigDecimal longitude, BigDecimal altitude, BigDecimal accuracy, DateTime locationUpdated, BigDecimal batteryLevel, String language, int type) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.platform = platform;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.locationUpdated = locationUpdated;
    this.batteryLevel = batteryLevel;
    this.language = language;
    this.type = type;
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
  public BigDecimal latitude() {
    return latitude;
  }

  @Override
  public BigDecimal longitude() {
    return longitude;
  }

  @Override
  public BigDecimal altitude() {
    return altitude;
  }

  @Override
  public BigDecimal accuracy() {
    return accuracy;
  }

  @Override
  public DateTime locationUpdated() {
    return locationUpdated;
  }

  @Override
  public BigDecimal batteryLevel() {
    return batteryLevel;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    // All thirteen fields are printed in declaration order, with null fields shown as the word
    // null.
    return "IntraEmergencyMessage{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "altitude=" + altitude + ", "
        + "accuracy=" + accuracy + ", "
        + "locationUpdated=" + locationUpdated + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "language=" + language + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the IntraEmergencyMessage type, so any implementation holding the
    // same thirteen values is equal to this one.
    if (o instanceof IntraEmergencyMessage) {
      IntraEmergencyMessage that = (IntraEmergencyMessage) o;
      // The BigDecimal fields use BigDecimal.equals, which also compares scale. A latitude of 50.1
      // and one of 50.10 therefore make two messages unequal, and their hashes usually differ as
      // well.
      return (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
          && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()))
          && (this.systemVersion == null ? that.systemVersion() == null : this.systemVersion.equals(that.systemVersion()))
          && (this.platform == null ? that.platform() == null : this.platform.equals(that.platform()))
          && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
          && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
          && (this.altitude == null ? that.altitude() == null : this.altitude.equals(that.altitude()))
          && (this.accuracy == null ? that.accuracy() == null : this.accuracy.equals(that.accuracy()))
          && (this.locationUpdated == null ? that.locationUpdated() == null : this.locationUpdated.equals(that.locationUpdated()))
          && (this.batteryLevel == null ? that.batteryLevel() == null : this.batteryLevel.equals(that.batteryLevel()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in equals order, each step multiplying by 1000003 and then XORing in the
    // field's hash, with null adding 0. The int arithmetic wraps silently on overflow.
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
    // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with the
    // scale-sensitive equals above.
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    h *= 1000003;
    h ^= (altitude == null) ? 0 : altitude.hashCode();
    h *= 1000003;
    h ^= (accuracy == null) ? 0 : accuracy.hashCode();
    h *= 1000003;
    h ^= (locationUpdated == null) ? 0 : locationUpdated.hashCode();
    h *= 1000003;
    h ^= (batteryLevel == null) ? 0 : batteryLevel.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    // The type int is XORed in as the final step. For example, if all twelve reference fields are
    // null, the result is 1 multiplied by 1000003 thirteen times with wrapping, then XORed with
    // type.
    h ^= type;
    return h;
  }

}
