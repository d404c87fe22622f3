/*
 * Immutable user profile covering identity, body data, language, notification and sync settings,
 * contacts, medical and temporary notes, and OAuth tokens. Instances come from create or DEFAULT
 * and change only through with-methods, each of which returns a new User. The static getAge and
 * getBirthYear convert between age and birth year against the current calendar year.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.medical.MedicalSection;

import app.model.Language;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import datetime.DateTime;

@AutoValue
public abstract class User {

    /**
     * Starting profile: schema version from MedicalSection.last().getId(), unregistered, empty
     * name and phone, isEmailPublic false, an empty contact list and area set, and the DEFAULT
     * medical and temporary info. All other optional fields are null.
     */
    public static final User DEFAULT = User.create(MedicalSection.last().getId(), false,
            "", "", null, null, null, null, null, null,
            null, false, null, null, new HashSet<Integer>(),
            new ArrayList<ContactPerson>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null);

    /**
     * Single positional factory whose argument order must match the AutoValue_User constructor
     * exactly. Several neighbours share a type (weight and height, identificationNumber and
     * permanentResidence), so a swap compiles unnoticed.
     */
    public static User create(
            final long schemaVersion,
            @Nullable final Boolean isRegistered,
            final String name,
            final String phone,
            @Nullable final String email,
            @Nullable final Integer birthYear,
            @Nullable final Integer weight,
            @Nullable final Integer height,
            @Nullable final String identificationNumber,
            @Nullable final String permanentResidence,
            @Nullable final Language preferredLanguage,
            @Nullable final Boolean isEmailPublic,
            @Nullable final String fcmToken,
            @Nullable final DateTime lastSync,
            @Nullable final Set<Integer> notificationAreas,
            @Nullable final List<ContactPerson> contacts,
            @Nullable final MedicalInfo medicalInfo,
            @Nullable final TemporaryInfo temporaryInfo,
            @Nullable final OAuthResponse oAuth) {
        return new AutoValue_User(
                schemaVersion,
                isRegistered,
                name,
                phone,
                email,
                birthYear,
                weight,
                height,
                identificationNumber,
                permanentResidence,
                preferredLanguage,
                isEmailPublic,
                fcmToken,
                lastSync,
                notificationAreas,
                contacts,
                medicalInfo,
                temporaryInfo,
                oAuth);
    }

    public static TypeAdapter<User> typeAdapter(final Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    public abstract long schemaVersion();

    public abstract Boolean isRegistered();

    public abstract String name();

    public abstract String phone();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract Integer birthYear();

    @Nullable
    public abstract Integer weight();

    @Nullable
    public abstract Integer height();

    @Nullable
    public abstract String identificationNumber();

    @Nullable
    public abstract String permanentResidence();

    @Nullable
    public abstract Language preferredLanguage();

    @Nullable
    public abstract Boolean isEmailPublic();

    @Nullable
    public abstract String fcmToken();

    @Nullable
    public abstract DateTime lastSync();

    @Nullable
    public abstract Set<Integer> notificationAreas();

    @Nullable
    public abstract List<ContactPerson> contacts();

    @Nullable
    public abstract MedicalInfo medicalInfo();

    @Nullable
    public abstract TemporaryInfo temporaryInfo();

    @Nullable
    public abstract OAuthResponse intraOAuth();

    /**
     * Subtracts birthYear from the current year in the default time zone and returns the result
     * only if it lies between 0 and 150. A birth year 30 below the current year yields 30, while a
     * future year, one more than 150 back, or a null input yields null. Month and day are ignored,
     * so the value can be one higher than the exact age.
     */
    @Nullable
    public static Integer getAge(@androidx.annotation.Nullable Integer birthYear) {
        if (birthYear != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int year = calendar.get(Calendar.YEAR);
            int diff = year - birthYear;
            if (diff >= 0 && diff <= 150) {
                return diff;
            }
        }
        return null;
    }

    /**
     * Inverse of getAge: returns the current year minus age, but only for ages 0 to 150, so age
     * 151 or -1 gives null. Within range, getAge(getBirthYear(a)) returns a again, as long as the
     * year does not change between the calls.
     */
    @Nullable
    public static Integer getBirthYear(@androidx.annotation.Nullable Integer age) {
        if (age != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int year = calendar.get(Calendar.YEAR);
            if (age >= 0 && age <= 150) {
                return year - age;
            }
        }
        return null;
    }

    /**
     * Every with-method is implemented by AutoValue_User, which builds a new User from this one
     * with only the named property replaced.
     */
    public abstract User withSchemaVersion(long version);

    public abstract User withIsRegistered(Boolean isRegistered);

    public abstract User withName(String name);

    public abstract User withPhone(String phone);

    public abstract User withEmail(@Nullable String email);

    public abstract User withBirthYear(@Nullable Integer birthYear);

    public abstract User withWeight(@Nullable Integer weight);

    public abstract User withHeight(@Nullable Integer height);

    public abstract User withIdentificationNumber(@Nullable String identificationNumber);

    public abstract User withPermanentResidence(@Nullable String permanentResidence);

    public abstract User withPreferredLanguage(@Nullable Language preferredLanguage);

    public abstract User withIsEmailPublic(Boolean isEmailPublic);

    public abstract User withFcmToken(@Nullable String fcmToken);

    public abstract User withLastSync(@Nullable DateTime lastSync);

    public abstract User withNotificationAreas(@Nullable Set<Integer> notificationAreas);

    public abstract User withContacts(@Nullable List<ContactPerson> contacts);

    public abstract User withMedicalInfo(MedicalInfo medicalInfo);

    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

    public abstract User withIntraOAuth(@Nullable OAuthResponse oAuth);
}
