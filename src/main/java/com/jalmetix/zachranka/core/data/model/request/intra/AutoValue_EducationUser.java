/*
 * Implements the copy-with-change methods of EducationUser. Each with-method builds a new
 * AutoValue_EducationUser from this instance's accessors and swaps in the one given value. The
 * original instance is never altered, so callers must use the returned object.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// with-methods of EducationUser.
final class AutoValue_EducationUser extends $AutoValue_EducationUser {

  /**
   * The eight values are positional and in this order. Every with-method below repeats the order
   * and changes only its own slot.
   */
  AutoValue_EducationUser(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, String language, String fcmToken, String activationCode) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
  }

  @Override
  public final EducationUser withDeviceId(String deviceId) {
    return new AutoValue_EducationUser(deviceId, this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.language(), this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withDeviceName(String deviceName) {
    return new AutoValue_EducationUser(this.deviceId(), deviceName, this.appVersion(), this.systemVersion(), this.platform(), this.language(), this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withAppVersion(String appVersion) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), appVersion, this.systemVersion(), this.platform(), this.language(), this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withSystemVersion(String systemVersion) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), this.appVersion(), systemVersion, this.platform(), this.language(), this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withPlatform(String platform) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), platform, this.language(), this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withLanguage(String language) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), language, this.fcmToken(), this.activationCode());
  }

  @Override
  public final EducationUser withFcmToken(String fcmToken) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.language(), fcmToken, this.activationCode());
  }

  @Override
  public final EducationUser withActivationCode(String activationCode) {
    return new AutoValue_EducationUser(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.language(), this.fcmToken(), activationCode);
  }

}
