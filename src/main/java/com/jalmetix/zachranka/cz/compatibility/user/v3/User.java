/*
 * Immutable user profile that gathers contact, medical, notification, OAuth and education data
 * from the sibling value types. create builds it through AutoValue_User, the with-methods return
 * altered copies, and the Gson adapter reads and writes it. DEFAULT supplies the starting profile.
 * The static helpers convert between an age and a birth year using the current calendar year, and
 * both reject ages outside 0 to 150.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import com.google.auto.value.AutoValue;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User {

  /**
   * Starting profile: not registered, name and phone "", email not public, and empty notification
   * and contact lists. notificationRegions is filled with every CzechiaCountryRegion value,
   * medical and temporary info use their DEFAULTs, and email, birthYear, the identification
   * fields, language, token, both OAuth responses and both education fields are null.
   */
  public static final User DEFAULT = create(
      false,
      "",
      "",
      null,
      null,
      null,
      null,
      null,
      false,
      null,
      new ArrayList<>(),
      new HashSet<>(Arrays.asList(CzechiaCountryRegion.values())),
      new ArrayList<>(),
      MedicalInfo.DEFAULT,
      TemporaryInfo.DEFAULT,
      null,
      null,
      null,
      null
  );

  public abstract Boolean isRegistered();

  public abstract String name();

  public abstract String phone();

  public abstract String email();

  public abstract Integer birthYear();

  public abstract String identificationNumber();

  public abstract String permanentResidence();

  public abstract Language preferredLanguage();

  public abstract Boolean isEmailPublic();

  public abstract String fcmToken();

  public abstract List<NotificationInfo> notifications();

  public abstract Set<CzechiaCountryRegion> notificationRegions();

  public abstract List<ContactPerson> contacts();

  public abstract MedicalInfo medicalInfo();

  public abstract TemporaryInfo temporaryInfo();

  public abstract OAuthResponse intraOAuth();

  public abstract OAuthResponse zdravelOAuth();

  public abstract String educationPhone();

  public abstract String educationActivationCode();

  public abstract User withIsRegistered(Boolean isRegistered);

  public abstract User withName(String name);

  public abstract User withPhone(String phone);

  public abstract User withEmail(String email);

  public abstract User withBirthYear(Integer birthYear);

  public abstract User withIdentificationNumber(String identificationNumber);

  public abstract User withPermanentResidence(String permanentResidence);

  public abstract User withPreferredLanguage(Language preferredLanguage);

  public abstract User withIsEmailPublic(Boolean isEmailVisible);

  public abstract User withNotifications(List<NotificationInfo> notifications);

  public abstract User withNotificationRegions(Set<CzechiaCountryRegion> notificationRegions);

  public abstract User withFcmToken(String fcmToken);

  public abstract User withContacts(List<ContactPerson> contacts);

  public abstract User withIntraOAuth(OAuthResponse oAuth);

  public abstract User withZdravelOAuth(OAuthResponse zdravelOAuth);

  public abstract User withMedicalInfo(MedicalInfo medicalInfo);

  public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

  public abstract User withEducationPhone(String educationPhone);

  public abstract User withEducationActivationCode(String educationActivationCode);

  /**
   * The parameters named language, isEmailVisible and oAuth fill preferredLanguage, isEmailPublic
   * and intraOAuth; values are passed on purely by position, so this order must stay in step with
   * the AutoValue_User constructor.
   */
  public static User create(
      Boolean isRegistered,
      String name,
      String phone,
      String email,
      Integer birthYear,
      String identificationNumber,
      String permanentResidence,
      Language language,
      Boolean isEmailVisible,
      String fcmToken,
      List<NotificationInfo> notifications,
      Set<CzechiaCountryRegion> notificationRegions,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse oAuth,
      OAuthResponse zdravelOAuth,
      String educationPhone,
      String educationActivationCode
  ) {
    return new AutoValue_User(
        isRegistered,
        name,
        phone,
        email,
        birthYear,
        identificationNumber,
        permanentResidence,
        language,
        isEmailVisible,
        fcmToken,
        notifications,
        notificationRegions,
        contacts,
        medicalInfo,
        temporaryInfo,
        oAuth,
        zdravelOAuth,
        educationPhone,
        educationActivationCode
    );
  }

  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new $AutoValue_User.GsonTypeAdapter(gson);
  }

  /**
   * Null, or an age outside 0 to 150, yields null; otherwise the result is the current year minus
   * the age, ignoring whether the birthday has passed yet. For example, 30 gives a year 30 below
   * the current one, and getAge turns that back into 30 within the same calendar year.
   */
  public static Integer getBirthYear(Integer age) {
    if (age == null) {
      return null;
    }

    final Calendar CAL = Calendar.getInstance();
    if (age < 0 || age > 150) {
      return null;
    }

    return CAL.get(Calendar.YEAR) - age;
  }

  /**
   * A birth year in the future gives a negative difference and returns null, as does one more than
   * 150 years back; ages of exactly 0 and 150 are both accepted.
   */
  public static Integer getAge(Integer birthYear) {
    if (birthYear == null) {
      return null;
    }
    Integer age = Calendar.getInstance().get(Calendar.YEAR) - birthYear;
    if (age < 0 || age > 150) {
      return null;
    }
    return age;
  }
}
