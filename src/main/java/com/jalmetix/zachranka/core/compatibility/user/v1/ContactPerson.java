/*
 * Holds one contact person as an immutable name, phone and optional email, which Gson reads and
 * writes through typeAdapter. It converts to and from the mutable outing2 Contact by copying the
 * three fields one by one. The builder starts from DEFAULT, so fields left unset come out as empty
 * strings and a null email.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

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

    /**
     * Empty name and phone with no email; builder() copies these as its starting values.
     */
    public static final ContactPerson DEFAULT = ContactPerson.create("", "", null);

    @NonNull
    public abstract String name();
    @NonNull
    public abstract String phone();
    @Nullable
    public abstract String email();

    public abstract ContactPerson withName(@NonNull String name);
    public abstract ContactPerson withPhone(@NonNull String phone);
    public abstract ContactPerson withEmail(@Nullable String email);

    public static ContactPerson create(String name, String phone, String email) {
        return new AutoValue_ContactPerson(name, phone, email);
    }


    public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
        return new AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    /**
     * Builds a new Contact on each call, so editing it later leaves this value untouched.
     */
    public Contact toOutingContact() {
        Contact contact = new Contact();
        contact.setName(this.name());
        contact.setPhone(this.phone());
        contact.setEmail(this.email());
        return contact;
    }

    /**
     * The inverse of toOutingContact: a round trip through both keeps all three fields.
     */
    public static ContactPerson create(Contact contact) {
        return ContactPerson.create(contact.getName(), contact.getPhone(), contact.getEmail());
    }

    public static Builder builder() {
        return new AutoValue_ContactPerson.Builder()
                .name(DEFAULT.name())
                .phone(DEFAULT.phone())
                .email(DEFAULT.email());
    }

    /**
     * Two contacts are equal when they are of the same class and name, phone and email each match
     * under NullSafeEquals.equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ContactPerson person = (ContactPerson) o;
            if (NullSafeEquals.equal(name(), person.name()) && NullSafeEquals.equal(phone(), person.phone())
                    && NullSafeEquals.equal(email(), person.email())) {
                return true;
            }
        }
        return false;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);
        public abstract Builder phone(String phone);
        public abstract Builder email(@Nullable String email);

        public abstract ContactPerson build();
    }

}
