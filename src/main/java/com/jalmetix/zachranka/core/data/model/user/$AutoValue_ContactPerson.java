/*
 * Adds copy-with-change methods to ContactPerson. Each returns a new AutoValue_ContactPerson with
 * the one new value and the other two read from this object, leaving this instance unchanged.
 */
package com.jalmetix.zachranka.core.data.model.user;

// with-methods of ContactPerson.
abstract class $AutoValue_ContactPerson extends $$AutoValue_ContactPerson {

  $AutoValue_ContactPerson(String name, String phone, String email) {
    super(name, phone, email);
  }

  @Override
  public final ContactPerson withName(String name) {
    return new AutoValue_ContactPerson(name, this.phone(), this.email());
  }

  @Override
  public final ContactPerson withPhone(String phone) {
    return new AutoValue_ContactPerson(this.name(), phone, this.email());
  }

  @Override
  public final ContactPerson withEmail(String email) {
    return new AutoValue_ContactPerson(this.name(), this.phone(), email);
  }

}
