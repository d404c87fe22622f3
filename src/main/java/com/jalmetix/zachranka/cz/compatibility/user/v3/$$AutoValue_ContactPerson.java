/*
 * Holds a name and a phone string, both fixed at construction and both nullable. Equality, hashing
 * and the text form are built from exactly these two values, so two instances with the same
 * strings act as the same key in a map or set.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

// Value class of ContactPerson: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_ContactPerson extends ContactPerson {

  private final String name;
  private final String phone;

  $$AutoValue_ContactPerson(String name, String phone) {
    this.name = name;
    this.phone = phone;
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
  public String toString() {
    return "ContactPerson{"
        + "name=" + name + ", "
        + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ContactPerson subtype is compared through its accessors, and a null field matches only a
    // null field.
    if (o instanceof ContactPerson) {
      ContactPerson that = (ContactPerson) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash. With both
    // fields null the result wraps past the int range to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    return h;
  }

}
