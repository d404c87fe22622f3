/*
 * Concrete user value with nineteen fields covering identity, contact details, language,
 * notification settings, contacts, medical and temporary info, two OAuth responses and education
 * data, all handed to the superclass constructor. There is one with-method per field, listed
 * alphabetically rather than in constructor order. Each reads the other eighteen fields through
 * their accessors and builds a whole new User, so the receiver never changes, and a chain such as
 * user.withName(n).withPhone(p) creates two instances and keeps only the last. Nested values such
 * as MedicalInfo are replaced whole, not edited in place.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;

import java.util.List;
import java.util.Set;

final class AutoValue_User extends $AutoValue_User {

    /**
     * Slot order is fixed and every with-method depends on it: 1 isRegistered, 2 name, 3 phone, 4
     * email, 5 birthYear, 6 identificationNumber, 7 permanentResidence, 8 preferredLanguage, 9
     * isEmailPublic, 10 fcmToken, 11 notifications, 12 notificationRegions, 13 contacts, 14
     * medicalInfo, 15 temporaryInfo, 16 intraOAuth, 17 zdravelOAuth, 18 educationPhone, 19
     * educationActivationCode. Eight slots are String, two Boolean and two OAuthResponse, so
     * swapping any such pair still compiles; adding a field means updating every with-method.
     */
    AutoValue_User(
            Boolean isRegistered,
            String name,
            String phone,
            String email,
            Integer birthYear,
            String identificationNumber,
            String permanentResidence,
            Language preferredLanguage,
            Boolean isEmailPublic,
            String fcmToken,
            List<NotificationInfo> notifications,
            Set<CzechiaCountryRegion> notificationRegions,
            List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            OAuthResponse intraOAuth,
            OAuthResponse zdravelOAuth,
            String educationPhone,
            String educationActivationCode) {
        super(
                isRegistered,
                name,
                phone,
                email,
                birthYear,
                identificationNumber,
                permanentResidence,
                preferredLanguage,
                isEmailPublic,
                fcmToken,
                notifications,
                notificationRegions,
                contacts,
                medicalInfo,
                temporaryInfo,
                intraOAuth,
                zdravelOAuth,
                educationPhone,
                educationActivationCode);
    }

    /**
     * Integer is the only type used in slot five, so putting birthYear anywhere else fails to
     * compile; null is passed on without a check in this method.
     */
    @Override public final User withBirthYear(Integer birthYear) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear,
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Replaces the contact list as a whole: to add one contact, build a new list from contacts()
     * plus the entry and pass it here. The list goes to the constructor as given; this method
     * makes no copy.
     */
    @Override public final User withContacts(List<ContactPerson> contacts) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts,
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Last slot, nineteenth, right after educationPhone; both are String, so only their order in
     * this call keeps them apart.
     */
    @Override public final User withEducationActivationCode(String educationActivationCode) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode);
    }

    /**
     * Separate from phone in slot three; only slot eighteen changes, so the main phone stays as it
     * was.
     */
    @Override public final User withEducationPhone(String educationPhone) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone,
                educationActivationCode());
    }

    /**
     * The isEmailPublic flag in slot nine is not touched, so changing both needs two calls, for
     * example user.withEmail(e).withIsEmailPublic(true).
     */
    @Override public final User withEmail(String email) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email,
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot ten, between isEmailPublic and notifications; replacing the token leaves the
     * notifications list and regions untouched.
     */
    @Override public final User withFcmToken(String fcmToken) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken,
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot six, a String between birthYear and permanentResidence; nothing in this method checks
     * its format.
     */
    @Override public final User withIdentificationNumber(String identificationNumber) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber,
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * intraOAuth and zdravelOAuth are adjacent OAuthResponse slots, sixteen and seventeen, so a
     * swap compiles; only slot sixteen is replaced, and zdravelOAuth keeps the receiver's value.
     */
    @Override public final User withIntraOAuth(OAuthResponse intraOAuth) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth,
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Boolean slot nine; isRegistered in slot one is the other Boolean, and a mix-up between them
     * would still compile.
     */
    @Override public final User withIsEmailPublic(Boolean isEmailPublic) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic,
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Replaces slot one only; every other field, the OAuth responses included, is carried over, so
     * changing registration clears nothing by itself.
     */
    @Override public final User withIsRegistered(Boolean isRegistered) {
        return new AutoValue_User(
                isRegistered,
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Nested values are immutable too, so editing one flag takes two steps:
     * user.withMedicalInfo(user.medicalInfo().update(1, true)) sets blind while keeping the other
     * eight medical fields and the other eighteen user fields.
     */
    @Override public final User withMedicalInfo(MedicalInfo medicalInfo) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo,
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot two; name, phone and email fill slots two to four as three Strings in a row, so their
     * order in each call must stay exact.
     */
    @Override public final User withName(String name) {
        return new AutoValue_User(
                isRegistered(),
                name,
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Takes a whole Set of CzechiaCountryRegion values and replaces slot twelve; to add one
     * region, build a new set from notificationRegions() plus that value.
     */
    @Override public final User withNotificationRegions(
            Set<CzechiaCountryRegion> notificationRegions) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions,
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Replaces the list in slot eleven as a whole; its element type differs from contacts in slot
     * thirteen, so swapping the two fails to compile.
     */
    @Override public final User withNotifications(List<NotificationInfo> notifications) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications,
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot seven, the last String before preferredLanguage; identificationNumber and this field
     * sit side by side as Strings.
     */
    @Override public final User withPermanentResidence(String permanentResidence) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence,
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot three is replaced; the phone numbers held in contacts() are separate ContactPerson
     * values and are not touched.
     */
    @Override public final User withPhone(String phone) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone,
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Language is the only type used in slot eight, so the compiler catches a misplaced value; a
     * null argument is passed on as is.
     */
    @Override public final User withPreferredLanguage(Language preferredLanguage) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage,
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Replaces slot fifteen; a TemporaryInfo's own with-method result can be passed here, for
     * example user.withTemporaryInfo(user.temporaryInfo().withText(t)), though that chain requires
     * temporaryInfo() to be non-null.
     */
    @Override public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo,
                intraOAuth(),
                zdravelOAuth(),
                educationPhone(),
                educationActivationCode());
    }

    /**
     * Slot seventeen, directly after intraOAuth; both accept any OAuthResponse, such as one parsed
     * by its Gson adapter, and only this one is replaced.
     */
    @Override public final User withZdravelOAuth(OAuthResponse zdravelOAuth) {
        return new AutoValue_User(
                isRegistered(),
                name(),
                phone(),
                email(),
                birthYear(),
                identificationNumber(),
                permanentResidence(),
                preferredLanguage(),
                isEmailPublic(),
                fcmToken(),
                notifications(),
                notificationRegions(),
                contacts(),
                medicalInfo(),
                temporaryInfo(),
                intraOAuth(),
                zdravelOAuth,
                educationPhone(),
                educationActivationCode());
    }

}
