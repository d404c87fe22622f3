/*
 * Immutable contact entry holding a name, a phone and an optional email, with Gson and builder
 * support. It converts to and from outing2.Contact through create(Contact) and toOutingContact().
 */
package com.jalmetix.zachranka.core.data.model.user;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import outing2.Contact;

import util.NullSafeEquals;

@AutoValue
public abstract class ContactPerson implements Parcelable {
    /**
     * Empty name and phone with no email; builder() copies these values as its starting point.
     */
    public static final ContactPerson DEFAULT = ContactPerson.create("", "", null);

    public static ContactPerson create(final String name, final String phone, @Nullable final String email) {
        return new AutoValue_ContactPerson(name, phone, email);
    }

    /**
     * Copies the three getters one to one. A null contact throws NullPointerException on the
     * getName call.
     */
    public static ContactPerson create(final Contact contact) {
        return create(contact.getName(), contact.getPhone(), contact.getEmail());
    }

    public static TypeAdapter<ContactPerson> typeAdapter(final Gson gson) {
        return new $$AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    public abstract String name();

    public abstract String phone();

    @Nullable
    public abstract String email();

    public abstract ContactPerson withName(String name);

    public abstract ContactPerson withPhone(String phone);

    public abstract ContactPerson withEmail(@Nullable String email);

    /**
     * Builds a new Contact on every call, mirroring create(Contact), so a round trip keeps name,
     * phone and email.
     */
    public Contact toOutingContact() {
        final Contact contact = new Contact();

        contact.setName(this.name());
        contact.setPhone(this.phone());
        contact.setEmail(this.email());

        return contact;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same runtime class, then compares all three fields null-safely, so
        // two persons that differ only in a null versus present email are unequal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final ContactPerson that = (ContactPerson) o;

        return NullSafeEquals.areEqual(this.name(), that.name())
                && NullSafeEquals.areEqual(this.phone(), that.phone())
                && NullSafeEquals.areEqual(this.email(), that.email());
    }

    /**
     * Seeds the builder from DEFAULT, so build() with no setters yields name "", phone "" and a
     * null email.
     */
    public static Builder builder() {
        ContactPerson copy = ContactPerson.DEFAULT;
        return new $$$AutoValue_ContactPerson.Builder()
                .name(copy.name())
                .phone(copy.phone())
                .email(copy.email());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder phone(String phone);

        public abstract Builder email(@Nullable String email);

        public abstract ContactPerson build();
    }
}
