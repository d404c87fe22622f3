/*
 * Immutable ContactPerson whose withPhone and withName each build a new instance, carrying the
 * untouched field over through its accessor and leaving the receiver unchanged.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {
  AutoValue_ContactPerson(String phone, String name) {
    super(phone, name);
  }

  @Override
  public final ContactPerson withName(String name) {
    return new AutoValue_ContactPerson(phone(), name);
  }

  @Override
  public final ContactPerson withPhone(String phone) {
    return new AutoValue_ContactPerson(phone, name());
  }
}
