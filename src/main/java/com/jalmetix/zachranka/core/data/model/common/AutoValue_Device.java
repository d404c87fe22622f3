/*
 * Concrete Device value holding nine properties: battery, language, app and system versions,
 * platform, uuid, model, network type and mobile services. Every with-method returns a new
 * instance built through the constructor. It copies eight values from this one and swaps in the
 * ninth. A chain of with-calls, as in Device.init, therefore allocates one object per call and
 * never alters the receiver.
 */
package com.jalmetix.zachranka.core.data.model.common;

import app.model.ConnectionType;
import app.model.Language;
import app.model.Platform;

final class AutoValue_Device extends $AutoValue_Device {
  /**
   * Arguments are positional and go to the superclass in exactly this order. Swapping two of the
   * String parameters (appVersion, systemVersion, uuid, model, mobileServices) would still compile
   * but would store values under the wrong accessors.
   */
  AutoValue_Device(
      Double battery,
      Language language,
      String appVersion,
      String systemVersion,
      Platform platform,
      String uuid,
      String model,
      ConnectionType networkType,
      String mobileServices) {
    super(battery, language, appVersion, systemVersion, platform, uuid, model, networkType, mobileServices);
  }

  @Override public final Device withAppVersion(String appVersion) {
    return new AutoValue_Device(this.battery(), this.language(), appVersion, this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  /**
   * Example: DEFAULT.withBattery(0.8) yields a Device whose battery is 0.8, while the other eight
   * values, uuid included, stay those of DEFAULT.
   */
  @Override public final Device withBattery(Double battery) {
    return new AutoValue_Device(battery, this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override public final Device withLanguage(Language language) {
    return new AutoValue_Device(this.battery(), language, this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override public final Device withMobileServices(String mobileServices) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), mobileServices);
  }

  @Override public final Device withModel(String model) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), model, this.networkType(), this.mobileServices());
  }

  @Override public final Device withNetworkType(ConnectionType networkType) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), networkType, this.mobileServices());
  }

  @Override public final Device withPlatform(Platform platform) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), platform, this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override public final Device withSystemVersion(String systemVersion) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), systemVersion, this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override public final Device withUuid(String uuid) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), uuid, this.model(), this.networkType(), this.mobileServices());
  }
}
