/*
 * Immutable contact record with a non-null name and phone and an optional email, convertible both
 * ways with the outing Contact type. create(Contact) copies its three fields in, and
 * toOutingContact copies them out into a new Contact. DEFAULT holds an empty name and phone with
 * no email and seeds the builder, while typeAdapter hands Gson the adapter from
 * $$AutoValue_ContactPerson.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import outing2.Contact;

import util.NullSafeEquals;

@AutoValue
public abstract class ContactPerson implements Parcelable {

  public static final ContactPerson DEFAULT = ContactPerson.create("", "", null);

  public static ContactPerson create(String name, String phone, String email) {
    return new AutoValue_ContactPerson(name, phone, email);
  }

  public static ContactPerson create(@NonNull Contact contact) {
    return ContactPerson.create(contact.getName(), contact.getPhone(), contact.getEmail());
  }

  /**
   * Pre-fills every property from DEFAULT, so a caller may set only some fields:
   * builder().name("A").build() gives phone "" and email null.
   */
  public static ContactPerson.Builder builder() {
    return new $$$AutoValue_ContactPerson.Builder()
        .name(DEFAULT.name())
        .phone(DEFAULT.phone())
        .email(DEFAULT.email());
  }

  public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
    return new $$AutoValue_ContactPerson.GsonTypeAdapter(gson);
  }

  @NonNull
  public abstract String name();

  @NonNull
  public abstract String phone();

  @Nullable
  public abstract String email();

  public abstract ContactPerson withName(String name);

  public abstract ContactPerson withPhone(String phone);

  public abstract ContactPerson withEmail(String email);

  /**
   * Compares the three fields null-safely and requires the exact same runtime class, so an
   * instance of a different subclass never counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContactPerson that = (ContactPerson) o;
    return NullSafeEquals.areEqual(name(), that.name())
        && NullSafeEquals.areEqual(phone(), that.phone())
        && NullSafeEquals.areEqual(email(), that.email());
  }

  /**
   * Prekonvertuje stavajici ContactPerson na outing kontakt
   */
  public Contact toOutingContact() {
    Contact contact = new Contact();
    contact.setName(name());
    contact.setPhone(phone());
    contact.setEmail(email());
    return contact;
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder name(String name);

    public abstract Builder phone(String phone);

    public abstract Builder email(String email);

    public abstract ContactPerson build();
  }

}
