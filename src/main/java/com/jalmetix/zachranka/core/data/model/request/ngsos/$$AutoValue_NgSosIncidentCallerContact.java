/*
 * Holds one emergency contact as name, phone number and email, each possibly null. The constructor
 * stores them, the accessors return them, and equals, hashCode and toString combine all three in
 * that order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// Value class of NgSosIncidentCallerContact: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentCallerContact extends NgSosIncidentCallerContact {

  private final String name;
  private final String phoneNumber;
  private final String email;

  $$AutoValue_NgSosIncidentCallerContact(String name, String phoneNumber, String email) {
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerContact{"
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerContact) {
      NgSosIncidentCallerContact that = (NgSosIncidentCallerContact) o;
      // Phone numbers are compared as exact strings, so the same number written with and without
      // spaces counts as two different contacts.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs three rounds of multiply by 1000003 and XOR. A contact with only email set usually
    // hashes differently from one that has the same text as its name, because the position of a
    // field changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

}
