/*
 * Gives NgSosIncidentCallerContact copy-on-change updates: each with-method returns a new contact
 * with one of name, phone number or email replaced and the other two read from the receiver.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// with-methods of NgSosIncidentCallerContact.
final class AutoValue_NgSosIncidentCallerContact extends $AutoValue_NgSosIncidentCallerContact {

  /**
   * All three parameters are Strings, so only this order (name, phoneNumber, email) keeps the
   * values in their fields.
   */
  AutoValue_NgSosIncidentCallerContact(String name, String phoneNumber, String email) {
    super(name, phoneNumber, email);
  }

  @Override
  public final NgSosIncidentCallerContact withName(String name) {
    return new AutoValue_NgSosIncidentCallerContact(name, this.phoneNumber(), this.email());
  }

  @Override
  public final NgSosIncidentCallerContact withPhoneNumber(String phoneNumber) {
    return new AutoValue_NgSosIncidentCallerContact(this.name(), phoneNumber, this.email());
  }

  @Override
  public final NgSosIncidentCallerContact withEmail(String email) {
    return new AutoValue_NgSosIncidentCallerContact(this.name(), this.phoneNumber(), email);
  }

}
