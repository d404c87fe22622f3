/*
 * Concrete ContactPerson holding a phone and a name; each with-method builds a fresh instance that
 * keeps the other field and puts the given value in place.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {
  AutoValue_ContactPerson(String phone, String name) {
    super(phone, name);
  }

  @Override public final ContactPerson withName(String value) {
    return new AutoValue_ContactPerson(phone(), value);
  }

  @Override public final ContactPerson withPhone(String value) {
    return new AutoValue_ContactPerson(value, name());
  }
}
