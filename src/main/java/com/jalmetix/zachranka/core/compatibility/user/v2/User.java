/*
 * Immutable user profile covering identity, contact and body data, notification settings,
 * emergency contacts, medical flags, a temporary note and OAuth tokens. It is built through create
 * or copied with one change via the with-methods implemented in AutoValue_User, and Gson reads and
 * writes it through typeAdapter. DEFAULT is the starting profile, with an empty name and phone,
 * false flags, empty collections and the default medical and temporary records. getAge and
 * getBirthYear convert between birth year and age using the current calendar year.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.medical.MedicalSection;

import app.model.Language;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@AutoValue
public abstract class User {

  /**
   * The version comes from MedicalSection.MEDICAL_INFO_EPILEPSY.getId() rather than a literal, so
   * changing that id changes the version stamped on a fresh default profile.
   */
  public static final User DEFAULT = User.create(
      MedicalSection.MEDICAL_INFO_EPILEPSY.getId(),
      false,
      "",
      "",
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      false,
      null,
      new HashSet<>(),
      new ArrayList<>(),
      MedicalInfo.DEFAULT,
      TemporaryInfo.DEFAULT,
      null);

  /**
   * Parameter order matches AutoValue_User's constructor one to one; notificationAreaIds
   * corresponds to notificationAreas() and intraOAuthResponse to intraOAuth().
   */
  public static User create(
      long schemaVersion,
      Boolean isRegistered,
      String name,
      String phone,
      String email,
      Integer birthYear,
      Integer weight,
      Integer height,
      String identificationNumber,
      String permanentResidence,
      Language preferredLanguage,
      Boolean isEmailPublic,
      String fcmToken,
      Set<Integer> notificationAreaIds,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuthResponse
  ) {
    return new AutoValue_User(
        schemaVersion, isRegistered, name, phone, email,
        birthYear, weight, height, identificationNumber, permanentResidence,
        preferredLanguage, isEmailPublic,
        fcmToken,
        notificationAreaIds, contacts,
        medicalInfo, temporaryInfo, intraOAuthResponse);
  }

  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new $AutoValue_User.GsonTypeAdapter(gson);
  }

  @NonNull
  public abstract long schemaVersion();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String phone();

  @Nullable
  public abstract String email();

  @Nullable
  public abstract Integer birthYear();

  @Nullable
  public abstract Integer weight();

  @Nullable
  public abstract Integer height();

  @Nullable
  public abstract String identificationNumber();

  @Nullable
  public abstract String permanentResidence();

  @Nullable
  public abstract Language preferredLanguage();

  @Nullable
  public abstract Boolean isEmailPublic();

  /**
   * FCM notification token
   */
  @Nullable
  public abstract String fcmToken();

  @Nullable
  public abstract Set<Integer> notificationAreas();

  public abstract List<ContactPerson> contacts();

  public abstract MedicalInfo medicalInfo();

  public abstract TemporaryInfo temporaryInfo();

  @Nullable
  public abstract OAuthResponse intraOAuth();

  @Nullable
  public abstract Boolean isRegistered();

  public abstract User withBirthYear(Integer birthYear);

  public abstract User withContacts(List<ContactPerson> contacts);

  public abstract User withEmail(String email);

  public abstract User withFcmToken(String fcmToken);

  public abstract User withHeight(Integer height);

  public abstract User withIdentificationNumber(String identificationNumber);

  public abstract User withIntraOAuth(OAuthResponse oAuthResponse);

  public abstract User withIsEmailPublic(Boolean isEmailPublic);

  public abstract User withIsRegistered(Boolean isRegistered);

  public abstract User withMedicalInfo(MedicalInfo medicalInfo);

  public abstract User withName(String name);

  public abstract User withNotificationAreas(Set<Integer> notificationAreas);

  public abstract User withPermanentResidence(String permanentResidence);

  public abstract User withPhone(String phone);

  public abstract User withPreferredLanguage(Language preferredLanguage);

  public abstract User withSchemaVersion(long schemaVersion);

  public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

  public abstract User withWeight(Integer weight);

  /**
   * Age is the plain difference of calendar years in the default time zone, ignoring whether the
   * birthday has passed, so a birth year 30 below the current year gives 30. Results outside 0 to
   * 150, such as from a future birth year, give null, as does a null input.
   */
  @Nullable
  public static Integer getAge(@Nullable Integer birthYear) {
    if (birthYear != null) {
      int age = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR) - birthYear;
      if (age >= 0 && age <= 150) {
        return age;
      }
    }
    return null;
  }

  /**
   * Inverse of getAge over the same range: age 30 gives the current year minus 30, while a null
   * age or one below 0 or above 150 gives null, so any result here maps back to the same age
   * through getAge.
   */
  @Nullable
  public static Integer getBirthYear(@Nullable Integer age) {
    if (age != null) {
      Calendar now = Calendar.getInstance(TimeZone.getDefault());
      if (age >= 0 && age <= 150) {
        return now.get(Calendar.YEAR) - age;
      }
    }
    return null;
  }

}
