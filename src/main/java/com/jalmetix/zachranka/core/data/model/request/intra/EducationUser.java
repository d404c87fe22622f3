/*
 * Immutable request body with device details, language, a messaging token and an activation code,
 * written by a Gson type adapter. init fills it from a UserDetailsDataset: identity, model,
 * versions and platform come from getDevice(), and the token and preferred language come from
 * getUser(). It then goes through create, and the with-methods return altered copies.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.dataset.UserDetailsDataset;

@AutoValue
public abstract class EducationUser {

  @SerializedName("device_id")
  public abstract String deviceId();

  @SerializedName("device_name")
  public abstract String deviceName();

  @SerializedName("app_version")
  public abstract String appVersion();

  @SerializedName("system_version")
  public abstract String systemVersion();

  public abstract String platform();

  public abstract String language();

  @SerializedName("fcm_token")
  public abstract String fcmToken();

  @SerializedName("activation_code")
  public abstract String activationCode();

  public abstract EducationUser withDeviceId(String deviceId);

  public abstract EducationUser withDeviceName(String deviceName);

  public abstract EducationUser withAppVersion(String appVersion);

  public abstract EducationUser withSystemVersion(String systemVersion);

  public abstract EducationUser withPlatform(String platform);

  public abstract EducationUser withLanguage(String language);

  public abstract EducationUser withFcmToken(String fcmToken);

  public abstract EducationUser withActivationCode(String activationCode);

  /**
   * All eight parameters are String and positional, so callers must pass them in this exact order.
   * A swap, for example of fcmToken and activationCode, compiles unnoticed.
   */
  public static EducationUser create(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      String language,
      String fcmToken,
      String activationCode) {
    return new AutoValue_EducationUser(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
  }

  /**
   * Language uses the user's preferredLanguage when it is non-null and otherwise the device
   * language, then takes getCode() from the one chosen. So the device language must be non-null
   * whenever the user has no preference. The platform value is the result of getValue() on the
   * device's platform.
   */
  public static EducationUser init(UserDetailsDataset dataset, String activationCode) {
    return EducationUser.create(
        dataset.getDevice().uuid(),
        dataset.getDevice().model(),
        dataset.getDevice().appVersion(),
        dataset.getDevice().systemVersion(),
        dataset.getDevice().platform().getValue(),
        ((dataset.getUser().preferredLanguage() != null) ? dataset.getUser().preferredLanguage() : dataset.getDevice().language()).getCode(),
        dataset.getUser().fcmToken(),
        activationCode);
  }

  /**
   * Returns the adapter Gson uses to read and write this type, built with the Gson instance passed
   * in.
   */
  public static TypeAdapter<EducationUser> typeAdapter(Gson gson) {
    return new $AutoValue_EducationUser.GsonTypeAdapter(gson);
  }
}
