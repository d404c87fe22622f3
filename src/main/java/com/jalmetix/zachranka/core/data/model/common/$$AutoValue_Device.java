/*
 * Holds a device description as nine non-null fields, rejecting any null argument at construction,
 * and defines toString, equals and hashCode over all of them. equals compares against any Device
 * through its accessors, and hashCode folds the fields in declaration order, so equal instances
 * hash alike.
 */
package com.jalmetix.zachranka.core.data.model.common;

import app.model.Language;
import app.model.ConnectionType;
import app.model.Platform;

abstract class $$AutoValue_Device extends Device {

  private final Double battery;
  private final Language language;
  private final String appVersion;
  private final String systemVersion;
  private final Platform platform;
  private final String uuid;
  private final String model;
  private final ConnectionType networkType;
  private final String mobileServices;

  $$AutoValue_Device(
      Double battery,
      Language language,
      String appVersion,
      String systemVersion,
      Platform platform,
      String uuid,
      String model,
      ConnectionType networkType,
      String mobileServices) {
    // Fields are checked in parameter order, so when several arguments are null the exception
    // names the first one, battery before language and so on; no instance is ever created with a
    // null field.
    if (battery == null) {
      throw new NullPointerException("Null battery");
    }
    this.battery = battery;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (networkType == null) {
      throw new NullPointerException("Null networkType");
    }
    this.networkType = networkType;
    if (mobileServices == null) {
      throw new NullPointerException("Null mobileServices");
    }
    this.mobileServices = mobileServices;
  }

  @Override public Double battery() {
    return battery;
  }

  @Override public Language language() {
    return language;
  }

  @Override public String appVersion() {
    return appVersion;
  }

  @Override public String systemVersion() {
    return systemVersion;
  }

  @Override public Platform platform() {
    return platform;
  }

  @Override public String uuid() {
    return uuid;
  }

  @Override public String model() {
    return model;
  }

  @Override public ConnectionType networkType() {
    return networkType;
  }

  @Override public String mobileServices() {
    return mobileServices;
  }

  @Override
  public String toString() {
    // Uses each field's own toString, so the uuid and every other string appear verbatim in the
    // output.
    return "Device{"
         + "battery=" + battery + ", "
         + "language=" + language + ", "
         + "appVersion=" + appVersion + ", "
         + "systemVersion=" + systemVersion + ", "
         + "platform=" + platform + ", "
         + "uuid=" + uuid + ", "
         + "model=" + model + ", "
         + "networkType=" + networkType + ", "
         + "mobileServices=" + mobileServices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Device) {
      Device that = (Device) o;
      // battery is compared with Double.equals, so two NaN batteries are equal while 0.0 and -0.0
      // are not; the checks run left to right and stop at the first mismatch.
      return (this.battery.equals(that.battery()))
           && (this.language.equals(that.language()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.systemVersion.equals(that.systemVersion()))
           && (this.platform.equals(that.platform()))
           && (this.uuid.equals(that.uuid()))
           && (this.model.equals(that.model()))
           && (this.networkType.equals(that.networkType()))
           && (this.mobileServices.equals(that.mobileServices()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR fold as the other value types, over all nine fields in
    // declaration order; reordering the fields changes every hash but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= battery.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= systemVersion.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    h$ *= 1000003;
    h$ ^= networkType.hashCode();
    h$ *= 1000003;
    h$ ^= mobileServices.hashCode();
    return h$;
  }

}
