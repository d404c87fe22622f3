/*
 * Concrete, final implementation of User that User.create and every with-method build. The
 * constructor hands all eighteen values, in one fixed positional order, to the superclass
 * $AutoValue_User. Each of the eighteen withX overrides leaves the receiver untouched. It builds a
 * new AutoValue_User in which one argument is swapped for the given value, while every other slot
 * is refilled from this object's accessors, so user.withName(a).withPhone(b) yields a new object
 * at each step. Because all arguments are positional, every call must keep the constructor's
 * order. Swapping two neighbours of the same type, such as name and phone, would still compile and
 * mix up fields.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.Nullable;

import app.model.Language;

import java.util.List;
import java.util.Set;

/**
 * Package-private and final: code outside this package reaches it through User's public static
 * create and the with-methods, not by name.
 */
final class AutoValue_User extends $AutoValue_User {

  AutoValue_User(
      final long schemaVersion,
      final Boolean isRegistered,
      final String name,
      final String phone,
      final String email,
      final Integer birthYear,
      final Integer weight,
      final Integer height,
      final String identificationNumber,
      final String permanentResidence,
      final @Nullable Language preferredLanguage,
      final Boolean isEmailPublic,
      final String fcmToken,
      final Set<Integer> notificationAreaIds,
      final List<ContactPerson> contacts,
      final MedicalInfo medicalInfo,
      final TemporaryInfo temporaryInfo,
      final OAuthResponse intraOAuthResponse
  ) {
    // Forwards everything unchanged and in the same order. The with-methods below refill the
    // notificationAreaIds slot from notificationAreas() and the intraOAuthResponse slot from
    // intraOAuth().
    super(
        schemaVersion,
        isRegistered,
        name,
        phone,
        email,
        birthYear,
        weight,
        height,
        identificationNumber,
        permanentResidence,
        preferredLanguage,
        isEmailPublic,
        fcmToken,
        notificationAreaIds,
        contacts,
        medicalInfo,
        temporaryInfo,
        intraOAuthResponse
    );
  }

  /**
   * Replaces slot 6, birthYear, as given; a year that User.getAge rejects is still stored and only
   * shows up as a null age when getAge is asked.
   */
  @Override
  public final User withBirthYear(Integer birthYear) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        birthYear,
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 15 with the list passed in; the other seventeen values, including medicalInfo
   * and temporaryInfo, come from this instance's accessors.
   */
  @Override
  public final User withContacts(List<ContactPerson> contacts) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        contacts,
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 5; isEmailPublic in slot 12 is carried over, so changing the address does not
   * reset its visibility flag.
   */
  @Override
  public final User withEmail(String email) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        email,
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Swaps only slot 13; notificationAreas in slot 14 is copied across, so the chosen areas survive
   * a token change.
   */
  @Override
  public final User withFcmToken(String fcmToken) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        fcmToken,
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 8, which sits right after weight; both are Integer, so a slip between the two
   * positions would still compile.
   */
  @Override
  public final User withHeight(Integer height) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        height,
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 9 and keeps permanentResidence in slot 10 from this instance.
   */
  @Override
  public final User withIdentificationNumber(String identificationNumber) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        identificationNumber,
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  @Override
  public final User withIntraOAuth(OAuthResponse intraOAuth) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        intraOAuth
    );
  }

  /**
   * Replaces slot 12; a null Boolean passes through as is, whereas User.DEFAULT starts from false.
   */
  @Override
  public final User withIsEmailPublic(Boolean isEmailPublic) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        isEmailPublic,
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 2, right after schemaVersion; the registration flag is the only value that
   * differs from this instance.
   */
  @Override
  public final User withIsRegistered(Boolean isRegistered) {
    return new AutoValue_User(
        this.schemaVersion(),
        isRegistered,
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 16 with a whole MedicalInfo; changes made with MedicalInfo.update or its
   * with-methods return a MedicalInfo and need this call to reach a User.
   */
  @Override
  public final User withMedicalInfo(MedicalInfo medicalInfo) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        medicalInfo,
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 3; phone in slot 4 has the same String type, so these two positions must not be
   * swapped.
   */
  @Override
  public final User withName(String name) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        name,
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Fills the constructor's notificationAreaIds slot, position 14, with the given set.
   */
  @Override
  public final User withNotificationAreas(Set<Integer> notificationAreas) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        notificationAreas,
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 10, between identificationNumber and preferredLanguage.
   */
  @Override
  public final User withPermanentResidence(String permanentResidence) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        permanentResidence,
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 4, leaving name and email from this instance.
   */
  @Override
  public final User withPhone(String phone) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        phone,
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  @Override
  public final User withPreferredLanguage(Language preferredLanguage) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        preferredLanguage,
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 1, the primitive long, which unlike the other slots can never be null; every
   * profile field is copied over.
   */
  @Override
  public final User withSchemaVersion(long schemaVersion) {
    return new AutoValue_User(
        schemaVersion,
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 17; TemporaryInfo.isValid is not consulted, so an expired or undated note is
   * stored as given.
   */
  @Override
  public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        this.weight(),
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        temporaryInfo,
        this.intraOAuth()
    );
  }

  /**
   * Replaces slot 7, leaving height in slot 8 from this instance.
   */
  @Override
  public final User withWeight(Integer weight) {
    return new AutoValue_User(
        this.schemaVersion(),
        this.isRegistered(),
        this.name(),
        this.phone(),
        this.email(),
        this.birthYear(),
        weight,
        this.height(),
        this.identificationNumber(),
        this.permanentResidence(),
        this.preferredLanguage(),
        this.isEmailPublic(),
        this.fcmToken(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth()
    );
  }

}
