/*
 * Immutable User record of nineteen fields: identity and contact strings, language, flags,
 * notification data, nested ContactPerson, MedicalInfo and TemporaryInfo values, and a token with
 * its expiration. Each with method copies the receiver's eighteen other fields through their
 * accessors into a new instance and swaps in its one argument, so edits chain as in
 * user.withName(n).withPhone(p), which builds two objects and leaves user untouched. Nested values
 * are replaced whole: change one part by deriving it from the old value and passing the result to
 * the matching with method.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import bm.g_2;

import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;

import java.util.List;
import java.util.Set;

final class AutoValue_User extends $AutoValue_User {
  /**
   * Package-private, so only code in this package can call it. Nine parameters are Strings and two
   * are Booleans, so two same-typed values put in the wrong slot compile without error; every with
   * method below must list arguments in exactly this order.
   */
  AutoValue_User(
      Boolean isRegistered,
      String name,
      String phone,
      String email,
      Integer birthYear,
      String identificationNumber,
      String permanentResidence,
      Language preferredLanguage,
      Boolean isEmailPublic,
      String fcmToken,
      List<NotificationInfo> notifications,
      Set<CzechCountryRegion> notificationRegions,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      String zdravelAccessToken,
      g_2 zdravelAccessTokenExpiration,
      String educationPhone,
      String educationReferral) {
    // Forwards all nineteen values to the superclass unchanged and in the same order.
    super(
        isRegistered,
        name,
        phone,
        email,
        birthYear,
        identificationNumber,
        permanentResidence,
        preferredLanguage,
        isEmailPublic,
        fcmToken,
        notifications,
        notificationRegions,
        contacts,
        medicalInfo,
        temporaryInfo,
        zdravelAccessToken,
        zdravelAccessTokenExpiration,
        educationPhone,
        educationReferral);
  }

  @Override
  public final User withBirthYear(Integer birthYear) {
    // birthYear is the fifth slot and the only Integer, so a misplaced argument in this position
    // would fail to compile rather than land in another field.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear,
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withContacts(List<ContactPerson> contacts) {
    // The argument replaces the whole contacts list; to add one ContactPerson, build a new list
    // from contacts() plus the new entry and pass that.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts,
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withEducationPhone(String educationPhone) {
    // educationPhone is the eighteenth slot and educationReferral the nineteenth; both are
    // Strings, so their order here and in withEducationReferral must match the constructor.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone,
        educationReferral());
  }

  @Override
  public final User withEducationReferral(String educationReferral) {
    // educationReferral is the last argument; like every with method, this one copies all the
    // others, so adding a field means touching every method in this class.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral);
  }

  @Override
  public final User withEmail(String email) {
    // email is the fourth slot, between phone and birthYear; isEmailPublic is a separate field and
    // stays as it was, so changing both takes two chained calls.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email,
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withFcmToken(String fcmToken) {
    // fcmToken is the tenth slot, between the Boolean isEmailPublic and the notifications list;
    // neither neighbor is a String, so an argument shifted by one here does not compile.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken,
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withIdentificationNumber(String identificationNumber) {
    // identificationNumber is the sixth slot, flanked by the Integer birthYear and the String
    // permanentResidence; swapping it with permanentResidence would still compile.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber,
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withIsEmailPublic(Boolean isEmailPublic) {
    // isEmailPublic is the ninth slot and shares the Boolean type with isRegistered in the first,
    // so mixing the two up compiles silently.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic,
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withIsRegistered(Boolean isRegistered) {
    // isRegistered is the first argument, so here it leads and every accessor call follows in
    // order from name() on.
    return new AutoValue_User(
        isRegistered,
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withMedicalInfo(MedicalInfo medicalInfo) {
    // MedicalInfo is replaced whole; to flip one flag pass a derived value, for example
    // user.withMedicalInfo(user.medicalInfo().update(1, true)), which sets blind and keeps the
    // other medical fields.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo,
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withName(String name) {
    // name is the second slot, directly followed by phone; both are Strings, so swapping them here
    // would compile and store each value in the other's field.
    return new AutoValue_User(
        isRegistered(),
        name,
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withNotificationRegions(Set<CzechCountryRegion> notificationRegions) {
    // Takes a Set of CzechCountryRegion, the twelfth slot, and replaces the whole set; the
    // notifications list in the eleventh slot is kept.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions,
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withNotifications(List<NotificationInfo> notifications) {
    // Replaces the whole notifications list; updating one NotificationInfo means building it with
    // its own with methods, placing it in a new list and passing that list here.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications,
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withPermanentResidence(String permanentResidence) {
    // permanentResidence is the seventh slot, followed by the Language value preferredLanguage, so
    // only its String neighbor identificationNumber could be swapped with it unnoticed.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence,
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withPhone(String phone) {
    // Only the User's own phone changes; ContactPerson entries keep their phones, since contacts()
    // is passed through as it is.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone,
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withPreferredLanguage(Language preferredLanguage) {
    // preferredLanguage is the eighth slot and the only Language value, so the compiler catches a
    // misplaced argument in this position.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage,
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
    // TemporaryInfo is replaced whole; for example,
    // user.withTemporaryInfo(user.temporaryInfo().withText(t)) changes the text and keeps
    // validUntil.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo,
        zdravelAccessToken(),
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withZdravelAccessToken(String zdravelAccessToken) {
    // Only the token changes; zdravelAccessTokenExpiration keeps its old value, so a caller
    // replacing both chains this with withZdravelAccessTokenExpiration.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken,
        zdravelAccessTokenExpiration(),
        educationPhone(),
        educationReferral());
  }

  @Override
  public final User withZdravelAccessTokenExpiration(g_2 zdravelAccessTokenExpiration) {
    // The expiration is the seventeenth slot and the only g_2 value in User, so a misplaced
    // argument in this position does not compile.
    return new AutoValue_User(
        isRegistered(),
        name(),
        phone(),
        email(),
        birthYear(),
        identificationNumber(),
        permanentResidence(),
        preferredLanguage(),
        isEmailPublic(),
        fcmToken(),
        notifications(),
        notificationRegions(),
        contacts(),
        medicalInfo(),
        temporaryInfo(),
        zdravelAccessToken(),
        zdravelAccessTokenExpiration,
        educationPhone(),
        educationReferral());
  }
}
