/*
 * Immutable phone-and-name contact created through create, whose parameters come phone first, with
 * an empty DEFAULT and an emptiness check.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactPerson {

    public static final ContactPerson DEFAULT = create("", null);

    public static ContactPerson create(String phone, String name) {
        return new AutoValue_ContactPerson(phone, name);
    }

    public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
        return new $AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    public abstract String name();

    public abstract String phone();

    public abstract ContactPerson withName(String name);
    public abstract ContactPerson withPhone(String phone);

    public boolean isEmpty() {
        // True when name is null or empty and phone is empty; DEFAULT (phone "", name null) gives
        // true, while create("1", null) gives false.
        return (name() == null || name().isEmpty()) && phone().isEmpty();
    }

}
