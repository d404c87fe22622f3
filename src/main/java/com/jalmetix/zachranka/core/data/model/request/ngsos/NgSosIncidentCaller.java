/*
 * Models the caller section of the incident request: contact details, identity, languages, age,
 * and nested residence, contacts, medical and temporary info. init fills it from the user and
 * device of an NgSosDataset. It delegates each nested part to that type's own init. Residence and
 * medical info can therefore be null here, since their init methods return null when the user has
 * none. create is the positional factory, and the with-methods return copies with one value
 * replaced.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.dataset.NgSosDataset;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class NgSosIncidentCaller {

    @SerializedName("phoneNumbers")
    public abstract List<String> phoneNumbers();

    /**
     * Sent under the lowercase key fullname.
     */
    @SerializedName("fullname")
    public abstract String fullName();

    @SerializedName("gender")
    public abstract String gender();

    @SerializedName("email")
    public abstract String email();

    /**
     * identificationNumber() is sent as insuranceNumber.
     */
    @SerializedName("insuranceNumber")
    public abstract String identificationNumber();

    @SerializedName("languages")
    public abstract List<String> languages();

    /**
     * Boxed Integer, filled by init from User.getAge of the user's birthYear.
     */
    @SerializedName("age")
    public abstract Integer age();

    @SerializedName("permanentResidence")
    public abstract NgSosIncidentCallerPermanentResidence permanentResidence();

    @SerializedName("contacts")
    public abstract List<NgSosIncidentCallerContact> contacts();

    /**
     * Sent as medicData. It may be null, because NgSosIncidentCallerMedicalInfo.init returns null
     * for a user without medical info.
     */
    @SerializedName("medicData")
    public abstract NgSosIncidentCallerMedicalInfo medicalInfo();

    @SerializedName("temporaryInformation")
    public abstract NgSosIncidentCallerTemporaryInfo temporaryInfo();

    public abstract NgSosIncidentCaller withPhoneNumbers(List<String> phoneNumbers);
    public abstract NgSosIncidentCaller withFullName(String fullName);
    public abstract NgSosIncidentCaller withGender(String gender);
    public abstract NgSosIncidentCaller withEmail(String email);
    public abstract NgSosIncidentCaller withIdentificationNumber(String identificationNumber);
    public abstract NgSosIncidentCaller withLanguages(List<String> languages);
    public abstract NgSosIncidentCaller withAge(Integer age);
    /**
     * The method name is spelled withpPermanentResidence and replaces permanentResidence().
     */
    public abstract NgSosIncidentCaller withpPermanentResidence(NgSosIncidentCallerPermanentResidence permanentResidence);
    public abstract NgSosIncidentCaller withContacts(List<NgSosIncidentCallerContact> contacts);
    public abstract NgSosIncidentCaller withMedicalInfo(NgSosIncidentCallerMedicalInfo medicalInfo);
    public abstract NgSosIncidentCaller withTemporaryInfo(NgSosIncidentCallerTemporaryInfo temporaryInfo);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentCaller.GsonTypeAdapter(gson);
    }

    public static NgSosIncidentCaller create(List<String> phoneNumbers,
                                             String fullName,
                                             String gender,
                                             String email,
                                             String identificationNumber,
                                             List<String> languages,
                                             Integer age,
                                             NgSosIncidentCallerPermanentResidence permanentResidence,
                                             List<NgSosIncidentCallerContact> contacts,
                                             NgSosIncidentCallerMedicalInfo medicalInfo,
                                             NgSosIncidentCallerTemporaryInfo temporaryInfo) {
        return new AutoValue_NgSosIncidentCaller(phoneNumbers,
            fullName,
            gender,
            email,
            identificationNumber,
            languages,
            age,
            permanentResidence,
            contacts,
            medicalInfo,
            temporaryInfo);
    }

    /**
     * Both lists hold exactly one entry: the user's phone, and the device language in snake code.
     * Collections.singletonList accepts null, so a user with no phone still gives a one-element
     * list containing null. gender is always the literal Unknown, whatever the user data holds.
     * These lists are immutable; replace them through withPhoneNumbers or withLanguages.
     */
    public static NgSosIncidentCaller init(NgSosDataset ngSosDataset) {
        return NgSosIncidentCaller.create(
            Collections.singletonList(ngSosDataset.getUser().phone()),
            ngSosDataset.getUser().name(),
            "Unknown",
            ngSosDataset.getUser().email(),
            ngSosDataset.getUser().identificationNumber(),
            Collections.singletonList(ngSosDataset.getDevice().language().getSnakeCode()),
            User.getAge(ngSosDataset.getUser().birthYear()),
            NgSosIncidentCallerPermanentResidence.init(ngSosDataset),
            NgSosIncidentCallerContact.initList(ngSosDataset),
            NgSosIncidentCallerMedicalInfo.init(ngSosDataset),
            NgSosIncidentCallerTemporaryInfo.init(ngSosDataset));
    }
}
