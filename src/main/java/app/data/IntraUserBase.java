/*
 * Keeps the 23 values of one IntraUser record: device and app details, profile and contact data,
 * medical and temporary info, contacts, areas and two yb.g_2 stamps. A subclass passes every value
 * to the package-private constructor, and each getter returns its field exactly as stored.
 * toString, equals and hashCode all visit the fields in the same declaration order. equals and
 * hashCode use the same fields, so objects that compare equal also hash alike.
 */
package app.data;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import java.util.List;
import java.util.Set;

// Value class of IntraUser: fields, accessors, equals/hashCode/toString.
abstract class IntraUserBase extends IntraUser {

  /**
   * These fields are declared in the order that the constructor, toString, equals and hashCode
   * follow, so a new field has to be added in all five places to keep equality and hashing in
   * step.
   */
  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  /**
   * registered and emailPublic are Boolean objects rather than boolean, so they may hold null, and
   * equals compares them with equals instead of ==.
   */
  private final Boolean registered;
  private final Boolean emailPublic;
  private final String language;
  private final String name;
  private final String phone;
  private final String email;
  /**
   * birthYear, weight and height are boxed Integers. Null is allowed, and Integer.equals makes two
   * separate boxes holding the same number compare equal.
   */
  private final Integer birthYear;
  private final Integer weight;
  private final Integer height;
  private final String identificationNumber;
  private final String permanentResidence;
  private final String fcmToken;
  /**
   * contacts and areas are a raw List and Set, so the element type is not fixed here. Equality
   * follows List.equals, where order counts, and Set.equals, where order does not.
   */
  private final List contacts;
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  /**
   * The two yb.g_2 stamps take part in equality and hashing only through their own equals and
   * hashCode.
   */
  private final yb.g_2 created;
  private final yb.g_2 updated;
  private final Set areas;

  /**
   * No argument is checked, so any of them may be null. The list and the set are stored by
   * reference, so later changes to the caller's collections show through getContacts and getAreas
   * and change equals and hashCode.
   */
  IntraUserBase(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, Boolean registered, Boolean emailPublic, String language, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, String fcmToken, List contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, yb.g_2 created, yb.g_2 updated, Set areas) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.platform = platform;
    this.registered = registered;
    this.emailPublic = emailPublic;
    this.language = language;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.birthYear = birthYear;
    this.weight = weight;
    this.height = height;
    this.identificationNumber = identificationNumber;
    this.permanentResidence = permanentResidence;
    this.fcmToken = fcmToken;
    this.contacts = contacts;
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
    this.created = created;
    this.updated = updated;
    this.areas = areas;
  }

  /**
   * Each getter implements an abstract accessor of IntraUser and returns the stored field with no
   * default, so a field set to null comes back as null.
   */
  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getSystemVersion() {
    return systemVersion;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public Boolean getRegistered() {
    return registered;
  }

  @Override
  public Boolean getEmailPublic() {
    return emailPublic;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public Integer getBirthYear() {
    return birthYear;
  }

  @Override
  public Integer getWeight() {
    return weight;
  }

  @Override
  public Integer getHeight() {
    return height;
  }

  @Override
  public String getIdentificationNumber() {
    return identificationNumber;
  }

  @Override
  public String getPermanentResidence() {
    return permanentResidence;
  }

  @Override
  public String getFcmToken() {
    return fcmToken;
  }

  /**
   * Returns the same List instance that the constructor received, not a copy.
   */
  @Override
  public List getContacts() {
    return contacts;
  }

  @Override
  public MedicalInfo getMedicalInfo() {
    return medicalInfo;
  }

  @Override
  public TemporaryInfo getTemporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public yb.g_2 getCreated() {
    return created;
  }

  @Override
  public yb.g_2 getUpdated() {
    return updated;
  }

  /**
   * Returns the same Set instance that the constructor received, not a copy.
   */
  @Override
  public Set getAreas() {
    return areas;
  }

  @Override
  public String toString() {
    // The text starts with "IntraUser{" instead of this class's own name and lists every field as
    // name=value, separated by ", ". String concatenation prints null fields as the word null.
    return "IntraUser{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "registered=" + registered + ", "
        + "emailPublic=" + emailPublic + ", "
        + "language=" + language + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "birthYear=" + birthYear + ", "
        + "weight=" + weight + ", "
        + "height=" + height + ", "
        + "identificationNumber=" + identificationNumber + ", "
        + "permanentResidence=" + permanentResidence + ", "
        + "fcmToken=" + fcmToken + ", "
        + "contacts=" + contacts + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo + ", "
        + "created=" + created + ", "
        + "updated=" + updated + ", "
        + "areas=" + areas
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IntraUser is accepted, not only this class, and the other side is read through its
    // getters. Anything else, including null, fails instanceof and falls through to false.
    if (o instanceof IntraUser) {
      IntraUser that = (IntraUser) o;
      // For each pair, both values must be null or equal by the field's own equals. The && chain
      // stops at the first mismatch, so two users who differ only in fcmToken are unequal.
      return (this.deviceId == null ? that.getDeviceId() == null : this.deviceId.equals(that.getDeviceId()))
          && (this.deviceName == null ? that.getDeviceName() == null : this.deviceName.equals(that.getDeviceName()))
          && (this.appVersion == null ? that.getAppVersion() == null : this.appVersion.equals(that.getAppVersion()))
          && (this.systemVersion == null ? that.getSystemVersion() == null : this.systemVersion.equals(that.getSystemVersion()))
          && (this.platform == null ? that.getPlatform() == null : this.platform.equals(that.getPlatform()))
          && (this.registered == null ? that.getRegistered() == null : this.registered.equals(that.getRegistered()))
          && (this.emailPublic == null ? that.getEmailPublic() == null : this.emailPublic.equals(that.getEmailPublic()))
          && (this.language == null ? that.getLanguage() == null : this.language.equals(that.getLanguage()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.birthYear == null ? that.getBirthYear() == null : this.birthYear.equals(that.getBirthYear()))
          && (this.weight == null ? that.getWeight() == null : this.weight.equals(that.getWeight()))
          && (this.height == null ? that.getHeight() == null : this.height.equals(that.getHeight()))
          && (this.identificationNumber == null ? that.getIdentificationNumber() == null : this.identificationNumber.equals(that.getIdentificationNumber()))
          && (this.permanentResidence == null ? that.getPermanentResidence() == null : this.permanentResidence.equals(that.getPermanentResidence()))
          && (this.fcmToken == null ? that.getFcmToken() == null : this.fcmToken.equals(that.getFcmToken()))
          && (this.contacts == null ? that.getContacts() == null : this.contacts.equals(that.getContacts()))
          && (this.medicalInfo == null ? that.getMedicalInfo() == null : this.medicalInfo.equals(that.getMedicalInfo()))
          && (this.temporaryInfo == null ? that.getTemporaryInfo() == null : this.temporaryInfo.equals(that.getTemporaryInfo()))
          && (this.created == null ? that.getCreated() == null : this.created.equals(that.getCreated()))
          && (this.updated == null ? that.getUpdated() == null : this.updated.equals(that.getUpdated()))
          && (this.areas == null ? that.getAreas() == null : this.areas.equals(that.getAreas()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, h is multiplied by 1000003 and then the field's hash is XORed in,
    // with 0 for null. Example: with deviceId null, after the first two steps h is 1 * 1000003 ^ 0
    // = 1000003.
    int h = 1;
    // After a few fields the int multiplication overflows and wraps around. Only the resulting bit
    // pattern is used as the hash, so the wrap does no harm.
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h *= 1000003;
    h ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h *= 1000003;
    h ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h *= 1000003;
    h ^= (systemVersion == null) ? 0 : systemVersion.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : platform.hashCode();
    h *= 1000003;
    h ^= (registered == null) ? 0 : registered.hashCode();
    h *= 1000003;
    h ^= (emailPublic == null) ? 0 : emailPublic.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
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
    h ^= (fcmToken == null) ? 0 : fcmToken.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (created == null) ? 0 : created.hashCode();
    h *= 1000003;
    h ^= (updated == null) ? 0 : updated.hashCode();
    h *= 1000003;
    // The last field is XORed in without a multiplication after it, and that value is returned.
    h ^= (areas == null) ? 0 : areas.hashCode();
    return h;
  }

}
