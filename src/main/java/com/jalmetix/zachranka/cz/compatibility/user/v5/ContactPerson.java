/*
 * Abstract value type for a phone and a name. typeAdapter supplies a new Gson adapter on each
 * call. The concrete AutoValue_ContactPerson, which the adapter's read builds, must implement the
 * two abstract with-methods.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactPerson {

    public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
        return new $AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    public abstract String phone();

    public abstract String name();

    public abstract ContactPerson withName(String name);
    public abstract ContactPerson withPhone(String phone);

}
