/*
 * Holds a name, a phone and an email as final strings and compares, hashes and prints by all
 * three. Any of the three may be null.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

// Value class of OutingContact: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_OutingContact extends OutingContact {

  private final String name;
  private final String phone;
  private final String email;

  $$AutoValue_OutingContact(String name, String phone, String email) {
    this.name = name;
    this.phone = phone;
    this.email = email;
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
  public String toString() {
    return "OutingContact{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingContact) {
      OutingContact that = (OutingContact) o;
      // All three fields must match, each checked null-aware. A contact with a null email
      // therefore differs from one with an email set, even when name and phone agree.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Because each field is mixed in at its own position, swapping the name and phone values gives
    // a different hash, consistent with equals treating the two contacts as different.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

}
