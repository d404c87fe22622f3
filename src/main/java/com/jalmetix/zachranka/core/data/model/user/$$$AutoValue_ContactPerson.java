/*
 * Holds the three ContactPerson strings, name, phone and email, as final fields, and supplies
 * toString, hashCode and a mutable Builder. The Builder's build passes its current values to
 * AutoValue_ContactPerson. Any field may be null, and nothing here checks for it.
 */
package com.jalmetix.zachranka.core.data.model.user;

// Value class of ContactPerson: fields, accessors, equals/hashCode/toString and Builder.
abstract class $$$AutoValue_ContactPerson extends ContactPerson {

  private final String name;
  private final String phone;
  private final String email;

  $$$AutoValue_ContactPerson(String name, String phone, String email) {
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
    return "ContactPerson{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // null counting as 0. Field order therefore matters, and swapping two differing values changes
    // the result. With all three fields null the result is 1000003 cubed, wrapped to a 32-bit int.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

  /**
   * Unset properties stay null and build does not reject them. The builder can be reused, and each
   * build makes a new instance from the values set so far.
   */
  static final class Builder extends ContactPerson.Builder {
    private String name;
    private String phone;
    private String email;

    Builder() {
    }

    @Override
    public ContactPerson.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public ContactPerson.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public ContactPerson.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public ContactPerson build() {
      return new AutoValue_ContactPerson(this.name, this.phone, this.email);
    }
  }

}
