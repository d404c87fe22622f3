/*
 * Builds the snapshot of user and device that is sent to the intra server; init assembles it in
 * one step from a UserDetailsDataset, and the adapter from typeAdapter serializes it. Device data
 * fills the first five properties, profile and medical fields follow, and the area list comes
 * last. The with-methods return altered copies, so a User is never changed in place once built.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;

import app.data.AreaItem;
import app.dataset.UserDetailsDataset;

// The user profile as synced to a region's intra server: device, profile, medical data and areas.
@AutoValue
public abstract class User {

  @SerializedName("device_id")
  public abstract String deviceId();

  @SerializedName("device_name")
  public abstract String deviceName();

  @SerializedName("app_version")
  public abstract String appVersion();

  @SerializedName("system_version")
  public abstract String systemVersion();

  /**
   * Set by init to getValue() of the device platform, so it holds that value's string form rather
   * than the platform object.
   */
  public abstract String platform();

  /**
   * The type allows null, yet init always fills it with a non-null true or false.
   */
  @Nullable
  @SerializedName("is_registered")
  public abstract Boolean isRegistered();

  @Nullable
  @SerializedName("is_email_public")
  public abstract Boolean isEmailPublic();

  /**
   * Holds a language code, not a language object: init stores getCode() of the preferred language,
   * or of the device language when there is none.
   */
  public abstract String language();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String phone();

  @Nullable
  public abstract String email();

  @Nullable
  @SerializedName("birth_year")
  public abstract Integer birthYear();

  @Nullable
  public abstract Integer weight();

  @Nullable
  public abstract Integer height();

  @Nullable
  @SerializedName("identification_number")
  public abstract String identificationNumber();

  @Nullable
  @SerializedName("permanent_residence")
  public abstract String permanentResidence();

  @Nullable
  @SerializedName("fcm_token")
  public abstract String fcmToken();

  @Nullable
  @SerializedName("medical_info")
  public abstract MedicalInfo medicalInfo();

  @Nullable
  @SerializedName("temporary_info")
  public abstract TemporaryInfo temporaryInfo();

  @Nullable
  public abstract List<ContactPerson> contacts();

  /**
   * Serialized under the key "areas" even though the accessor is named areaInfos.
   */
  @Nullable
  @SerializedName("areas")
  public abstract List<AreaItem> areaInfos();

  /**
   * Each with-method returns a new User that differs only in that one property, so callers must
   * keep the returned value.
   */
  public abstract User withDeviceId(String deviceId);

  public abstract User withDeviceName(String deviceName);

  public abstract User withAppVersion(String appVersion);

  public abstract User withSystemVersion(String systemVersion);

  public abstract User withPlatform(String platform);

  public abstract User withIsRegistered(Boolean isRegistered);

  public abstract User withIsEmailPublic(Boolean isEmailPublic);

  public abstract User withLanguage(String language);

  public abstract User withName(String name);

  public abstract User withPhone(String phone);

  public abstract User withEmail(String email);

  public abstract User withBirthYear(Integer birthYear);

  public abstract User withWeight(Integer weight);

  public abstract User withHeight(Integer height);

  public abstract User withIdentificationNumber(String identificationNumber);

  public abstract User withPermanentResidence(String permanentResidence);

  public abstract User withFcmToken(String fcmToken);

  public abstract User withMedicalInfo(MedicalInfo medicalInfo);

  public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

  public abstract User withContacts(List<ContactPerson> contacts);

  public abstract User withAreaInfos(List<AreaItem> areaInfos);

  /**
   * Takes the device and profile from the dataset. A forced sync reports the user as registered
   * whatever the stored flag says; the language is the preferred one, else the device's.
   */
  @SuppressWarnings("unchecked")
  public static User init(UserDetailsDataset dataset, boolean forced) {
    // The arguments below must follow the order in which the properties are declared above,
    // because that order fixes the constructor's parameter list. Moving an accessor means moving
    // its argument too.
    com.jalmetix.zachranka.core.data.model.user.User user = dataset.getUser();
    // getUser and getDevice must return non-null objects, because every device and user property
    // below is read without a check.
    Device device = dataset.getDevice();
    // Boolean.TRUE.equals counts a null stored flag as false. With forced false and isRegistered
    // null the result is false; with forced true it is true either way. The language falls back to
    // the device's only when preferredLanguage is null, and the device language must then be
    // non-null or getCode fails. The area list is cast unchecked, so elements of another type
    // would only fail later, when they are read as AreaItem.
    return new AutoValue_User(
        device.uuid(),
        device.model(),
        device.appVersion(),
        device.systemVersion(),
        device.platform().getValue(),
        forced || Boolean.TRUE.equals(user.isRegistered()),
        user.isEmailPublic(),
        (user.preferredLanguage() != null ? user.preferredLanguage() : device.language()).getCode(),
        user.name(),
        user.phone(),
        user.email(),
        user.birthYear(),
        user.weight(),
        user.height(),
        user.identificationNumber(),
        user.permanentResidence(),
        user.fcmToken(),
        user.medicalInfo(),
        user.temporaryInfo(),
        user.contacts(),
        (List<AreaItem>) dataset.getAreaItems());
  }

  /**
   * Gives Gson the adapter defined alongside the value class. It must be registered for User to be
   * written with the annotated keys.
   */
  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new $AutoValue_User.GsonTypeAdapter(gson);
  }
}
