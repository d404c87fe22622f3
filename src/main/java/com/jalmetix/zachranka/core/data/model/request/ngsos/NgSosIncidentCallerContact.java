/*
 * Converts the user's ContactPerson entries into request contacts with name, phone number and
 * email, one output entry per input entry.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.dataset.NgSosDataset;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class NgSosIncidentCallerContact {

    @SerializedName("name")
    public abstract String name();
    @SerializedName("phoneNumber")
    public abstract String phoneNumber();
    @SerializedName("email")
    public abstract String email();

    public abstract NgSosIncidentCallerContact withName(String name);
    public abstract NgSosIncidentCallerContact withPhoneNumber(String phoneNumber);
    public abstract NgSosIncidentCallerContact withEmail(String email);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentCallerContact.GsonTypeAdapter(gson);
    }

    public static NgSosIncidentCallerContact create(String name, String phoneNumber, String email) {
        return new AutoValue_NgSosIncidentCallerContact(name, phoneNumber, email);
    }

    /**
     * Copies name, phone and email field by field. contactPerson must be non-null, since its
     * accessors are called directly.
     */
    public static NgSosIncidentCallerContact init(ContactPerson contactPerson) {
        return NgSosIncidentCallerContact.create(contactPerson.name(),
            contactPerson.phone(),
            contactPerson.email());
    }

    /**
     * Keeps the order of getUser().contacts(). A user with three contacts yields a three-element
     * list in the same order, and a user with none yields an empty list, never null. contacts()
     * itself must not be null, or the enhanced for loop throws NullPointerException. Each call
     * returns a new ArrayList that the caller may modify.
     */
    public static List<NgSosIncidentCallerContact> initList(NgSosDataset ngSosDataset) {
        List<NgSosIncidentCallerContact> ngSosIncidentCallerContactList = new ArrayList<>();
        for (ContactPerson contactPerson : ngSosDataset.getUser().contacts()) {
            ngSosIncidentCallerContactList.add(NgSosIncidentCallerContact
                .init(contactPerson));
        }
        return ngSosIncidentCallerContactList;
    }
}
