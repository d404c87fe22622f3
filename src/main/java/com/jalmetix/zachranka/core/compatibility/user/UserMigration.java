/*
 * Reads the stored user profile and brings an older stored format up to the current User model.
 * getUser returns a current User as is; otherwise loadUser walks schema ids downward, and for each
 * id loadUserVersion reads the single store key as that version's class through readVersion, so
 * the first class that matches picks the migrate method. Each migrate method rebuilds a User from
 * the defaults, stamped with the latest schema id, copying the fields the old model has. The
 * migrated user then passes through validate and is written back under the same key, replacing the
 * old object.
 */
package com.jalmetix.zachranka.core.compatibility.user;

import app.medical.MedicalSection;

import storage.HawkStore;

import app.validation.Validator;

import app.validation.EmailValidator;
import app.validation.InternationalPhoneValidator;
import app.validation.MinLengthValidator;
import app.validation.PhoneDigitsValidator;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserMigration {
    private User loadUser(HawkStore hawkStore) {
        // With the latest section id L, the pre-decrement makes the first try L-1, then L-2 and so
        // on until the id drops below INITIAL's; ids that loadUserVersion has no branch for, or
        // whose class does not match the stored object, give null and the loop moves on.
        long version = MedicalSection.last().getId();
        while (--version >= MedicalSection.INITIAL.getId()) {
            User user = loadUserVersion(hawkStore, version);
            if (user != null) {
                // validate user and save it
                user = validate(user);
                // Writing back under the same key replaces the old-format object, so the next
                // getUser finds a User and returns it without migrating again.
                hawkStore.write("com.jalmetix.zachranka.cz.data.model.user", user);
                return user;
            }
        }
        // Reached when nothing is stored or no known older class matches; the default is returned
        // but not written, so the store is left untouched.
        return User.DEFAULT;
    }

    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    private User loadUserVersion(HawkStore hawkStore, long version) {
        // Every branch reads the same key; only the class test in readVersion decides which model
        // the stored object is, and a mismatch falls through to return null.
        if (version == MedicalSection.MEDICAL_INFO_MENTAL_ISSUES_REGULAR_MEDICATION.getId()) {
            // class name is compatible
            User userV8 = readVersion(hawkStore, User.class);
            // The stored object already has the current class, so it is passed through; loadUser
            // still validates and rewrites it.
            if (userV8 != null) return migrateUserMedicalInfoMentalIssues(userV8);
        } else if (version == MedicalSection.MEDICAL_INFO_NEXT_OF_KIN.getId()) {
            com.jalmetix.zachranka.core.compatibility.user.v3.User userV3 = readVersion(hawkStore, com.jalmetix.zachranka.core.compatibility.user.v3.User.class);
            if (userV3 != null) return migrateUserMedicalInfoNextOfKin(userV3);
        } else if (version == MedicalSection.MEDICAL_INFO_EPILEPSY.getId()) {
            com.jalmetix.zachranka.core.compatibility.user.v2.User userV2 = readVersion(hawkStore, com.jalmetix.zachranka.core.compatibility.user.v2.User.class);
            if (userV2 != null) return migrateUserMedicalInfoEpilepsy(userV2);
        } else if (version == MedicalSection.INITIAL.getId()) {
            com.jalmetix.zachranka.core.compatibility.user.v1.User userV1 = readVersion(hawkStore, com.jalmetix.zachranka.core.compatibility.user.v1.User.class);
            // INITIAL is the last id the loop tries, so the v1 class is checked only after every
            // newer class failed to match.
            if (userV1 != null) return migrateUserInitial(userV1);
        }
        // Also returned for ids with no branch, which makes loadUser keep counting down.
        return null;
    }

    /** The stored user when it reads as the given older model; null when nothing or another format is stored. */
    private static <T> T readVersion(HawkStore hawkStore, Class<T> type) {
        // A null default means a missing key gives null, and isInstance is false for null, so both
        // an absent value and an object of another class come back as null.
        Object stored = hawkStore.readOrDefault("com.jalmetix.zachranka.cz.data.model.user", null);
        return type.isInstance(stored) ? type.cast(stored) : null;
    }

    @SuppressWarnings("checkstyle:LineLength")
    private User migrateUserInitial(com.jalmetix.zachranka.core.compatibility.user.v1.User userV1) {
        // Starting from DEFAULT, and MedicalInfo.DEFAULT below, keeps default values for fields
        // the v1 model lacks, such as the epilepsy and next-of-kin medical flags; the schema id is
        // set to the latest.
        User user = User.DEFAULT
                .withSchemaVersion(MedicalSection.last().getId())
                .withIsRegistered(userV1.isRegistered())
                .withName(userV1.name())
                .withPhone(userV1.phone())
                .withEmail(userV1.email())
                .withBirthYear(userV1.birthYear())
                .withWeight(userV1.weight())
                .withHeight(userV1.height())
                .withIdentificationNumber(userV1.identificationNumber())
                .withPermanentResidence(userV1.permanentResidence())
                .withPreferredLanguage(userV1.preferredLanguage())
                .withIsEmailPublic(userV1.isEmailPublic())
                .withFcmToken(userV1.fcmToken())
                .withNotificationAreas(userV1.notificationAreas());
        // contacts
        List<ContactPerson> contacts = new ArrayList<>();
        // Each old contact is rebuilt from ContactPerson.DEFAULT with only name, phone and email;
        // list order is kept, and validate later drops contacts with bad phones.
        for (com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson contactPersonV1 : userV1.contacts()) {
            ContactPerson contact = ContactPerson.DEFAULT
                    .withName(contactPersonV1.name())
                    .withPhone(contactPersonV1.phone())
                    .withEmail(contactPersonV1.email());
            contacts.add(contact);
        }
        // withContacts replaces the default contact list with the rebuilt one, which is empty when
        // the old user had no contacts.
        user = user.withContacts(contacts);
        // medical info
        user = user.withMedicalInfo(MedicalInfo.DEFAULT
                .withBlind(userV1.medicalInfo().blind())
                .withDiabetes(userV1.medicalInfo().diabetes())
                .withDeaf(userV1.medicalInfo().deaf())
                .withHeartIssues(userV1.medicalInfo().heartIssues())
                .withLungsIssues(userV1.medicalInfo().lungsIssues())
                .withSpeechIssues(userV1.medicalInfo().speechIssues())
                .withOther(userV1.medicalInfo().other()));
        // temporary info
        user = user.withTemporaryInfo(TemporaryInfo.DEFAULT
                .withText(userV1.temporaryInfo().text())
                .withValidUntil(userV1.temporaryInfo().validUntil()));
        // intra token
        if (userV1.intraOAuth() != null) {
            // The old token is a different class, so its six fields are copied into a new
            // OAuthResponse; with no old token the user keeps whatever token User.DEFAULT holds.
            OAuthResponse tokenV8 = new OAuthResponse();
            tokenV8.accessToken = userV1.intraOAuth().accessToken;
            tokenV8.accessTokenExpiration = userV1.intraOAuth().accessTokenExpiration;
            tokenV8.expiresIn = userV1.intraOAuth().expiresIn;
            tokenV8.refreshToken = userV1.intraOAuth().refreshToken;
            tokenV8.refreshTokenExpiration = userV1.intraOAuth().refreshTokenExpiration;
            tokenV8.tokenType = userV1.intraOAuth().tokenType;
            user = user.withIntraOAuth(tokenV8);
        }

        return user;
    }

    @SuppressWarnings("checkstyle:LineLength")
    private User migrateUserMedicalInfoEpilepsy(com.jalmetix.zachranka.core.compatibility.user.v2.User userV2) {
        // Same mapping as the v1 migration, with the epilepsy flag also carried over into the
        // medical info.
        User user = User.DEFAULT
                .withSchemaVersion(MedicalSection.last().getId())
                .withIsRegistered(userV2.isRegistered())
                .withName(userV2.name())
                .withPhone(userV2.phone())
                .withEmail(userV2.email())
                .withBirthYear(userV2.birthYear())
                .withWeight(userV2.weight())
                .withHeight(userV2.height())
                .withIdentificationNumber(userV2.identificationNumber())
                .withPermanentResidence(userV2.permanentResidence())
                .withPreferredLanguage(userV2.preferredLanguage())
                .withIsEmailPublic(userV2.isEmailPublic())
                .withFcmToken(userV2.fcmToken())
                .withNotificationAreas(userV2.notificationAreas());
        // contacts
        List<ContactPerson> contacts = new ArrayList<>();
        for (com.jalmetix.zachranka.core.compatibility.user.v2.ContactPerson contactPersonV2 : userV2.contacts()) {
            ContactPerson contact = ContactPerson.DEFAULT
                    .withName(contactPersonV2.name())
                    .withPhone(contactPersonV2.phone())
                    .withEmail(contactPersonV2.email());
            contacts.add(contact);
        }
        user = user.withContacts(contacts);
        // medical info
        user = user.withMedicalInfo(MedicalInfo.DEFAULT
                .withBlind(userV2.medicalInfo().blind())
                .withDiabetes(userV2.medicalInfo().diabetes())
                .withDeaf(userV2.medicalInfo().deaf())
                .withHeartIssues(userV2.medicalInfo().heartIssues())
                .withLungsIssues(userV2.medicalInfo().lungsIssues())
                .withSpeechIssues(userV2.medicalInfo().speechIssues())
                .withEpilepsy(userV2.medicalInfo().epilepsy())
                .withOther(userV2.medicalInfo().other()));

        // temporary info
        user = user.withTemporaryInfo(TemporaryInfo.DEFAULT
                .withText(userV2.temporaryInfo().text())
                .withValidUntil(userV2.temporaryInfo().validUntil()));
        // intra token
        if (userV2.intraOAuth() != null) {
            OAuthResponse intraOAuthV2 = new OAuthResponse();
            intraOAuthV2.accessToken = userV2.intraOAuth().accessToken;
            intraOAuthV2.accessTokenExpiration = userV2.intraOAuth().accessTokenExpiration;
            intraOAuthV2.expiresIn = userV2.intraOAuth().expiresIn;
            intraOAuthV2.refreshToken = userV2.intraOAuth().refreshToken;
            intraOAuthV2.refreshTokenExpiration = userV2.intraOAuth().refreshTokenExpiration;
            intraOAuthV2.tokenType = userV2.intraOAuth().tokenType;
            user = user.withIntraOAuth(intraOAuthV2);
        }

        return user;
    }

    @SuppressWarnings("checkstyle:LineLength")
    private User migrateUserMedicalInfoMentalIssues(User userV8) {
        return userV8; // it is compatible
    }

    @SuppressWarnings("checkstyle:LineLength")
    private User migrateUserMedicalInfoNextOfKin(com.jalmetix.zachranka.core.compatibility.user.v3.User userV3) {
        // Same mapping as the v2 migration, adding the next-of-kin value to the medical info.
        User user = User.DEFAULT
                .withSchemaVersion(MedicalSection.last().getId())
                .withIsRegistered(userV3.isRegistered())
                .withName(userV3.name())
                .withPhone(userV3.phone())
                .withEmail(userV3.email())
                .withBirthYear(userV3.birthYear())
                .withWeight(userV3.weight())
                .withHeight(userV3.height())
                .withIdentificationNumber(userV3.identificationNumber())
                .withPermanentResidence(userV3.permanentResidence())
                .withPreferredLanguage(userV3.preferredLanguage())
                .withIsEmailPublic(userV3.isEmailPublic())
                .withFcmToken(userV3.fcmToken())
                .withNotificationAreas(userV3.notificationAreas());
        // contacts
        List<ContactPerson> contacts = new ArrayList<>();
        for (com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson contactPersonV3 : userV3.contacts()) {
            ContactPerson contact = ContactPerson.DEFAULT
                    .withName(contactPersonV3.name())
                    .withPhone(contactPersonV3.phone())
                    .withEmail(contactPersonV3.email());
            contacts.add(contact);
        }
        user = user.withContacts(contacts);
        // medical info
        user = user.withMedicalInfo(MedicalInfo.DEFAULT
                .withBlind(userV3.medicalInfo().blind())
                .withDiabetes(userV3.medicalInfo().diabetes())
                .withDeaf(userV3.medicalInfo().deaf())
                .withHeartIssues(userV3.medicalInfo().heartIssues())
                .withLungsIssues(userV3.medicalInfo().lungsIssues())
                .withSpeechIssues(userV3.medicalInfo().speechIssues())
                .withEpilepsy(userV3.medicalInfo().epilepsy())
                .withNextOfKin(userV3.medicalInfo().nextOfKin())
                .withOther(userV3.medicalInfo().other()));

        // temporary info
        user = user.withTemporaryInfo(TemporaryInfo.DEFAULT
                .withText(userV3.temporaryInfo().text())
                .withValidUntil(userV3.temporaryInfo().validUntil()));
        // intra token
        if (userV3.intraOAuth() != null) {
            OAuthResponse intraOAuthV3 = new OAuthResponse();
            intraOAuthV3.accessToken = userV3.intraOAuth().accessToken;
            intraOAuthV3.accessTokenExpiration = userV3.intraOAuth().accessTokenExpiration;
            intraOAuthV3.expiresIn = userV3.intraOAuth().expiresIn;
            intraOAuthV3.refreshToken = userV3.intraOAuth().refreshToken;
            intraOAuthV3.refreshTokenExpiration = userV3.intraOAuth().refreshTokenExpiration;
            intraOAuthV3.tokenType = userV3.intraOAuth().tokenType;
            user = user.withIntraOAuth(intraOAuthV3);
        }

        return user;
    }

    @SuppressWarnings("checkstyle:LineLength")
    public User getUser(HawkStore hawkStore) {
        // An older format under the same key reads as its own class and is migrated below.
        Object user = hawkStore.read("com.jalmetix.zachranka.cz.data.model.user");
        // A current User is returned straight from the store, without validate and without
        // rewriting.
        if (user instanceof User) return (User) user;

        // Anything else, including an absent value, goes through the downward version search.
        return loadUser(hawkStore);
    }

    @SuppressWarnings({"checkstyle:LineLength", "checkstyle:NeedBraces"})
    public User validate(User user) {
        // One email validator serves both the user's email and every contact's email below.
        EmailValidator emailValidator = new EmailValidator(null);
        // An invalid user email is cleared to null rather than rejecting the user; a null email is
        // left alone and never checked.
        if (user.email() != null) {
            if (!emailValidator.isValid(user.email())) {
                user = user.withEmail(null);
            }
        }
        List<ContactPerson> validContacts = new ArrayList<>();
        // A contact survives only if its phone passes all three validators in turn,
        // MinLengthValidator with 1, PhoneDigitsValidator, then InternationalPhoneValidator; the
        // first failure stops the checks and drops the whole contact, not just its phone.
        for (ContactPerson contact : user.contacts()) {
            List<Validator> phoneValidators = Collections.unmodifiableList(Arrays.asList(
                    new MinLengthValidator(1, null),
                    new PhoneDigitsValidator(null),
                    new InternationalPhoneValidator(null)
            ));
            boolean valid = true;
            for (Validator validator : phoneValidators) {
                if (!validator.isValid(contact.phone())) {
                    valid = false;
                    break;
                }
            }
            if (!valid) {
                continue;
            }
            // Unlike a bad phone, a bad contact email only clears that field and keeps the
            // contact.
            if (contact.email() != null) {
                if (!emailValidator.isValid(contact.email())) {
                    contact = contact.withEmail(null);
                }
            }
            // A contact reaching this point has a passing phone and either a valid email or none.
            validContacts.add(contact);
        }
        // Kept contacts stay in their original order. For example, contacts A with a valid phone
        // and bad email, B with a phone that fails a check, and C fully valid become A with a null
        // email, then C.
        user = user.withContacts(validContacts);
        return user;
    }
}
