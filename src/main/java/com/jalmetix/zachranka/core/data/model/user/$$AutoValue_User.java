/*
 * Immutable snapshot of a user profile in nineteen final fields. They cover registration state,
 * identity and contact details, body measurements, preferred language, the messaging token, last
 * sync time, notification areas, contacts, medical and temporary info, and the OAuthResponse.
 * Every field except the primitive schemaVersion may be null. equals and hashCode walk all
 * nineteen fields in declaration order, so two Users are equal only when every field is equal
 * under its own equals, nested collections and value objects included.
 */
package com.jalmetix.zachranka.core.data.model.user;

import app.model.Language;
import java.util.List;
import java.util.Set;
import datetime.DateTime;

// Value class of User: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_User extends User {

  /**
   * The only primitive field: equals compares it with ==, and hashCode folds its high and low 32
   * bits together.
   */
  private final long schemaVersion;
  private final Boolean isRegistered;
  private final String name;
  private final String phone;
  private final String email;
  private final Integer birthYear;
  private final Integer weight;
  private final Integer height;
  private final String identificationNumber;
  private final String permanentResidence;
  private final Language preferredLanguage;
  private final Boolean isEmailPublic;
  private final String fcmToken;
  private final DateTime lastSync;
  /**
   * notificationAreas and contacts are stored exactly as passed to this constructor. A caller that
   * keeps and later changes the passed collection therefore changes what this User returns and its
   * hashCode.
   */
  private final Set<Integer> notificationAreas;
  private final List<ContactPerson> contacts;
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  private final OAuthResponse intraOAuth;

  /**
   * Takes all nineteen values in declaration order. Several neighbours share a type, such as name,
   * phone and email, so passing values in the wrong order compiles and silently swaps fields.
   */
  $$AutoValue_User(long schemaVersion, Boolean isRegistered, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken, DateTime lastSync, Set<Integer> notificationAreas, List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, OAuthResponse intraOAuth) {
    this.schemaVersion = schemaVersion;
    this.isRegistered = isRegistered;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.birthYear = birthYear;
    this.weight = weight;
    this.height = height;
    this.identificationNumber = identificationNumber;
    this.permanentResidence = permanentResidence;
    this.preferredLanguage = preferredLanguage;
    this.isEmailPublic = isEmailPublic;
    this.fcmToken = fcmToken;
    this.lastSync = lastSync;
    this.notificationAreas = notificationAreas;
    this.contacts = contacts;
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
    this.intraOAuth = intraOAuth;
  }

  @Override
  public long schemaVersion() {
    return schemaVersion;
  }

  @Override
  public Boolean isRegistered() {
    return isRegistered;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Integer birthYear() {
    return birthYear;
  }

  @Override
  public Integer weight() {
    return weight;
  }

  @Override
  public Integer height() {
    return height;
  }

  @Override
  public String identificationNumber() {
    return identificationNumber;
  }

  @Override
  public String permanentResidence() {
    return permanentResidence;
  }

  @Override
  public Language preferredLanguage() {
    return preferredLanguage;
  }

  @Override
  public Boolean isEmailPublic() {
    return isEmailPublic;
  }

  @Override
  public String fcmToken() {
    return fcmToken;
  }

  @Override
  public DateTime lastSync() {
    return lastSync;
  }

  @Override
  public Set<Integer> notificationAreas() {
    return notificationAreas;
  }

  @Override
  public List<ContactPerson> contacts() {
    return contacts;
  }

  @Override
  public MedicalInfo medicalInfo() {
    return medicalInfo;
  }

  @Override
  public TemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public OAuthResponse intraOAuth() {
    return intraOAuth;
  }

  @Override
  public String toString() {
    // Builds the text from every field in declaration order. Nested values use their own toString,
    // and a null prints as null.
    return "User{"
        + "schemaVersion=" + schemaVersion + ", "
        + "isRegistered=" + isRegistered + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "birthYear=" + birthYear + ", "
        + "weight=" + weight + ", "
        + "height=" + height + ", "
        + "identificationNumber=" + identificationNumber + ", "
        + "permanentResidence=" + permanentResidence + ", "
        + "preferredLanguage=" + preferredLanguage + ", "
        + "isEmailPublic=" + isEmailPublic + ", "
        + "fcmToken=" + fcmToken + ", "
        + "lastSync=" + lastSync + ", "
        + "evneBex=" + notificationAreas + ", "
        + "contacts=" + contacts + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo + ", "
        + "intraOAuth=" + intraOAuth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, so comparing an object with itself skips the field walk.
    if (o == this) {
      return true;
    }
    // Accepts any User, not only this class, and reads the other side through its accessors. A
    // null o fails instanceof, so the method returns false.
    if (o instanceof User) {
      User that = (User) o;
      // A nullable field matches when both sides are null or when this field's equals accepts the
      // other. The chain stops at the first difference. notificationAreas and contacts use Set and
      // List equality, so set order is ignored but list order counts.
      return (this.schemaVersion == that.schemaVersion())
          && (this.isRegistered == null ? that.isRegistered() == null : this.isRegistered.equals(that.isRegistered()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
          && (this.weight == null ? that.weight() == null : this.weight.equals(that.weight()))
          && (this.height == null ? that.height() == null : this.height.equals(that.height()))
          && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
          && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
          && (this.preferredLanguage == null ? that.preferredLanguage() == null : this.preferredLanguage.equals(that.preferredLanguage()))
          && (this.isEmailPublic == null ? that.isEmailPublic() == null : this.isEmailPublic.equals(that.isEmailPublic()))
          && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
          && (this.lastSync == null ? that.lastSync() == null : this.lastSync.equals(that.lastSync()))
          && (this.notificationAreas == null ? that.notificationAreas() == null : this.notificationAreas.equals(that.notificationAreas()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
          && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()))
          && (this.intraOAuth == null ? that.intraOAuth() == null : this.intraOAuth.equals(that.intraOAuth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal Users produce the same hash.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit long into an int by XORing its upper half onto its lower half, as
    // Long.hashCode does. For example, schemaVersion 1 gives 1, and 2^32 also gives 1.
    h ^= (int) ((schemaVersion >>> 32) ^ schemaVersion);
    h *= 1000003;
    // From here on, each nullable field adds its hash after a multiply by 1000003, with null
    // counting as 0, in the order the fields are declared.
    h ^= (isRegistered == null) ? 0 : isRegistered.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (birthYear == null) ? 0 : birthYear.hashCode();
    h *= 1000003;
    h ^= (weight == null) ? 0 : weight.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    h *= 1000003;
    h ^= (identificationNumber == null) ? 0 : identificationNumber.hashCode();
    h *= 1000003;
    h ^= (permanentResidence == null) ? 0 : permanentResidence.hashCode();
    h *= 1000003;
    h ^= (preferredLanguage == null) ? 0 : preferredLanguage.hashCode();
    h *= 1000003;
    h ^= (isEmailPublic == null) ? 0 : isEmailPublic.hashCode();
    h *= 1000003;
    h ^= (fcmToken == null) ? 0 : fcmToken.hashCode();
    h *= 1000003;
    h ^= (lastSync == null) ? 0 : lastSync.hashCode();
    h *= 1000003;
    h ^= (notificationAreas == null) ? 0 : notificationAreas.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (intraOAuth == null) ? 0 : intraOAuth.hashCode();
    return h;
  }

}
