/*
 * Immutable user profile that combines the other value types of this package: contact fields,
 * birth year, language, residence, notifications and their regions, contacts, medical and
 * temporary info, two OAuth responses, an fcmToken and an identification number. It changes only
 * through with-methods that return copies, and it is serialised by the adapter from typeAdapter.
 * Two static helpers convert between age and birth year using the current calendar year, and each
 * returns null outside the range 0 to 150.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import com.google.auto.value.AutoValue;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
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
     * Starting profile: unregistered, with empty name and email and every CzechiaCountryRegion
     * selected for notifications. It has empty notification and contact lists, the DEFAULT medical
     * and temporary infos, and null for the other optional fields, including both OAuth responses.
     */
    public static final User DEFAULT =
            User.create(
                    false, "", "", null, null, null, null, null, false, null, new ArrayList<>(),
                    new HashSet<>(Arrays.asList(CzechiaCountryRegion.values())),
                    new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null, null, null, null
            );

    /**
     * Nineteen positional arguments, many sharing the type String or Boolean, so a swapped pair
     * compiles without error; the order must follow the accessors declared below.
     */
    public static User create(
            Boolean isRegistered, String name, String email, String phone, Integer birthYear,
            String educationActivationCode, String educationPhone, Language preferredLanguage, Boolean isEmailPublic,
            String permanentResidence, List<NotificationInfo> notifications, Set<CzechiaCountryRegion> notificationRegions,
            List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, OAuthResponse intraOAuth,
            OAuthResponse zdravelOAuth, String fcmToken, String identificationNumber
    ) {
        return new AutoValue_User(
                isRegistered, name, email, phone, birthYear, educationActivationCode, educationPhone, preferredLanguage,
                isEmailPublic, permanentResidence, notifications, notificationRegions, contacts, medicalInfo,
                temporaryInfo, intraOAuth, zdravelOAuth, fcmToken, identificationNumber
        );
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * Boxed Boolean and Integer properties may be null (DEFAULT leaves birthYear null), so check
     * for null before unboxing.
     */
    public abstract Boolean isRegistered();

    public abstract String name();

    public abstract String email();

    public abstract String phone();

    public abstract Integer birthYear();

    public abstract String educationActivationCode();

    public abstract String educationPhone();

    public abstract Language preferredLanguage();

    public abstract Boolean isEmailPublic();

    public abstract String permanentResidence();

    public abstract List<NotificationInfo> notifications();

    public abstract Set<CzechiaCountryRegion> notificationRegions();

    public abstract List<ContactPerson> contacts();

    public abstract MedicalInfo medicalInfo();

    public abstract TemporaryInfo temporaryInfo();

    /**
     * Two independent token sets; each is replaced as a whole through its with-method.
     */
    public abstract OAuthResponse intraOAuth();

    public abstract OAuthResponse zdravelOAuth();

    public abstract String fcmToken();

    public abstract String identificationNumber();

    public abstract User withIsRegistered(Boolean isRegistered);

    public abstract User withName(String name);

    public abstract User withEmail(String email);

    public abstract User withPhone(String phone);

    public abstract User withBirthYear(Integer birthYear);

    public abstract User withEducationActivationCode(String educationActivationCode);

    public abstract User withEducationPhone(String educationPhone);

    public abstract User withPreferredLanguage(Language language);

    public abstract User withIsEmailPublic(Boolean isEmailPublic);

    public abstract User withPermanentResidence(String permanentResidence);

    public abstract User withNotifications(List<NotificationInfo> notification);

    public abstract User withNotificationRegions(Set<CzechiaCountryRegion> notificationRegions);

    public abstract User withContacts(List<ContactPerson> contacts);

    public abstract User withMedicalInfo(MedicalInfo medicalInfo);

    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

    public abstract User withIntraOAuth(OAuthResponse oauth);

    public abstract User withZdravelOAuth(OAuthResponse oauth);

    public abstract User withFcmToken(String fcmToken);

    public abstract User withIdentificationNumber(String identificationNumber);

    /**
     * Subtracts the age from the YEAR field of a default-locale Calendar. For example, age 30 in
     * year Y gives Y - 30. A null age, or one below 0 or above 150, gives null.
     */
    public static Integer getBirthYear(Integer age) {
        if (age != null) {
            Calendar calendar = Calendar.getInstance();
            if (age >= 0 && age <= 150) {
                return calendar.get(Calendar.YEAR) - age;
            }
        }
        return null;
    }

    /**
     * Inverse of getBirthYear: the current year minus birthYear, kept only when it falls between 0
     * and 150. A birth year of Y + 1 in year Y gives -1 and so returns null.
     */
    public static Integer getAge(Integer birthYear) {
        if (birthYear != null) {
            int age = Calendar.getInstance().get(Calendar.YEAR) - birthYear;
            if (age >= 0 && age <= 150) {
                return age;
            }
        }
        return null;
    }

}
