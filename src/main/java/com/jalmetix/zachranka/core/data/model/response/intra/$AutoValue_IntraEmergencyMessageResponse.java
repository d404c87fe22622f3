/*
 * Implements value semantics for an emergency message from a device: thirteen fields set once in
 * the constructor, plain accessors, and equals, hashCode and toString over all of them. The
 * constructor rejects null for every field except deviceName, so on a built instance only that
 * accessor can return null. Accessors carry @SerializedName keys such as device_id, and language
 * for userLanguage, which match the literal keys the Gson adapter in
 * AutoValue_IntraEmergencyMessageResponse reads and writes.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.annotations.SerializedName;

import datetime.DateTime;

abstract class $AutoValue_IntraEmergencyMessageResponse extends IntraEmergencyMessageResponse {

  private final String deviceId;

  /**
   * The only field allowed to be null; equals, hashCode and toString each handle that case.
   */
  private final String deviceName;

  private final String appVersion;

  private final String systemVersion;

  private final String platform;

  private final DateTime received;

  /**
   * latitude, longitude, batteryLevel, altitude and accuracy are boxed Doubles, each required to
   * be non-null by the constructor.
   */
  private final Double latitude;

  private final Double longitude;

  private final Double batteryLevel;

  private final Double altitude;

  private final DateTime locationUpdated;

  private final Double accuracy;

  private final String userLanguage;

  /**
   * Checks and assigns in parameter order, so when several arguments are null the exception names
   * the first of them, e.g. null appVersion together with null platform gives "Null appVersion".
   */
  $AutoValue_IntraEmergencyMessageResponse(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      DateTime received,
      Double latitude,
      Double longitude,
      Double batteryLevel,
      Double altitude,
      DateTime locationUpdated,
      Double accuracy,
      String userLanguage) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
    if (systemVersion == null) {
      throw new NullPointerException("Null systemVersion");
    }
    this.systemVersion = systemVersion;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (received == null) {
      throw new NullPointerException("Null received");
    }
    this.received = received;
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (batteryLevel == null) {
      throw new NullPointerException("Null batteryLevel");
    }
    this.batteryLevel = batteryLevel;
    if (altitude == null) {
      throw new NullPointerException("Null altitude");
    }
    this.altitude = altitude;
    if (locationUpdated == null) {
      throw new NullPointerException("Null locationUpdated");
    }
    this.locationUpdated = locationUpdated;
    if (accuracy == null) {
      throw new NullPointerException("Null accuracy");
    }
    this.accuracy = accuracy;
    if (userLanguage == null) {
      throw new NullPointerException("Null userLanguage");
    }
    this.userLanguage = userLanguage;
  }

  @SerializedName("accuracy")
  @Override
  public Double accuracy() {
    return accuracy;
  }

  @SerializedName("altitude")
  @Override
  public Double altitude() {
    return altitude;
  }

  /**
   * Key app_version matches the literal the adapter writes and reads, so the two must change
   * together.
   */
  @SerializedName("app_version")
  @Override
  public String appVersion() {
    return appVersion;
  }

  @SerializedName("battery_level")
  @Override
  public Double batteryLevel() {
    return batteryLevel;
  }

  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("device_name")
  @Override
  public String deviceName() {
    return deviceName;
  }

  /**
   * Accepts any IntraEmergencyMessageResponse, not only this class, and compares through the other
   * side's accessors. Doubles compare by Double.equals, so NaN equals NaN but 0.0 differs from
   * -0.0.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntraEmergencyMessageResponse) {
      IntraEmergencyMessageResponse that = (IntraEmergencyMessageResponse) o;
      return (this.deviceId.equals(that.deviceId()))
           && ((this.deviceName == null) ? (that.deviceName() == null) : this.deviceName.equals(that.deviceName()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.systemVersion.equals(that.systemVersion()))
           && (this.platform.equals(that.platform()))
           && (this.received.equals(that.received()))
           && (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()))
           && (this.batteryLevel.equals(that.batteryLevel()))
           && (this.altitude.equals(that.altitude()))
           && (this.locationUpdated.equals(that.locationUpdated()))
           && (this.accuracy.equals(that.accuracy()))
           && (this.userLanguage.equals(that.userLanguage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in the
    // field hash, letting int overflow wrap; e.g. a deviceId hash of 5 gives 1000003 ^ 5 = 1000006
    // after the first step. A null deviceName contributes 0, and equal objects give equal hashes
    // because the same fields feed equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= systemVersion.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= received.hashCode();
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    h$ *= 1000003;
    h$ ^= batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= altitude.hashCode();
    h$ *= 1000003;
    h$ ^= locationUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= accuracy.hashCode();
    h$ *= 1000003;
    h$ ^= userLanguage.hashCode();
    return h$;
  }

  @SerializedName("latitude")
  @Override
  public Double latitude() {
    return latitude;
  }

  @SerializedName("location_updated")
  @Override
  public DateTime locationUpdated() {
    return locationUpdated;
  }

  @SerializedName("longitude")
  @Override
  public Double longitude() {
    return longitude;
  }

  @SerializedName("platform")
  @Override
  public String platform() {
    return platform;
  }

  @SerializedName("received")
  @Override
  public DateTime received() {
    return received;
  }

  @SerializedName("system_version")
  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @Override
  public String toString() {
    // Prints every field, including location and device details, with a null deviceName shown as
    // "null".
    return "IntraEmergencyMessageResponse{"
         + "deviceId=" + deviceId + ", "
         + "deviceName=" + deviceName + ", "
         + "appVersion=" + appVersion + ", "
         + "systemVersion=" + systemVersion + ", "
         + "platform=" + platform + ", "
         + "received=" + received + ", "
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude + ", "
         + "batteryLevel=" + batteryLevel + ", "
         + "altitude=" + altitude + ", "
         + "locationUpdated=" + locationUpdated + ", "
         + "accuracy=" + accuracy + ", "
         + "userLanguage=" + userLanguage
         + "}";
  }

  /**
   * Serialized under language, not user_language.
   */
  @SerializedName("language")
  @Override
  public String userLanguage() {
    return userLanguage;
  }

}
