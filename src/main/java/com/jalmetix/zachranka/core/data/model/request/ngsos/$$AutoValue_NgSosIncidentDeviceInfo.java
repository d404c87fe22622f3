/*
 * Holds an immutable device description for an incident request. The constructor checks six values
 * for null once, stores them in final fields, and the accessors return them unchanged. equals,
 * hashCode and toString read the same six fields in the same order, so adding a property means
 * updating the constructor, one accessor and all three of these methods together. The
 * SerializedName on each accessor names its JSON key; three of these keys differ from the accessor
 * name, for example identifier becomes deviceId and networkType becomes internetConnectionType.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_NgSosIncidentDeviceInfo extends NgSosIncidentDeviceInfo {

  private final String identifier;

  private final String name;

  private final java.math.BigDecimal batteryLevel;

  private final String system;

  private final String systemVersion;

  private final String networkType;

  $$AutoValue_NgSosIncidentDeviceInfo(
      String identifier,
      String name,
      java.math.BigDecimal batteryLevel,
      String system,
      String systemVersion,
      String networkType) {
    // Each argument is checked before its field is set. A null anywhere fails construction with a
    // NullPointerException naming that argument, so no partly filled object escapes.
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (batteryLevel == null) {
      throw new NullPointerException("Null batteryLevel");
    }
    this.batteryLevel = batteryLevel;
    if (system == null) {
      throw new NullPointerException("Null system");
    }
    this.system = system;
    if (systemVersion == null) {
      throw new NullPointerException("Null systemVersion");
    }
    this.systemVersion = systemVersion;
    if (networkType == null) {
      throw new NullPointerException("Null networkType");
    }
    this.networkType = networkType;
  }

  @SerializedName(value = "deviceId")
  @Override
  public String identifier() {
    return identifier;
  }

  @SerializedName(value = "deviceName")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "batteryLevel")
  @Override
  public java.math.BigDecimal batteryLevel() {
    return batteryLevel;
  }

  @SerializedName(value = "system")
  @Override
  public String system() {
    return system;
  }

  @SerializedName(value = "systemVersion")
  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @SerializedName(value = "internetConnectionType")
  @Override
  public String networkType() {
    return networkType;
  }

  @Override
  public String toString() {
    return "NgSosIncidentDeviceInfo{"
        + "identifier=" + identifier + ", "
        + "name=" + name + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "system=" + system + ", "
        + "systemVersion=" + systemVersion + ", "
        + "networkType=" + networkType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NgSosIncidentDeviceInfo, not only this class, because it compares through the
    // accessors. BigDecimal.equals also compares scale, so a batteryLevel of 0.5 and one of 0.50
    // make two objects unequal.
    if (o instanceof NgSosIncidentDeviceInfo) {
      NgSosIncidentDeviceInfo that = (NgSosIncidentDeviceInfo) o;
      return this.identifier.equals(that.identifier())
          && this.name.equals(that.name())
          && this.batteryLevel.equals(that.batteryLevel())
          && this.system.equals(that.system())
          && this.systemVersion.equals(that.systemVersion())
          && this.networkType.equals(that.networkType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order: multiply by 1000003, then XOR the next field's hash, and int
    // overflow just wraps. Starting from 1, the first step gives 1000003 before the identifier
    // hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= system.hashCode();
    h$ *= 1000003;
    h$ ^= systemVersion.hashCode();
    h$ *= 1000003;
    h$ ^= networkType.hashCode();
    return h$;
  }

}
