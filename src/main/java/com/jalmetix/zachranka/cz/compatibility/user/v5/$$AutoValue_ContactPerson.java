/*
 * Holds a phone and a name as immutable fields and defines value equality over them. equals
 * compares against any ContactPerson through its accessors, and hashCode folds both fields, so
 * equal objects hash alike. The Gson layer extends this class and passes decoded values through
 * its constructor.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

// Value class of ContactPerson: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_ContactPerson extends ContactPerson {

  private final String phone;
  private final String name;

  $$AutoValue_ContactPerson(String phone, String name) {
    this.phone = phone;
    this.name = name;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ContactPerson{"
        + "phone=" + phone + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactPerson) {
      ContactPerson that = (ContactPerson) o;
      return (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies then XORs for each field, with null counting as 0. Int overflow wraps, so with
    // both fields null the result is 1000003 squared mod 2^32, which is -721379959.
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}
