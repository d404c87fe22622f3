/*
 * Holds one immutable user record for a request: strings describing the device and app,
 * registration and e-mail visibility flags, personal details, medical and temporary info objects,
 * and two lists of contacts and area items. The constructor fixes all twenty-one values in order,
 * and the accessors return them unchanged. equals, hashCode and toString each walk the same fields
 * in the same declaration order. Any field may be null, and null is treated as a value of its own
 * in both equality and hashing.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import java.util.List;
import app.data.AreaItem;

// Value class of User: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_User extends User {

  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  /**
   * Boolean is boxed, so each flag has three states: true, false, or null for not set, and null
   * equals only null.
   */
  private final Boolean isRegistered;
  private final Boolean isEmailPublic;
  private final String language;
  private final String name;
  private final String phone;
  private final String email;
  /**
   * Integer is boxed, so each number can be absent; equality goes through Integer.equals and
   * therefore compares values, not the identity of the boxes.
   */
  private final Integer birthYear;
  private final Integer weight;
  private final Integer height;
  private final String identificationNumber;
  private final String permanentResidence;
  private final String fcmToken;
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  /**
   * The constructor keeps the list reference it is given and does not copy it, so a caller that
   * changes the list after construction also changes the results of this object's equals and
   * hashCode.
   */
  private final List<ContactPerson> contacts;
  private final List<AreaItem> areaInfos;

  /**
   * Many neighbouring parameters share a type: five Strings, two Booleans, four Strings, three
   * Integers and three Strings. Passing two of them in swapped order still compiles, so callers
   * must keep the declaration order exactly.
   */
  $$AutoValue_User(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, Boolean isRegistered, Boolean isEmailPublic, String language, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, String fcmToken, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, List<ContactPerson> contacts, List<AreaItem> areaInfos) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.appVersion = appVersion;
    this.systemVersion = systemVersion;
    this.platform = platform;
    this.isRegistered = isRegistered;
    this.isEmailPublic = isEmailPublic;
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
    // medicalInfo and temporaryInfo are stored by reference, and their own equals and hashCode
    // decide whether two users match on them.
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
    this.contacts = contacts;
    this.areaInfos = areaInfos;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String deviceName() {
    return deviceName;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public Boolean isRegistered() {
    return isRegistered;
  }

  @Override
  public Boolean isEmailPublic() {
    return isEmailPublic;
  }

  @Override
  public String language() {
    return language;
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
  public String fcmToken() {
    return fcmToken;
  }

  @Override
  public MedicalInfo medicalInfo() {
    return medicalInfo;
  }

  @Override
  public TemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this object.
   */
  @Override
  public List<ContactPerson> contacts() {
    return contacts;
  }

  @Override
  public List<AreaItem> areaInfos() {
    return areaInfos;
  }

  /**
   * Prints every field by name, including phone, email, identificationNumber and fcmToken, and
   * shows null as the text null; nested objects and lists print through their own toString.
   */
  @Override
  public String toString() {
    return "User{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "isRegistered=" + isRegistered + ", "
        + "isEmailPublic=" + isEmailPublic + ", "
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
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo + ", "
        + "contacts=" + contacts + ", "
        + "areaInfos=" + areaInfos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any User implementation and reads the other side through its accessors; the && chain
    // stops at the first field that differs, in declaration order.
    if (o instanceof User) {
      User that = (User) o;
      // For contacts and areaInfos, List.equals compares element by element in order, so the same
      // contacts in a different order make two users unequal.
      return (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
          && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()))
          && (this.systemVersion == null ? that.systemVersion() == null : this.systemVersion.equals(that.systemVersion()))
          && (this.platform == null ? that.platform() == null : this.platform.equals(that.platform()))
          && (this.isRegistered == null ? that.isRegistered() == null : this.isRegistered.equals(that.isRegistered()))
          && (this.isEmailPublic == null ? that.isEmailPublic() == null : this.isEmailPublic.equals(that.isEmailPublic()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
          && (this.weight == null ? that.weight() == null : this.weight.equals(that.weight()))
          && (this.height == null ? that.height() == null : this.height.equals(that.height()))
          && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
          && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
          && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
          && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
          && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.areaInfos == null ? that.areaInfos() == null : this.areaInfos.equals(that.areaInfos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash,
    // with null giving 0. Take two users that differ only in weight, 70 and 71. Integer.hashCode
    // is the value itself, so the XOR at that step gives different results. Because 1000003 is
    // odd, each later multiply and XOR maps distinct values to distinct values, so the final
    // hashes differ too.
    int h = 1;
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
    // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null (0) all
    // hash differently at this step.
    h ^= (isRegistered == null) ? 0 : isRegistered.hashCode();
    h *= 1000003;
    h ^= (isEmailPublic == null) ? 0 : isEmailPublic.hashCode();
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
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    // List.hashCode combines the element hashes in order, which matches the order-sensitive
    // List.equals above.
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (areaInfos == null) ? 0 : areaInfos.hashCode();
    return h;
  }

}
