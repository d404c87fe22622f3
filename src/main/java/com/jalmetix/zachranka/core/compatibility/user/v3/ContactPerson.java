package com.jalmetix.zachranka.core.compatibility.user.v3;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import outing2.Contact;

import util.NullSafeEquals;

/**
 * Data model class to represent user's contact person
 */
@AutoValue
public abstract class ContactPerson implements Parcelable {

    /**
     * Empty name and phone, null email. builder() starts from these values, so a builder with only
     * some fields set still builds.
     */
    public static final ContactPerson DEFAULT = ContactPerson.create("", "", null);

    public static Builder builder() {
        return new AutoValue_ContactPerson.Builder()
                .name(DEFAULT.name())
                .phone(DEFAULT.phone())
                .email(DEFAULT.email())
                ;
    }

    public static ContactPerson create(String name, String phone, @Nullable  String email) {
        return new AutoValue_ContactPerson(name, phone, email);
    }

    /**
     * Copies the outing Contact field by field. toOutingContact does the reverse, so the two
     * round-trip name, phone and email.
     */
    public static ContactPerson create(Contact contact) {
        return ContactPerson.create(
                contact.getName(),
                contact.getPhone(),
                contact.getEmail()
        );
    }

    public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
        return new AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only objects of exactly the same runtime class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        ContactPerson that = (ContactPerson) o;
        // Equality is hand-written. A new property must be added here, or copies that differ only
        // in it will compare equal.
        return NullSafeEquals.equal(name(), that.name())
                && NullSafeEquals.equal(phone(), that.phone())
                && NullSafeEquals.equal(email(), that.email());
    }

    /**
     * Get the name
     *
     * @return name
     */
    @NonNull
    public abstract String name();

    /**
     * Get telephone number
     *
     * @return telephone number
     */
    @NonNull
    public abstract String phone();

    /**
     * Get email address
     *
     * @return email
     */
    @Nullable
    public abstract String email();

    /**
     * Create copy with name changed;
     * @param name new name
     * @return new instance of ContactPerson with name changed
     */
    public abstract ContactPerson withName(String name);

    /**
     * Create copy with telephone number changed;
     * @param phone telephone number
     * @return new instance of ContactPerson with telephone number changed
     */
    public abstract ContactPerson withPhone(String phone);

    /**
     * Create copy with email changed;
     * @param email new email address
     * @return new instance of ContactPerson with email address changed
     */
    public abstract ContactPerson withEmail(String email);

    //region Compatibility toOutingContact

    public Contact toOutingContact() {
        Contact contact = new Contact();
        contact.setName(this.name());
        contact.setPhone(this.phone());
        contact.setEmail(this.email());
        return contact;
    }

    //endregion

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);
        public abstract Builder phone(String phone);
        public abstract Builder email(String email);

        public abstract ContactPerson build();
    }

}
