/*
 * Holds a caller's personal and medical details for an incident in eleven fields. They are stored
 * as passed, read back unchanged, and all used by equals, hashCode and toString in declaration
 * order. Phone numbers and languages are lists of strings, and contacts is a list of
 * NgSosIncidentCallerContact. Residence, medical and temporary data are nested value objects whose
 * own equals and hashCode take part here, and any field may be null.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

// Value class of NgSosIncidentCaller: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentCaller extends NgSosIncidentCaller {

  private final List<String> phoneNumbers;
  private final String fullName;
  private final String gender;
  private final String email;
  private final String identificationNumber;
  private final List<String> languages;
  /**
   * Boxed Integer, so an unknown age is null rather than 0 and does not equal a stated age of 0.
   */
  private final Integer age;
  private final NgSosIncidentCallerPermanentResidence permanentResidence;
  private final List<NgSosIncidentCallerContact> contacts;
  private final NgSosIncidentCallerMedicalInfo medicalInfo;
  private final NgSosIncidentCallerTemporaryInfo temporaryInfo;

  /**
   * Argument order must match the field order. Swapping fullName and email still compiles, because
   * both are String.
   */
  $$AutoValue_NgSosIncidentCaller(List<String> phoneNumbers, String fullName, String gender, String email, String identificationNumber, List<String> languages, Integer age, NgSosIncidentCallerPermanentResidence permanentResidence, List<NgSosIncidentCallerContact> contacts, NgSosIncidentCallerMedicalInfo medicalInfo, NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    this.phoneNumbers = phoneNumbers;
    this.fullName = fullName;
    this.gender = gender;
    this.email = email;
    this.identificationNumber = identificationNumber;
    this.languages = languages;
    this.age = age;
    this.permanentResidence = permanentResidence;
    this.contacts = contacts;
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
  }

  @Override
  public List<String> phoneNumbers() {
    return phoneNumbers;
  }

  @Override
  public String fullName() {
    return fullName;
  }

  @Override
  public String gender() {
    return gender;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String identificationNumber() {
    return identificationNumber;
  }

  @Override
  public List<String> languages() {
    return languages;
  }

  @Override
  public Integer age() {
    return age;
  }

  @Override
  public NgSosIncidentCallerPermanentResidence permanentResidence() {
    return permanentResidence;
  }

  @Override
  public List<NgSosIncidentCallerContact> contacts() {
    return contacts;
  }

  @Override
  public NgSosIncidentCallerMedicalInfo medicalInfo() {
    return medicalInfo;
  }

  @Override
  public NgSosIncidentCallerTemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public String toString() {
    // Prints every field in full, including email, identification number, contacts and medical
    // details, so anything that receives this string gets all of them.
    return "NgSosIncidentCaller{"
        + "phoneNumbers=" + phoneNumbers + ", "
        + "fullName=" + fullName + ", "
        + "gender=" + gender + ", "
        + "email=" + email + ", "
        + "identificationNumber=" + identificationNumber + ", "
        + "languages=" + languages + ", "
        + "age=" + age + ", "
        + "permanentResidence=" + permanentResidence + ", "
        + "contacts=" + contacts + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCaller) {
      NgSosIncidentCaller that = (NgSosIncidentCaller) o;
      // Lists are equal only with the same elements in the same order, so phone numbers ["1","2"]
      // and ["2","1"] differ. Nested objects decide through their own equals, so two contact lists
      // match only when each NgSosIncidentCallerContact matches its counterpart in turn.
      return (this.phoneNumbers == null ? that.phoneNumbers() == null : this.phoneNumbers.equals(that.phoneNumbers()))
          && (this.fullName == null ? that.fullName() == null : this.fullName.equals(that.fullName()))
          && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
          && (this.languages == null ? that.languages() == null : this.languages.equals(that.languages()))
          && (this.age == null ? that.age() == null : this.age.equals(that.age()))
          && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
          && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()));
    }
    // Also reached when o is null, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Runs eleven multiply-then-XOR rounds with 1000003, with null fields XORing 0. Because
    // List.hashCode depends on order, reordered phone numbers usually give a different hash too,
    // which keeps hashCode consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (phoneNumbers == null) ? 0 : phoneNumbers.hashCode();
    h *= 1000003;
    h ^= (fullName == null) ? 0 : fullName.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : gender.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (identificationNumber == null) ? 0 : identificationNumber.hashCode();
    h *= 1000003;
    h ^= (languages == null) ? 0 : languages.hashCode();
    h *= 1000003;
    // Integer.hashCode is the int value itself, so an age of 42 XORs 42 into h at this step.
    h ^= (age == null) ? 0 : age.hashCode();
    h *= 1000003;
    h ^= (permanentResidence == null) ? 0 : permanentResidence.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    return h;
  }

}
