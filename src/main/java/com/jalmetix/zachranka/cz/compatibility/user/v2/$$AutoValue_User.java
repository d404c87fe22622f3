/*
 * Holds a user's profile as a value: the registration flag, contact details, language, messaging
 * token, notification list and regions, contacts, nested medical and temporary records, a
 * zdravelAccessToken with its expiration, and education data. The constructor stores all nineteen
 * arguments as given, and each accessor returns its field unchanged. equals compares against any
 * User through its accessors, null-safely and in declaration order. hashCode folds the same fields
 * in the same order, so equal users hash alike. Nested records and collections are compared with
 * their own equals, so their contents decide equality.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import bm.g_2;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;
import java.util.List;
import java.util.Set;

// Value class of User: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_User extends User {

  /**
   * Boxed, so a user can be registered, not registered or null, and null equals only null.
   */
  private final Boolean isRegistered;
  private final String name;
  private final String email;
  private final String phone;
  /**
   * Integer rather than int, so a missing birth year is null; no range is checked here.
   */
  private final Integer birthYear;
  private final String identificationNumber;
  private final String permanentResidence;
  private final Language preferredLanguage;
  /**
   * Boxed like isRegistered, so null is distinct from false.
   */
  private final Boolean isEmailPublic;
  private final String fcmToken;
  /**
   * The list reference is stored and returned as given, so anyone holding it who changes its
   * elements also changes this user's equals and hashCode results.
   */
  private final List<NotificationInfo> notifications;
  /**
   * A Set, so equality ignores order: two users whose regions hold the same CzechCountryRegion
   * values are equal, whatever order the values were added in.
   */
  private final Set<CzechCountryRegion> notificationRegions;
  /**
   * Compared with List.equals, which is order-sensitive: the same two contacts in swapped order
   * make two users unequal.
   */
  private final List<ContactPerson> contacts;
  /**
   * Nested records are compared with their own equals and hashed with their own hashCode.
   */
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  private final String zdravelAccessToken;
  private final g_2 zdravelAccessTokenExpiration;
  private final String educationPhone;
  private final String educationReferral;

  /**
   * Nineteen positional parameters, several of them Strings (name, email, phone and others), so a
   * swapped pair still compiles; nothing is checked for null or copied.
   */
  $$AutoValue_User(Boolean isRegistered, String name, String email, String phone, Integer birthYear, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken, List<NotificationInfo> notifications, Set<CzechCountryRegion> notificationRegions, List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, String zdravelAccessToken, g_2 zdravelAccessTokenExpiration, String educationPhone, String educationReferral) {
    this.isRegistered = isRegistered;
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.birthYear = birthYear;
    this.identificationNumber = identificationNumber;
    this.permanentResidence = permanentResidence;
    this.preferredLanguage = preferredLanguage;
    this.isEmailPublic = isEmailPublic;
    this.fcmToken = fcmToken;
    this.notifications = notifications;
    this.notificationRegions = notificationRegions;
    this.contacts = contacts;
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
    this.zdravelAccessToken = zdravelAccessToken;
    this.zdravelAccessTokenExpiration = zdravelAccessTokenExpiration;
    this.educationPhone = educationPhone;
    this.educationReferral = educationReferral;
  }

  /**
   * Accessors return fields unchanged, so a null passed to the constructor comes back as null.
   */
  @Override
  public Boolean isRegistered() {
    return isRegistered;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public Integer birthYear() {
    return birthYear;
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
  public List<NotificationInfo> notifications() {
    return notifications;
  }

  @Override
  public Set<CzechCountryRegion> notificationRegions() {
    return notificationRegions;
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
  public String zdravelAccessToken() {
    return zdravelAccessToken;
  }

  @Override
  public g_2 zdravelAccessTokenExpiration() {
    return zdravelAccessTokenExpiration;
  }

  @Override
  public String educationPhone() {
    return educationPhone;
  }

  @Override
  public String educationReferral() {
    return educationReferral;
  }

  @Override
  public String toString() {
    // Lists, sets and nested records print through their own toString, so the output includes each
    // notification and contact in full.
    return "User{"
        + "isRegistered=" + isRegistered + ", "
        + "name=" + name + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "birthYear=" + birthYear + ", "
        + "identificationNumber=" + identificationNumber + ", "
        + "permanentResidence=" + permanentResidence + ", "
        + "preferredLanguage=" + preferredLanguage + ", "
        + "isEmailPublic=" + isEmailPublic + ", "
        + "fcmToken=" + fcmToken + ", "
        + "notifications=" + notifications + ", "
        + "notificationRegions=" + notificationRegions + ", "
        + "contacts=" + contacts + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo + ", "
        + "zdravelAccessToken=" + zdravelAccessToken + ", "
        + "zdravelAccessTokenExpiration=" + zdravelAccessTokenExpiration + ", "
        + "educationPhone=" + educationPhone + ", "
        + "educationReferral=" + educationReferral
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // Each line reads: if this field is null, the other must be null too; otherwise the field's
      // equals decides. The chain stops at the first mismatch.
      return (this.isRegistered == null ? that.isRegistered() == null : this.isRegistered.equals(that.isRegistered()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
          && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
          && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
          && (this.preferredLanguage == null ? that.preferredLanguage() == null : this.preferredLanguage.equals(that.preferredLanguage()))
          && (this.isEmailPublic == null ? that.isEmailPublic() == null : this.isEmailPublic.equals(that.isEmailPublic()))
          && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
          && (this.notifications == null ? that.notifications() == null : this.notifications.equals(that.notifications()))
          && (this.notificationRegions == null ? that.notificationRegions() == null : this.notificationRegions.equals(that.notificationRegions()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
          && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()))
          && (this.zdravelAccessToken == null ? that.zdravelAccessToken() == null : this.zdravelAccessToken.equals(that.zdravelAccessToken()))
          && (this.zdravelAccessTokenExpiration == null ? that.zdravelAccessTokenExpiration() == null : this.zdravelAccessTokenExpiration.equals(that.zdravelAccessTokenExpiration()))
          && (this.educationPhone == null ? that.educationPhone() == null : this.educationPhone.equals(that.educationPhone()))
          && (this.educationReferral == null ? that.educationReferral() == null : this.educationReferral.equals(that.educationReferral()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: for each of the nineteen fields, multiply by
    // 1000003, then XOR in its hash, a null counting 0; overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= (isRegistered == null) ? 0 : isRegistered.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (birthYear == null) ? 0 : birthYear.hashCode();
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
    // List.hashCode depends on element order, so it agrees with the order-sensitive equals for
    // notifications and contacts.
    h ^= (notifications == null) ? 0 : notifications.hashCode();
    h *= 1000003;
    // Set.hashCode is the sum of the element hashes, so it too ignores order, matching Set.equals.
    h ^= (notificationRegions == null) ? 0 : notificationRegions.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    // A nested record contributes its own hashCode, so two users whose medical records are equal
    // get the same contribution here.
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (zdravelAccessToken == null) ? 0 : zdravelAccessToken.hashCode();
    h *= 1000003;
    h ^= (zdravelAccessTokenExpiration == null) ? 0 : zdravelAccessTokenExpiration.hashCode();
    h *= 1000003;
    h ^= (educationPhone == null) ? 0 : educationPhone.hashCode();
    h *= 1000003;
    h ^= (educationReferral == null) ? 0 : educationReferral.hashCode();
    return h;
  }

}
