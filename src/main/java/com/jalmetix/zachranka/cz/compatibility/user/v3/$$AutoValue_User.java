/*
 * Aggregates a user profile from nineteen fields: scalar fields, a preferred Language,
 * notification and contact collections, a nested MedicalInfo and TemporaryInfo, and two
 * OAuthResponse values. All are set once through the constructor. equals and hashCode walk every
 * field in declaration order and delegate to each nested value's own equals and hashCode, so a
 * change anywhere in the tree, such as one contact's phone, makes two users unequal. Every field
 * is a reference type and may be null.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;
import java.util.List;
import java.util.Set;

// Value class of User: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_User extends User {

  /**
   * Boxed Boolean, so null is separate from false in equals and hashCode. isEmailPublic follows
   * the same rule.
   */
  private final Boolean isRegistered;
  private final String name;
  private final String phone;
  private final String email;
  /**
   * Boxed Integer, so null and 0 are different values.
   */
  private final Integer birthYear;
  private final String identificationNumber;
  private final String permanentResidence;
  private final Language preferredLanguage;
  private final Boolean isEmailPublic;
  private final String fcmToken;
  /**
   * Compared with List.equals, which depends on order, so the same notifications in a different
   * order make two users unequal.
   */
  private final List<NotificationInfo> notifications;
  /**
   * Set.equals ignores order, so only which regions are present matters. Its hash is the sum of
   * the element hashes.
   */
  private final Set<CzechiaCountryRegion> notificationRegions;
  /**
   * Order-sensitive like notifications, and each ContactPerson element is compared by its name and
   * phone.
   */
  private final List<ContactPerson> contacts;
  /**
   * Compared with MedicalInfo.equals over all nine of its fields. A null here matches only null.
   */
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  /**
   * intraOAuth and zdravelOAuth share a type but are compared independently, so two users whose
   * values sit in swapped fields are unequal.
   */
  private final OAuthResponse intraOAuth;
  private final OAuthResponse zdravelOAuth;
  private final String educationPhone;
  private final String educationActivationCode;

  /**
   * Nineteen arguments are stored positionally with no null checks or copies. The collections are
   * kept by reference, so later changes to a passed list or set change this user's equals and
   * hashCode results. Swapping two adjacent String or OAuthResponse arguments still compiles but
   * puts the values in the wrong fields.
   */
  $$AutoValue_User(Boolean isRegistered, String name, String phone, String email, Integer birthYear, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken, List<NotificationInfo> notifications, Set<CzechiaCountryRegion> notificationRegions, List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, OAuthResponse intraOAuth, OAuthResponse zdravelOAuth, String educationPhone, String educationActivationCode) {
    this.isRegistered = isRegistered;
    this.name = name;
    this.phone = phone;
    this.email = email;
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
    this.intraOAuth = intraOAuth;
    this.zdravelOAuth = zdravelOAuth;
    this.educationPhone = educationPhone;
    this.educationActivationCode = educationActivationCode;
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
  public Set<CzechiaCountryRegion> notificationRegions() {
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
  public OAuthResponse intraOAuth() {
    return intraOAuth;
  }

  @Override
  public OAuthResponse zdravelOAuth() {
    return zdravelOAuth;
  }

  @Override
  public String educationPhone() {
    return educationPhone;
  }

  @Override
  public String educationActivationCode() {
    return educationActivationCode;
  }

  @Override
  public String toString() {
    // Writes every field in full, including phone, email, identificationNumber, fcmToken and both
    // OAuthResponse values. Nested values and collections appear through their own toString.
    return "User{"
        + "isRegistered=" + isRegistered + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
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
        + "intraOAuth=" + intraOAuth + ", "
        + "zdravelOAuth=" + zdravelOAuth + ", "
        + "educationPhone=" + educationPhone + ", "
        + "educationActivationCode=" + educationActivationCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any User is compared through its accessors, so an instance of a different subclass holding
    // the same values is equal.
    if (o instanceof User) {
      User that = (User) o;
      return (this.isRegistered == null ? that.isRegistered() == null : this.isRegistered.equals(that.isRegistered()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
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
          && (this.intraOAuth == null ? that.intraOAuth() == null : this.intraOAuth.equals(that.intraOAuth()))
          && (this.zdravelOAuth == null ? that.zdravelOAuth() == null : this.zdravelOAuth.equals(that.zdravelOAuth()))
          && (this.educationPhone == null ? that.educationPhone() == null : this.educationPhone.equals(that.educationPhone()))
          && (this.educationActivationCode == null ? that.educationActivationCode() == null : this.educationActivationCode.equals(that.educationActivationCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain as the nested types, with each nested hash
    // such as medicalInfo.hashCode() folded in as a single step. No result is cached, so the whole
    // tree is hashed again on every call.
    int h = 1;
    h *= 1000003;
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
    h ^= (notifications == null) ? 0 : notifications.hashCode();
    h *= 1000003;
    h ^= (notificationRegions == null) ? 0 : notificationRegions.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (intraOAuth == null) ? 0 : intraOAuth.hashCode();
    h *= 1000003;
    h ^= (zdravelOAuth == null) ? 0 : zdravelOAuth.hashCode();
    h *= 1000003;
    h ^= (educationPhone == null) ? 0 : educationPhone.hashCode();
    h *= 1000003;
    h ^= (educationActivationCode == null) ? 0 : educationActivationCode.hashCode();
    return h;
  }

}
