/*
 * Gives NgSosIncidentCaller copy-on-change updates across its eleven fields. Each with-method
 * calls the package-private constructor with the new value in its own slot and the receiver's
 * accessor results in all other slots, leaving the receiver unchanged. Lists and nested objects
 * the new value does not replace are passed on as the same references the receiver's accessors
 * return.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

// with-methods of NgSosIncidentCaller.
final class AutoValue_NgSosIncidentCaller extends $AutoValue_NgSosIncidentCaller {

  /**
   * The eleven parameters are positional and several share a type: five Strings and two
   * List<String>. A swapped pair such as fullName and email, or phoneNumbers and languages,
   * therefore compiles silently, so every call below must keep exactly this order.
   */
  AutoValue_NgSosIncidentCaller(List<String> phoneNumbers, String fullName, String gender, String email, String identificationNumber, List<String> languages, Integer age, NgSosIncidentCallerPermanentResidence permanentResidence, List<NgSosIncidentCallerContact> contacts, NgSosIncidentCallerMedicalInfo medicalInfo, NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    super(phoneNumbers, fullName, gender, email, identificationNumber, languages, age, permanentResidence, contacts, medicalInfo, temporaryInfo);
  }

  @Override
  public final NgSosIncidentCaller withPhoneNumbers(List<String> phoneNumbers) {
    // phoneNumbers takes the first slot, and languages, the other List<String>, is carried over
    // from this.languages().
    return new AutoValue_NgSosIncidentCaller(phoneNumbers, this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withFullName(String fullName) {
    // fullName is the second of the five String slots. gender, email and identificationNumber keep
    // their positions after it.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), fullName, this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withGender(String gender) {
    // gender goes third; fullName before it and email after it are copied from the receiver.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), gender, this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withEmail(String email) {
    // email goes fourth, between gender and identificationNumber.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), email, this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withIdentificationNumber(String identificationNumber) {
    // identificationNumber is the last String slot before the languages list.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), identificationNumber, this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withLanguages(List<String> languages) {
    // languages goes sixth; phoneNumbers in the first slot stays the receiver's list.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), languages, this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withAge(Integer age) {
    // age is a boxed Integer, so the value, including null, is passed on without unboxing in this
    // method.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), age, this.permanentResidence(), this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withpPermanentResidence(NgSosIncidentCallerPermanentResidence permanentResidence) {
    // Overrides withpPermanentResidence as the superclass declares it; the new residence fills the
    // eighth slot.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), permanentResidence, this.contacts(), this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withContacts(List<NgSosIncidentCallerContact> contacts) {
    // contacts fills the ninth slot, and the list reference is passed on as given.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), contacts, this.medicalInfo(), this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withMedicalInfo(NgSosIncidentCallerMedicalInfo medicalInfo) {
    // medicalInfo is tenth; temporaryInfo after it comes from the receiver.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), medicalInfo, this.temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withTemporaryInfo(NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    // temporaryInfo is the last argument, so a new field appended to the constructor must be added
    // after it in all eleven calls.
    return new AutoValue_NgSosIncidentCaller(this.phoneNumbers(), this.fullName(), this.gender(), this.email(), this.identificationNumber(), this.languages(), this.age(), this.permanentResidence(), this.contacts(), this.medicalInfo(), temporaryInfo);
  }

}
