/*
 * Immutable contact for an outing request, serialized with keys name, phone and email. init builds
 * one from a stored Contact, normalizing the phone number through PhoneNumbers.toInternational
 * while copying name and email unchanged; with-methods return changed copies.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import outing2.Contact;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import format.PhoneNumbers;

@AutoValue
public abstract class OutingContact {

    public static OutingContact create(
            String name,
            String phone,
            String email) {
        return new AutoValue_OutingContact(name, phone, email);
    }

    /**
     * contactPerson must be non-null; only the phone is transformed, so name and email keep
     * whatever value the Contact holds.
     */
    public static OutingContact init(Contact contactPerson) {
        return create(contactPerson.getName(), PhoneNumbers.toInternational(contactPerson.getPhone()), contactPerson.getEmail());
    }

    public static TypeAdapter<OutingContact> typeAdapter(Gson gson) {
        return new $AutoValue_OutingContact.GsonTypeAdapter(gson);
    }

    @SerializedName("name")
    public abstract String name();

    @SerializedName("phone")
    public abstract String phone();

    @SerializedName("email")
    public abstract String email();

    public abstract OutingContact withName(String name);

    /**
     * Replacing the phone here skips PhoneNumbers.toInternational, so callers must pass a number
     * already in the wanted form.
     */
    public abstract OutingContact withPhone(String phone);

    public abstract OutingContact withEmail(String email);
}
