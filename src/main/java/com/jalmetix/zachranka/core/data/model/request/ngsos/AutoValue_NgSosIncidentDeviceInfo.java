/*
 * Gives NgSosIncidentDeviceInfo copy-on-change updates: each with-method returns a new instance
 * with one of its six fields replaced and the other five read from the receiver's accessors. The
 * receiver stays unchanged, so one device snapshot can be varied without affecting others that
 * share it.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

// with-methods of NgSosIncidentDeviceInfo.
final class AutoValue_NgSosIncidentDeviceInfo extends $AutoValue_NgSosIncidentDeviceInfo {

  /**
   * Five of the six parameters are Strings, so only the position of batteryLevel, third, is
   * checked by type. The order identifier, name, batteryLevel, system, systemVersion, networkType
   * must match in every call below.
   */
  AutoValue_NgSosIncidentDeviceInfo(String identifier, String name, java.math.BigDecimal batteryLevel, String system, String systemVersion, String networkType) {
    super(identifier, name, batteryLevel, system, systemVersion, networkType);
  }

  @Override
  public final NgSosIncidentDeviceInfo withIdentifier(String identifier) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier, this.name(), this.batteryLevel(), this.system(), this.systemVersion(), this.networkType());
  }

  @Override
  public final NgSosIncidentDeviceInfo withName(String name) {
    return new AutoValue_NgSosIncidentDeviceInfo(this.identifier(), name, this.batteryLevel(), this.system(), this.systemVersion(), this.networkType());
  }

  @Override
  public final NgSosIncidentDeviceInfo withBatteryLevel(java.math.BigDecimal batteryLevel) {
    // The BigDecimal is passed on as given; this method does no rounding, range check or null
    // check.
    return new AutoValue_NgSosIncidentDeviceInfo(this.identifier(), this.name(), batteryLevel, this.system(), this.systemVersion(), this.networkType());
  }

  @Override
  public final NgSosIncidentDeviceInfo withSystem(String system) {
    return new AutoValue_NgSosIncidentDeviceInfo(this.identifier(), this.name(), this.batteryLevel(), system, this.systemVersion(), this.networkType());
  }

  @Override
  public final NgSosIncidentDeviceInfo withSystemVersion(String systemVersion) {
    // systemVersion sits between system and networkType, both Strings, so a slip in position here
    // would compile.
    return new AutoValue_NgSosIncidentDeviceInfo(this.identifier(), this.name(), this.batteryLevel(), this.system(), systemVersion, this.networkType());
  }

  @Override
  public final NgSosIncidentDeviceInfo withNetworkType(String networkType) {
    return new AutoValue_NgSosIncidentDeviceInfo(this.identifier(), this.name(), this.batteryLevel(), this.system(), this.systemVersion(), networkType);
  }

}
