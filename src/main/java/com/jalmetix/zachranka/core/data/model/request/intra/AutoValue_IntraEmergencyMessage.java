/*
 * Immutable value class for an emergency message. The constructor passes all thirteen values to
 * the superclass. Each with-method returns a changed copy: it calls that constructor again with
 * every current value, read through its accessor, except the one being replaced. The receiver is
 * not changed by any method shown, so callers must keep the result, as in msg = msg.withType(2).
 * IntraEmergencyMessage.create makes the first instance, and the with-methods here make each later
 * copy.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.math.BigDecimal;

import datetime.DateTime;

/**
 * Final, so no subclass can override the copy methods below. Each of them builds a new instance of
 * this same class rather than of IntraEmergencyMessage directly.
 */
final class AutoValue_IntraEmergencyMessage extends $AutoValue_IntraEmergencyMessage {

  /**
   * Arguments are positional and must stay in the same order as in the superclass constructor and
   * IntraEmergencyMessage.create. Latitude, longitude, altitude, accuracy and batteryLevel are all
   * BigDecimal. The six device and language values are all String. Swapping two of them compiles
   * but puts a value under the wrong serialized key.
   */
  AutoValue_IntraEmergencyMessage(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      BigDecimal latitude,
      BigDecimal longitude,
      BigDecimal altitude,
      BigDecimal accuracy,
      DateTime locationUpdated,
      BigDecimal batteryLevel,
      String language,
      int type) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
  }

  /**
   * Replaces only accuracy, the ninth slot, and copies the other twelve from this instance. So
   * a.withAccuracy(x).accuracy() is x, while a keeps its old accuracy.
   */
  @Override
  public final IntraEmergencyMessage withAccuracy(BigDecimal accuracy) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), accuracy, this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * Altitude goes in the eighth slot, between longitude and accuracy. The other slots are copied
   * unchanged.
   */
  @Override
  public final IntraEmergencyMessage withAltitude(BigDecimal altitude) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), altitude, this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * appVersion is the third of the five leading String slots. Keep it between deviceName and
   * systemVersion.
   */
  @Override
  public final IntraEmergencyMessage withAppVersion(String appVersion) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), appVersion, this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * batteryLevel is the eleventh slot, after locationUpdated. The value given here is stored as
   * passed, without the rounding and clamping at zero that IntraEmergencyMessage.init applies.
   */
  @Override
  public final IntraEmergencyMessage withBatteryLevel(BigDecimal batteryLevel) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), batteryLevel, this.language(), this.type());
  }

  /**
   * deviceId is the first slot. Every other value is read back from this instance.
   */
  @Override
  public final IntraEmergencyMessage withDeviceId(String deviceId) {
    return new AutoValue_IntraEmergencyMessage(deviceId, this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * deviceName is the second slot, right after deviceId and also a String.
   */
  @Override
  public final IntraEmergencyMessage withDeviceName(String deviceName) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), deviceName, this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * language is the twelfth slot. Unlike in init, no fallback from the user's preference to the
   * device language happens here.
   */
  @Override
  public final IntraEmergencyMessage withLanguage(String language) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), language, this.type());
  }

  /**
   * Latitude is the sixth slot and longitude the seventh, both BigDecimal. A swap between them
   * would still compile.
   */
  @Override
  public final IntraEmergencyMessage withLatitude(BigDecimal latitude) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), latitude, this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * locationUpdated is the tenth slot. When init had no location it holds the time of creation,
   * and this replaces it.
   */
  @Override
  public final IntraEmergencyMessage withLocationUpdated(DateTime locationUpdated) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), locationUpdated, this.batteryLevel(), this.language(), this.type());
  }

  /**
   * Longitude goes in the seventh slot, right after latitude. The copy keeps the receiver's
   * latitude.
   */
  @Override
  public final IntraEmergencyMessage withLongitude(BigDecimal longitude) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), longitude, this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * platform is the fifth slot. It takes any String, not the value init gets from the device's
   * platform.
   */
  @Override
  public final IntraEmergencyMessage withPlatform(String platform) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), platform, this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * systemVersion is the fourth slot, between appVersion and platform.
   */
  @Override
  public final IntraEmergencyMessage withSystemVersion(String systemVersion) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), systemVersion, this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), this.type());
  }

  /**
   * type is a primitive int in the last slot, so it cannot be null. A value set here skips the
   * network check that init uses to choose between 1 and 2.
   */
  @Override
  public final IntraEmergencyMessage withType(int type) {
    return new AutoValue_IntraEmergencyMessage(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.latitude(), this.longitude(), this.altitude(), this.accuracy(), this.locationUpdated(), this.batteryLevel(), this.language(), type);
  }
}
