/*
 * Immutable user record with twenty-one values: device details, registration and email-visibility
 * flags, personal data, a token, medical and temporary info, a contact list and an area list. The
 * constructor forwards them all to the superclass in one fixed order. Each with-method makes a
 * copy through that constructor, reading every other value from this instance, and leaves the
 * receiver unchanged. Updating several fields means chaining calls and keeping the last result, as
 * in u.withName(n).withPhone(p).
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;

import app.data.AreaItem;

/**
 * Final, so the copying behaviour of the with-methods below cannot be overridden.
 */
final class AutoValue_User extends $AutoValue_User {

  /**
   * Twelve of the parameters are String, isRegistered and isEmailPublic are Boolean, and
   * birthYear, weight and height are Integer. A reordered argument in any of these groups compiles
   * and silently moves data into another field. The two lists have different element types, so
   * swapping them would fail to compile.
   */
  AutoValue_User(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      Boolean isRegistered,
      Boolean isEmailPublic,
      String language,
      String name,
      String phone,
      String email,
      Integer birthYear,
      Integer weight,
      Integer height,
      String identificationNumber,
      String permanentResidence,
      String fcmToken,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      List<ContactPerson> contacts,
      List<AreaItem> areaInfos) {
    // All twenty-one arguments go to the superclass in the same order they arrive. Every
    // with-method below relies on this order.
    super(deviceId, deviceName, appVersion, systemVersion, platform, isRegistered, isEmailPublic, language, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, fcmToken, medicalInfo, temporaryInfo, contacts, areaInfos);
  }

  /**
   * appVersion is the third slot. The other twenty values are taken from this instance through
   * their accessors.
   */
  @Override
  public final User withAppVersion(String appVersion) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), appVersion, this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * areaInfos is the twenty-first and last slot. The list reference given is passed straight to
   * the constructor, so later changes to that list by the caller are not isolated by this method.
   */
  @Override
  public final User withAreaInfos(List<AreaItem> areaInfos) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), areaInfos);
  }

  /**
   * birthYear is the twelfth slot and the first of three Integer values. Keep it ahead of weight
   * and height, since a mix-up still compiles.
   */
  @Override
  public final User withBirthYear(Integer birthYear) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), birthYear, this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * contacts is the twentieth slot. As with areaInfos, the list passed in goes to the constructor
   * as the same reference.
   */
  @Override
  public final User withContacts(List<ContactPerson> contacts) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), contacts, this.areaInfos());
  }

  /**
   * deviceId is the first slot. The remaining twenty are copied unchanged.
   */
  @Override
  public final User withDeviceId(String deviceId) {
    return new AutoValue_User(deviceId, this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * deviceName is the second slot, between deviceId and appVersion, all of them String.
   */
  @Override
  public final User withDeviceName(String deviceName) {
    return new AutoValue_User(this.deviceId(), deviceName, this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * email is the eleventh slot, after phone. isEmailPublic in the seventh slot is kept as it was,
   * so changing the address does not change its visibility flag.
   */
  @Override
  public final User withEmail(String email) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), email, this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * fcmToken is the seventeenth slot, after permanentResidence and before medicalInfo. It is the
   * last String in the order.
   */
  @Override
  public final User withFcmToken(String fcmToken) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), fcmToken, this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * height is the fourteenth slot, the last of the three Integer values, after weight.
   */
  @Override
  public final User withHeight(Integer height) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), height, this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * identificationNumber is the fifteenth slot. It is a String sitting next to permanentResidence,
   * so their order must be kept.
   */
  @Override
  public final User withIdentificationNumber(String identificationNumber) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), identificationNumber, this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * isEmailPublic is the seventh slot, right after isRegistered. Both are Boolean and can hold
   * null as well as true or false.
   */
  @Override
  public final User withIsEmailPublic(Boolean isEmailPublic) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), isEmailPublic, this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * isRegistered is the sixth slot. A swap with isEmailPublic would go unnoticed by the compiler.
   */
  @Override
  public final User withIsRegistered(Boolean isRegistered) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), isRegistered, this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * language is the eighth slot, after the two flags and before name.
   */
  @Override
  public final User withLanguage(String language) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), language, this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * medicalInfo is the eighteenth slot. Its own type keeps it from being confused with
   * temporaryInfo next to it.
   */
  @Override
  public final User withMedicalInfo(MedicalInfo medicalInfo) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), medicalInfo, this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * name is the ninth slot, followed by phone and email, all of them String.
   */
  @Override
  public final User withName(String name) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), name, this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * permanentResidence is the sixteenth slot, between identificationNumber and fcmToken.
   */
  @Override
  public final User withPermanentResidence(String permanentResidence) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), permanentResidence, this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * phone is the tenth slot, between name and email.
   */
  @Override
  public final User withPhone(String phone) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), phone, this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * platform is the fifth slot and the last of the leading device Strings.
   */
  @Override
  public final User withPlatform(String platform) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), platform, this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * systemVersion is the fourth slot, after appVersion.
   */
  @Override
  public final User withSystemVersion(String systemVersion) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), systemVersion, this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }

  /**
   * temporaryInfo is the nineteenth slot, before the two lists.
   */
  @Override
  public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), temporaryInfo, this.contacts(), this.areaInfos());
  }

  /**
   * weight is the thirteenth slot, the middle Integer between birthYear and height.
   */
  @Override
  public final User withWeight(Integer weight) {
    return new AutoValue_User(this.deviceId(), this.deviceName(), this.appVersion(), this.systemVersion(), this.platform(), this.isRegistered(), this.isEmailPublic(), this.language(), this.name(), this.phone(), this.email(), this.birthYear(), weight, this.height(), this.identificationNumber(), this.permanentResidence(), this.fcmToken(), this.medicalInfo(), this.temporaryInfo(), this.contacts(), this.areaInfos());
  }
}
