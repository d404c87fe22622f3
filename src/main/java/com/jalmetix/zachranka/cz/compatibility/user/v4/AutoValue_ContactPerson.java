/*
 * Concrete immutable contact value: the constructor hands phone and name to its superclass, and
 * each with-method returns a new instance with one field replaced.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

    AutoValue_ContactPerson(
            String phone,
            String name) {
        super(phone, name);
    }

    @Override public final ContactPerson withName(String name) {
        return new AutoValue_ContactPerson(phone(), name);
    }

    @Override public final ContactPerson withPhone(String phone) {
        return new AutoValue_ContactPerson(phone, name());
    }

}
