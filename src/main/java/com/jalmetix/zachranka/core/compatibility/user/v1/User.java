/*
 * Describes the user's profile as one immutable value. It holds registration and contact details,
 * body data, notification areas, contact persons, medical and temporary info, and an optional
 * OAuth token. Gson reads and writes it through typeAdapter, create builds it, and each
 * with-method returns a changed copy, so callers must keep the result. Two static helpers convert
 * between birth year and age using the current calendar year.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.model.Language;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@AutoValue
public abstract class User {

    /**
     * The starting profile: not registered, empty name and phone, email not public, an empty area
     * set and contact list, the default medical and temporary info, and every nullable field null.
     */
    public static final User DEFAULT = User.create(false, "", "", null, null, null, null, null, null, null, false, null, new HashSet<>(), new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null);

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

    public abstract Boolean isEmailPublic();
    @Nullable
    public abstract String fcmToken();

    public abstract Set<Integer> notificationAreas();

    public abstract List<ContactPerson> contacts();
    public abstract MedicalInfo medicalInfo();
    public abstract TemporaryInfo temporaryInfo();

    @Nullable
    public abstract OAuthResponse intraOAuth();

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

    public abstract User withNotificationAreas(Set<Integer> notificationAreas);

    public abstract User withContacts(List<ContactPerson> contacts);
    public abstract User withMedicalInfo(MedicalInfo medicalInfo);
    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

    public abstract User withIntraOAuth(@Nullable OAuthResponse intraOAuth);

    /**
     * Parameters follow the constructor order of AutoValue_User. Neighbours of the same type, such
     * as name and phone or weight and height, are told apart only by position.
     */
    public static User create(
            Boolean isRegistered,
            String name,
            String phone,
            @Nullable String email,
            @Nullable Integer birthYear,
            @Nullable Integer weight,
            @Nullable Integer height,
            @Nullable String identificationNumber,
            @Nullable String permanentResidence,
            @Nullable Language preferredLanguage,
            Boolean isEmailPublic,
            @Nullable String fcmToken,
            Set<Integer> notificationAreas,
            List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            @Nullable OAuthResponse intraOAuth
    ) {
        return new AutoValue_User(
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
                notificationAreas,
                contacts,
                medicalInfo,
                temporaryInfo,
                intraOAuth
        );
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * Subtracts birthYear from the current year in the default time zone and ignores month and
     * day, so before their birthday in the current year a person is counted one year older. A null
     * input returns null, and so does any result outside 0 to 150. Example: a birthYear one above
     * the current year gives -1, and so null.
     */
    public static Integer getAge(Integer birthYear) {
        if (birthYear != null) {
            Calendar now = Calendar.getInstance(TimeZone.getDefault());
            int age = now.get(Calendar.YEAR) - birthYear;
            if (age >= 0 && age <= 150) {
                return age;
            }
        }
        return null;
    }

    /**
     * The inverse of getAge: the current year minus age, for ages 0 to 150 only. Example: age 0
     * gives the current year, and age 151 gives null. Within the same year, getAge of the result
     * returns the same age.
     */
    public static Integer getBirthYear(Integer age) {
        if (age != null) {
            Calendar now = Calendar.getInstance(TimeZone.getDefault());
            if (age >= 0 && age <= 150) {
                return now.get(Calendar.YEAR) - age;
            }
        }
        return null;
    }

}
