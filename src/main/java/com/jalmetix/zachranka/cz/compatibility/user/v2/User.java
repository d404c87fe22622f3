/*
 * Immutable user record built on AutoValue. The static create factory feeds the generated
 * AutoValue_User constructor, each withX method returns a copy with one property replaced, and
 * typeAdapter gives Gson the generated adapter for reading and writing JSON. DEFAULT is the
 * starting value for a user with no data. Two static helpers convert between a birth year and an
 * age, using the current calendar year from Calendar.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v2;

import bm.g_2;

import com.google.auto.value.AutoValue;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User {

    /**
     * An unregistered user with empty name and email, empty notification and contact lists, every
     * CzechCountryRegion selected for notifications, the default medical and temporary info, and
     * every other property null.
     */
    public static final User DEFAULT = User.create(false, "", "", null, null, null, null, null,
            false, null, new ArrayList<>(),
            new HashSet<>(Arrays.asList(CzechCountryRegion.values())),
            new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null, null, null, null);


    /**
     * Arguments are passed by position, so their order must match the AutoValue_User constructor.
     * Several neighbouring parameters are Strings, and swapping two of them would still compile.
     */
    public static User create(Boolean isRegistered, String name, String email, String phone, Integer
            birthYear, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic,
                              String fcmToken, List<NotificationInfo> notifications,
                              Set<CzechCountryRegion> notificationRegions,
                              List<ContactPerson> contacts, MedicalInfo medicalInfo,
                              TemporaryInfo temporaryInfo, String zdravelAccessToken, g_2 zdravelAccessTokenExpiration,
                              String educationPhone, String educationReferral) {

        return new AutoValue_User(isRegistered, name, email, phone, birthYear,
                identificationNumber, permanentResidence, preferredLanguage, isEmailPublic,
                fcmToken, notifications, notificationRegions,
                contacts, medicalInfo, temporaryInfo, zdravelAccessToken, zdravelAccessTokenExpiration,
                educationPhone, educationReferral);
    }

    public abstract Boolean isRegistered();

    public abstract String name();

    public abstract String email();

    public abstract String phone();

    public abstract Integer birthYear();

    public abstract String identificationNumber();

    public abstract String permanentResidence();

    public abstract Language preferredLanguage();

    public abstract Boolean isEmailPublic();

    public abstract String fcmToken();

    public abstract List<NotificationInfo> notifications();

    public abstract Set<CzechCountryRegion> notificationRegions();

    public abstract List<ContactPerson> contacts();

    public abstract MedicalInfo medicalInfo();

    public abstract TemporaryInfo temporaryInfo();

    public abstract String zdravelAccessToken();

    public abstract g_2 zdravelAccessTokenExpiration();

    public abstract String educationPhone();

    public abstract String educationReferral();

    /**
     * Each with-method yields another User that differs in that one property; the receiver keeps
     * its old values.
     */
    public abstract User withIsRegistered(Boolean isRegistered);

    public abstract User withName(String name);

    public abstract User withEmail(String email);

    public abstract User withPhone(String phone);

    public abstract User withBirthYear(Integer birthYear);

    public abstract User withIdentificationNumber(String identificationNumber);

    public abstract User withPermanentResidence(String permanentResidence);

    public abstract User withPreferredLanguage(Language preferredLanguage);

    public abstract User withIsEmailPublic(Boolean isEmailPublic);

    public abstract User withFcmToken(String fcmToken);

    public abstract User withNotifications(List<NotificationInfo> notifications);

    public abstract User withNotificationRegions(Set<CzechCountryRegion> notificationRegions);

    public abstract User withContacts(List<ContactPerson> contacts);

    public abstract User withMedicalInfo(MedicalInfo medicalInfo);

    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

    public abstract User withZdravelAccessToken(String token);

    public abstract User withZdravelAccessTokenExpiration(g_2 date);

    public abstract User withEducationPhone(String phone);

    public abstract User withEducationReferral(String referral);

    /**
     * Returns null for a null year and for any result outside 0 to 150. Otherwise it returns the
     * difference from the current calendar year, ignoring month and day, so a year 30 below the
     * current one gives 30.
     */
    public static Integer getAge(Integer birthYear) {
        if (birthYear == null) {
            return null;
        }

        Integer age = Calendar.getInstance().get(Calendar.YEAR) - birthYear;

        // A birth year after the current year makes the age negative and is rejected here, as is
        // one more than 150 years back.
        if (age < 0 || age > 150) {
            return null;
        }

        return age;
    }

    /**
     * Inverse of getAge: an age from 0 to 150 maps to the current year minus that age, so 0 gives
     * the current year and 151 gives null.
     */
    public static Integer getBirthYear(Integer age) {
        if (age == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();

        if (age < 0 || age > 150) {
            return null;
        }

        return cal.get(Calendar.YEAR) - age;
    }

    /**
     * Gson adapter for User supplied by the generated $AutoValue_User class; the given Gson
     * instance is passed through to it.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

}
