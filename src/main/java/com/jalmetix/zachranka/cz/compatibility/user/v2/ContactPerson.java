/*
 * Immutable phone-and-name pair with a Gson type adapter and a blank-entry test.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ContactPerson {
  /**
   * DEFAULT has an empty phone and a null name, so DEFAULT.isEmpty() returns true.
   */
  public static final ContactPerson DEFAULT = ContactPerson.create("", null);

  public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
    return new $AutoValue_ContactPerson.GsonTypeAdapter(gson);
  }

  public static ContactPerson create(String phone, String name) {
    return new AutoValue_ContactPerson(phone, name);
  }

  public abstract String phone();

  public abstract String name();

  public abstract ContactPerson withPhone(String phone);

  public abstract ContactPerson withName(String name);

  /**
   * name may be null or empty; phone() is only checked when the name is blank, and then a null
   * phone throws NullPointerException. Phone "123" with a null name gives false.
   */
  public boolean isEmpty() {
    return (name() == null || name().isEmpty()) && phone().isEmpty();
  }
}
