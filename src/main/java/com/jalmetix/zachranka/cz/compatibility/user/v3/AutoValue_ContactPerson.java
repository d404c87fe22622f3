/*
 * Concrete immutable ContactPerson whose two with-methods each build a fresh instance, copying the
 * untouched field from the receiver and taking the new value for the other.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {
  /**
   * Fields are passed phone first, then name, matching the superclass constructor.
   */
  AutoValue_ContactPerson(
                           final String phone,
                           final String name) {
    super(
                              phone,
                              name
                            );
  }
  @Override
  public final ContactPerson withName(final String newValue) {
    return
        new AutoValue_ContactPerson(
                                     phone(),
                                     newValue
                                   );
  }

  @Override
  public final ContactPerson withPhone(final String newValue) {
    return
        new AutoValue_ContactPerson(
                                     newValue,
                                     name()
                                   );
  }

}
