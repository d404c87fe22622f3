/*
 * Holds one contact's name and optional phone as an immutable AutoValue type with Gson support;
 * with-methods return new copies, and isEmpty tells whether both fields are blank.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactPerson {

  public static final ContactPerson DEFAULT = create("", null);

  public abstract String name();

  @Nullable
  public abstract String phone();

  public abstract ContactPerson withName(String name);

  public abstract ContactPerson withPhone(String phone);

  public static ContactPerson create(final String name, final String phone){
    return new AutoValue_ContactPerson(name, phone);
  }

  public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
    return new $AutoValue_ContactPerson.GsonTypeAdapter(gson);
  }

  /**
   * Null and "" count alike, so DEFAULT, with name "" and phone null, is empty; either non-blank
   * field makes it non-empty.
   */
  public boolean isEmpty() {
    return (this.name() == null || this.name().isEmpty()) && (this.phone() == null || this.phone().isEmpty());
  }
}
