package com.jalmetix.zachranka.core.compatibility.user.v3;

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

/**
 * User data transfer object
 */
@AutoValue
public abstract class User {

    /**
     * The default profile takes its schema version from the id of MedicalSection.last(). It is
     * unregistered with empty name and phone and a non-public email. It starts with an empty area
     * set, an empty contact list and the default medical and temporary info. Every other field is
     * null.
     */
    public static final User DEFAULT = User.create(
            MedicalSection.last().getId(),
            false,
            "",
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            new HashSet<>(),
            new ArrayList<>(),
            MedicalInfo.DEFAULT,
            TemporaryInfo.DEFAULT,
            null

    );

    /**
     * Creates User from parameters
     *
     * @param schemaVersion         schema version
     * @param isRegistered          if user is registered in the app
     * @param name                  name
     * @param phone                 telephone number
     * @param email                 email address
     * @param weight                user's weight
     * @param height                user's height
     * @param birthYear             birth year
     * @param identificationNumber  identification number
     * @param permanentResidence    user's residence
     * @param preferredLanguage     user's preferred language
     * @param isEmailPublic         if email is public
     * @param fcmToken                current FCM token
     */
    public static User create(long schemaVersion,
                              Boolean isRegistered,
                              String name,
                              String phone,
                              String email,
                              Integer birthYear,
                              Integer weight,
                              Integer height,
                              String identificationNumber,
                              String permanentResidence,
                              Language preferredLanguage,
                              Boolean isEmailPublic,
                              String fcmToken,
                              DateTime  lastSync,
                              Set<Integer> notificationAreas,
                              List<ContactPerson> contacts,
                              MedicalInfo medicalInfo,
                              TemporaryInfo temporaryInfo,
                              OAuthResponse intraOAuth) {
        // No validation or defaulting; the arguments go to AutoValue_User in the same order.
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
                intraOAuth
        );
    }


    /**
     * Create user with new schema version
     *
     * @param schemaVersion new schema version
     * @return new copy of the user with modifications
     */
    public abstract User withSchemaVersion(long schemaVersion);

    /**
     * Schema version.
     *
     * @return schema version
     */
    public abstract long schemaVersion();

    /**
     * Create new user with isRegistered flag
     *
     * @param isRegistered new registration state
     * @return new copy of the user with modifications
     */
    public abstract User withIsRegistered(Boolean isRegistered);

    /**
     * User is registered
     *
     * @return is user registered in the app
     */
    public abstract Boolean isRegistered();


    /**
     * Create new user with name
     *
     * @param name new name
     * @return new copy of the user with modifications
     */
    public abstract User withName(String name);

    /**
     * User name
     *
     * @return user name
     */
    public abstract String name();

    /**
     * Create new user with phone
     *
     * @param phone new phone
     * @return new copy of the user with modifications
     */
    public abstract User withPhone(String phone);

    /**
     * User phone
     *
     * @return user phone
     */
    public abstract String phone();

    /**
     * Create new user with email
     *
     * @param email new email
     * @return new copy of the user with modifications
     */
    public abstract User withEmail(String email);

    /**
     * User email
     *
     * @return user email
     */
    public abstract String email();

    /**
     * Create new user with weight
     *
     * @param weight new weight
     * @return new copy of the user with modifications
     */
    public abstract User withWeight(Integer weight);

    /**
     * User weight
     *
     * @return user weight
     */
    public abstract Integer weight();

    /**
     * Create new user with height
     *
     * @param height new height
     * @return new copy of the user with modifications
     */
    public abstract User withHeight(Integer height);

    /**
     * User height
     *
     * @return user height
     */
    public abstract Integer height();


    /**
     * Create new user with birth year
     *
     * @param birthYear new birth year
     * @return new copy of the user with modifications
     */
    public abstract User withBirthYear(Integer birthYear);

    /**
     * User birthyear
     *
     * @return user birth year
     */
    public abstract Integer birthYear();


    /**
     * Age for the given birth year
     *
     * @return age, or null if unknown or outside 0..150
     */
    public static Integer getAge(Integer birthYear) {
        Integer result = null;

        if (birthYear != null) {
            // Age is the difference of calendar years in the default time zone, ignoring month and
            // day. It can therefore be one higher than the exact age before the birthday. For
            // example, a birth year two before the current one gives 2.
            int age = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR) - birthYear;
            // A birth year after the current year gives a negative age, and one more than 150
            // years back gives over 150. Both return null.
            if (age >= 0 && age <= 150) {
                result = age;
            }
        }

        return result;
    }

    /**
     * Birth year for the given age
     *
     * @return birth year, or null if the age is unknown or outside 0..150
     */
    public static Integer getBirthYear(Integer age) {
        Integer result = null;

        if (age != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // This is the same 0..150 window as getAge, checked on the age: age 30 gives the
            // current year minus 30. Within one calendar year, getAge(getBirthYear(a)) returns a
            // for any a in range.
            if (age >= 0 && age <= 150) {
                int birthYear = calendar.get(Calendar.YEAR) - age;
                result = birthYear;
            }
        }

        return result;
    }


    /**
     * Create new user with identification number
     *
     * @param identificationNumber new identification number
     * @return new copy of the user with modifications
     */
    public abstract User withIdentificationNumber(String identificationNumber);

    /**
     * User identification number
     *
     * @return identification number
     */
    public abstract String identificationNumber();


    /**
     * Create new user with permanent residence
     *
     * @param permanentResidence new permanent residence
     * @return new copy of the user with modifications
     */
    public abstract User withPermanentResidence(String permanentResidence);

    /**
     * User permanent residence
     *
     * @return permanent residence
     */
    public abstract String permanentResidence();


    /**
     * Create new user with preferredLanguage
     *
     * @param preferredLanguage new preferredLanguage
     * @return new copy of the user with modifications
     */
    public abstract User withPreferredLanguage(Language preferredLanguage);

    /**
     * User preferredLanguage
     *
     * @return preferred language
     */
    public abstract Language preferredLanguage();


    /**
     * Create new user with isEmailPublic
     *
     * @param isEmailPublic new isEmailPublic value
     * @return new copy of the user with modifications
     */
    public abstract User withIsEmailPublic(Boolean isEmailPublic);

    /**
     * Is email public
     *
     * @return is user email public
     */
    public abstract Boolean isEmailPublic();

    /**
     * Create new user with fcmToken
     * @param fcmToken    new fcmToken
     * @return new copy of the user with modifications
     */
    public abstract User withFcmToken(String fcmToken);

    /**
     * User fcmToken
     * @return FCM token
     */
    public abstract String fcmToken();


    /**
     * Create new user with lastSync
     * @param lastSync new lastSync
     * @return new copy of the user with modifications
     */
    public abstract User withLastSync(DateTime lastSync);

    /**
     * User last sync
     * @return last sync time
     */
    public abstract DateTime lastSync();


    /**
     * DEFAULT starts these as an empty HashSet and an empty ArrayList rather than null.
     */
    public abstract User withNotificationAreas(Set<Integer> notificationAreas);
    public abstract Set<Integer> notificationAreas();

    public abstract User withContacts(List<ContactPerson> contacts);
    public abstract List<ContactPerson> contacts();

    /**
     * DEFAULT fills medicalInfo and temporaryInfo from MedicalInfo.DEFAULT and
     * TemporaryInfo.DEFAULT rather than null.
     */
    public abstract User withMedicalInfo(MedicalInfo medicalInfo);
    public abstract MedicalInfo medicalInfo();


    public abstract TemporaryInfo temporaryInfo();
    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);


    /**
     * Unlike the other nested values, OAuthResponse has public mutable fields. DEFAULT holds null
     * here, so readers must handle a user with no OAuth response.
     */
    public abstract OAuthResponse intraOAuth();
    public abstract User withIntraOAuth(OAuthResponse intraOAuth);

    /**
     * Gson adapter from the generated class. The nested ContactPerson, MedicalInfo and
     * TemporaryInfo each expose their own typeAdapter factory.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }
}
