/*
 * Concrete value class for User. The constructor hands all nineteen properties to $AutoValue_User,
 * and every with-method builds a whole new instance. It does so by reading the current values
 * through the accessors and substituting one argument. The receiver is never modified, so callers
 * must keep the returned User: calling user.withEmail(x) and ignoring the result changes nothing.
 * Values reach the constructor purely by position, in the order isRegistered, name, phone, email,
 * birthYear, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken,
 * notifications, notificationRegions, contacts, medicalInfo, temporaryInfo, intraOAuth,
 * zdravelOAuth, educationPhone, educationActivationCode.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;

import java.util.List;
import java.util.Set;

/**
 * Declared final and package-private, so outside this package instances come only from User.create
 * or from these with-methods.
 */
final class AutoValue_User extends $AutoValue_User {
  /**
   * Eight parameters are String, two are OAuthResponse and two are Boolean, so a swapped argument
   * still compiles; any change to this order must match $AutoValue_User and User.create exactly.
   */
  AutoValue_User(final Boolean isRegistered, final String name, final String phone, final String email, final Integer birthYear, final String identificationNumber, final String permanentResidence, final Language preferredLanguage, final Boolean isEmailPublic, final String fcmToken, final List<NotificationInfo> notifications, final Set<CzechiaCountryRegion> notificationRegions, final List<ContactPerson> contacts, final MedicalInfo medicalInfo, final TemporaryInfo temporaryInfo, final OAuthResponse intraOAuth, final OAuthResponse zdravelOAuth, final String educationPhone, final String educationActivationCode) {
    super(isRegistered, name, phone, email, birthYear, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notifications, notificationRegions, contacts, medicalInfo, temporaryInfo, intraOAuth, zdravelOAuth, educationPhone, educationActivationCode);
  }

  /**
   * Replaces slot five only; unlike User.getBirthYear and getAge, this method applies no 0 to 150
   * range, so any Integer, including null, is passed on as given.
   */
  @Override
  public final User withBirthYear(final Integer birthYear) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), birthYear, this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Puts the given list reference into the contacts slot; this class makes no copy of it, so it
   * does not shield the new User from later edits the caller makes to that list.
   */
  @Override
  public final User withContacts(final List<ContactPerson> contacts) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), contacts, this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces the last constructor slot, while educationPhone just before it is carried over from
   * the current instance.
   */
  @Override
  public final User withEducationActivationCode(final String educationActivationCode) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), educationActivationCode);
  }

  /**
   * Swaps only educationPhone, the second-to-last slot, and keeps the activation code; changing
   * both takes two chained calls, each allocating a new User.
   */
  @Override
  public final User withEducationPhone(final String educationPhone) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), educationPhone, this.educationActivationCode());
  }

  /**
   * Replaces the fourth slot; name and phone, the neighbouring String slots, are re-read from this
   * instance and kept.
   */
  @Override
  public final User withEmail(final String email) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), email, this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot ten, between isEmailPublic and notifications; the other eighteen values are
   * re-read through their accessors.
   */
  @Override
  public final User withFcmToken(final String fcmToken) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), fcmToken, this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot six; permanentResidence, the next String slot, is kept unchanged.
   */
  @Override
  public final User withIdentificationNumber(final String identificationNumber) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), identificationNumber, this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot sixteen, the first of the two adjacent OAuthResponse slots; zdravelOAuth in slot
   * seventeen is kept.
   */
  @Override
  public final User withIntraOAuth(final OAuthResponse intraOAuth) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), intraOAuth, this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot nine; isRegistered, the other Boolean, is kept, and this method adds no null
   * check of its own.
   */
  @Override
  public final User withIsEmailPublic(final Boolean isEmailPublic) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), isEmailPublic, this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces the first slot, and every other property, both OAuth responses included, is carried
   * into the new instance.
   */
  @Override
  public final User withIsRegistered(final Boolean isRegistered) {
    return new AutoValue_User(isRegistered, this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces the whole MedicalInfo in slot fourteen; changing one flag means deriving it first,
   * for example user.withMedicalInfo(user.medicalInfo().update(1, true)).
   */
  @Override
  public final User withMedicalInfo(final MedicalInfo medicalInfo) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), medicalInfo, this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot two; a new User is built even when the name equals the current one.
   */
  @Override
  public final User withName(final String name) {
    return new AutoValue_User(this.isRegistered(), name, this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot twelve with the given set reference; User.DEFAULT starts this slot holding every
   * region.
   */
  @Override
  public final User withNotificationRegions(final Set<CzechiaCountryRegion> notificationRegions) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), notificationRegions, this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot eleven; an empty list and null are both passed through without change.
   */
  @Override
  public final User withNotifications(final List<NotificationInfo> notifications) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), notifications, this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot seven, keeping identificationNumber and preferredLanguage on either side.
   */
  @Override
  public final User withPermanentResidence(final String permanentResidence) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), permanentResidence, this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot three; educationPhone is a separate slot and is left alone.
   */
  @Override
  public final User withPhone(final String phone) {
    return new AutoValue_User(this.isRegistered(), this.name(), phone, this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot eight, the only Language-typed property.
   */
  @Override
  public final User withPreferredLanguage(final Language preferredLanguage) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), preferredLanguage, this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot fifteen; passing TemporaryInfo.DEFAULT puts back the value whose null validUntil
   * makes isValid false.
   */
  @Override
  public final User withTemporaryInfo(final TemporaryInfo temporaryInfo) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), temporaryInfo, this.intraOAuth(), this.zdravelOAuth(), this.educationPhone(), this.educationActivationCode());
  }

  /**
   * Replaces slot seventeen, the second OAuthResponse; intraOAuth in slot sixteen is kept.
   */
  @Override
  public final User withZdravelOAuth(final OAuthResponse zdravelOAuth) {
    return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notifications(), this.notificationRegions(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth(), zdravelOAuth, this.educationPhone(), this.educationActivationCode());
  }
}
