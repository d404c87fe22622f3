/*
 * Holds a contact person's name, phone and email as immutable fields, with accessors, a text form
 * and a hash. A builder collects the same three values before constructing
 * AutoValue_ContactPerson. Name and phone are required both in the constructor and in the builder,
 * while email may be null throughout.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

// Value class of ContactPerson: fields, accessors, equals/hashCode/toString and Builder.
abstract class $$$AutoValue_ContactPerson extends ContactPerson {

  private final String name;
  private final String phone;
  private final String email;

  /**
   * Fails fast with NullPointerException on a null name or phone. Name is checked first, so if
   * both are null the message names only name.
   */
  $$$AutoValue_ContactPerson(String name, String phone, String email) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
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
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    // email is the one nullable field, so a null email contributes 0 instead of calling hashCode.
    h ^= (email == null) ? 0 : email.hashCode();
    return h;
  }

  static final class Builder extends ContactPerson.Builder {
    private String name;
    private String phone;
    private String email;

    Builder() {
    }

    @Override
    public ContactPerson.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public ContactPerson.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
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
      // Collects every unset required property before failing. A builder with neither name nor
      // phone set therefore reports "Missing required properties: name phone" in a single
      // exception.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContactPerson(this.name, this.phone, this.email);
    }
  }

}
