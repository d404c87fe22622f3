/*
 * Builds the concrete user record whose with-methods each return a new instance that differs from
 * the current one in a single field. Every with-method reads all other fields back through the
 * accessors and passes them, with the new value, into the one nineteen-argument constructor, which
 * hands everything to the superclass. The current instance is never modified, so callers must keep
 * the returned object. Chaining such as withName(a).withPhone(b) creates one intermediate copy per
 * call.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import app.model.Language;

import java.util.List;
import java.util.Set;

import datetime.DateTime;

/**
 * Package-private, like its constructor, so code outside this package reaches instances only
 * through User.create and the with-methods, which are typed to return User.
 */
final class AutoValue_User extends $AutoValue_User {
  /**
   * Arguments are positional and must follow the order schemaVersion, isRegistered, name, phone,
   * email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage,
   * isEmailPublic, fcmToken, lastSync, notificationAreas, contacts, medicalInfo, temporaryInfo,
   * intraOAuth. Neighbours of the same type, such as birthYear, weight and height or the String
   * fields, would still compile if swapped.
   */
  AutoValue_User(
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
      DateTime lastSync,
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuth) {
    // Every value, null included, goes to the superclass as given; this constructor adds no checks
    // or defaults of its own.
    super(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, lastSync, notificationAreas, contacts, medicalInfo, temporaryInfo, intraOAuth);
  }

  @Override
  public final User withBirthYear(Integer value) {
    // birthYear is the sixth slot, before weight and height, so for a user with birthYear 1990,
    // withBirthYear(1985) yields a copy whose birthYear() is 1985 while weight() and height() are
    // unchanged.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), value, weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withContacts(List<ContactPerson> value) {
    // value is handed to the constructor as the same reference; this method neither copies nor
    // wraps the list.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), value, medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withEmail(String value) {
    // value takes the fifth slot, right after phone; both are Strings, so an off-by-one position
    // would still compile.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), value, birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withFcmToken(String value) {
    // fcmToken is the thirteenth slot, between isEmailPublic and lastSync.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), value, lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withHeight(Integer value) {
    // height is the eighth slot, directly after weight, which is also an Integer.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), value, identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withIdentificationNumber(String value) {
    // identificationNumber is the ninth slot, followed by permanentResidence, another String.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), value, permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withIntraOAuth(OAuthResponse value) {
    // intraOAuth is the last slot; the other eighteen values come from the accessors.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), value);
  }

  @Override
  public final User withIsEmailPublic(Boolean value) {
    // isEmailPublic is the twelfth slot; it is a Boolean like isRegistered in the second slot.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), value, fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withIsRegistered(Boolean value) {
    // isRegistered is the second slot, directly after the primitive schemaVersion.
    return new AutoValue_User(schemaVersion(), value, name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withLastSync(DateTime value) {
    // lastSync is the fourteenth slot and the only DateTime argument.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), value, notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withMedicalInfo(MedicalInfo value) {
    // A medical flag change is two steps: user.withMedicalInfo(user.medicalInfo().update(1, true))
    // builds a MedicalInfo copy with blind set, then a user copy holding it.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), value, temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withName(String value) {
    // name is the third slot, followed by phone and email, which are also Strings.
    return new AutoValue_User(schemaVersion(), isRegistered(), value, phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withNotificationAreas(Set<Integer> value) {
    // value fills the fifteenth slot and is passed by reference, like the contacts list.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), value, contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withPermanentResidence(String value) {
    // permanentResidence is the tenth slot, right after identificationNumber.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), value, preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withPhone(String value) {
    // phone is the fourth slot, between name and email.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), value, email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withPreferredLanguage(Language value) {
    // preferredLanguage is the eleventh slot and the only Language argument.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), value, isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withSchemaVersion(long value) {
    // schemaVersion is the first slot and a primitive long, so unlike most other fields it cannot
    // hold null.
    return new AutoValue_User(value, isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  @Override
  public final User withTemporaryInfo(TemporaryInfo value) {
    // temporaryInfo is the eighteenth slot; a text change reads as
    // withTemporaryInfo(temporaryInfo().withText(text)).
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), value, intraOAuth());
  }

  @Override
  public final User withWeight(Integer value) {
    // weight is the seventh slot, between birthYear and height.
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), value, height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }
}
