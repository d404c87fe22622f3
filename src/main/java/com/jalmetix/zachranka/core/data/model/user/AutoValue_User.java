/*
 * Implements every copy-with method of User by building a fresh AutoValue_User from nineteen
 * values. The value being replaced comes from the argument, and the other eighteen are read back
 * through this instance's own accessors. The receiver is never altered, so callers must keep the
 * returned User. Chained calls such as user.withName(n).withPhone(p) create one new object per
 * step. All instances go through the single constructor, which hands its arguments to
 * $AutoValue_User in the same fixed order that User.create uses, so that positional order is the
 * contract every method here depends on.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.Language;

import java.util.List;
import java.util.Set;

import datetime.DateTime;

final class AutoValue_User extends $AutoValue_User {

    /**
     * Takes the nineteen properties in the order schemaVersion, isRegistered, name, phone, email,
     * birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage,
     * isEmailPublic, fcmToken, lastSync, notificationAreas, contacts, medicalInfo, temporaryInfo,
     * intraOAuth, and forwards them unchanged. Adding or moving a property means editing this
     * list, User.create and every with-method below together.
     */
    AutoValue_User(
            final long schemaVersion,
            @Nullable final Boolean isRegistered,
            final String name,
            final String phone,
            final String email,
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
            @Nullable final OAuthResponse intraOAuth) {
        // No checks or conversions happen before the hand-off, so whatever a with-method or
        // User.create passes, including null in any reference slot, reaches the superclass as
        // given.
        super(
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
                intraOAuth);
    }

    /**
     * Places the new value in the sixth slot, and null clears it. No range is enforced, so a birth
     * year 200 below the current year is stored as given, even though User.getAge returns null for
     * it because the difference exceeds 150.
     */
    @NonNull
    @Override
    public final User withBirthYear(@Nullable final Integer birthYear) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                birthYear,
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Puts the list in the sixteenth slot and passes the caller's list to the constructor
     * directly, without copying it here. Null is accepted, while User.DEFAULT starts from an empty
     * ArrayList, so readers of contacts() must handle both.
     */
    @NonNull
    @Override
    public final User withContacts(@Nullable final List<ContactPerson> contacts) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                contacts,
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Replaces the fifth slot. The string is stored without any format check, and User.DEFAULT
     * starts with null here, so a null email is an expected state for the copy.
     */
    @NonNull
    @Override
    public final User withEmail(final String email) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                email,
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Fills the thirteenth slot, between isEmailPublic and lastSync. Null removes the token from
     * the copy, while the receiver keeps its old one.
     */
    @NonNull
    @Override
    public final User withFcmToken(@Nullable final String fcmToken) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                fcmToken,
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Height sits in the eighth slot, directly after weight. Both are Integer, so swapping the two
     * arguments would still compile and silently exchange the values; check slot order when
     * editing these calls.
     */
    @NonNull
    @Override
    public final User withHeight(@Nullable final Integer height) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                height,
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Ninth slot. It is followed by permanentResidence, also a String, so the compiler cannot
     * catch the two being passed in the wrong order.
     */
    @NonNull
    @Override
    public final User withIdentificationNumber(@Nullable final String identificationNumber) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                identificationNumber,
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * The parameter feeds the last slot. OAuthResponse keeps its tokens in public mutable fields
     * that postProcess writes to, and this method passes the given object on without copying it,
     * so later in-place edits of that object are not isolated by this call.
     */
    @NonNull
    @Override
    public final User withIntraOAuth(@Nullable final OAuthResponse oAuth) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                oAuth);
    }

    @NonNull
    @Override
    public final User withIsEmailPublic(final Boolean isEmailPublic) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                isEmailPublic,
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Second slot, right after schemaVersion. As with isEmailPublic, the wrapper type lets null
     * through, while User.DEFAULT starts from false.
     */
    @NonNull
    @Override
    public final User withIsRegistered(final Boolean isRegistered) {
        return new AutoValue_User(
                this.schemaVersion(),
                isRegistered,
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Fourteenth slot. The DateTime is taken exactly as given, so the caller decides which instant
     * it records, and null leaves the copy without a sync time.
     */
    @NonNull
    @Override
    public final User withLastSync(@Nullable final DateTime lastSync) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                lastSync,
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    @NonNull
    @Override
    public final User withMedicalInfo(final MedicalInfo medicalInfo) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                medicalInfo,
                this.temporaryInfo(),
                this.intraOAuth());
    }

    @NonNull
    @Override
    public final User withName(final String name) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                name,
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Fifteenth slot. Being a Set, repeated area ids collapse into one entry before they get here,
     * and this method hands the set on without copying it.
     */
    @NonNull
    @Override
    public final User withNotificationAreas(@Nullable final Set<Integer> notificationAreas) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                notificationAreas,
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Tenth slot. The parameter is called residence but fills the permanentResidence position,
     * directly after the identification number, another String, so argument order is the only
     * guard against a swap.
     */
    @NonNull
    @Override
    public final User withPermanentResidence(@Nullable final String residence) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                residence,
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Fourth slot, right after name. Both are Strings, so keeping name before phone in this call
     * is what stops the two from being exchanged.
     */
    @NonNull
    @Override
    public final User withPhone(final String phone) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                phone,
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Eleventh slot. Null is allowed and is what User.DEFAULT starts with, so readers of
     * preferredLanguage() need their own fallback.
     */
    @NonNull
    @Override
    public final User withPreferredLanguage(@Nullable final Language preferredLanguage) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                preferredLanguage,
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * The only primitive property, first in the list, so it can never be null. User.DEFAULT takes
     * its value from MedicalSection.last().getId().
     */
    @NonNull
    @Override
    public final User withSchemaVersion(final long schemaVersion) {
        return new AutoValue_User(
                schemaVersion,
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

    /**
     * Eighteenth slot, just before intraOAuth. User.DEFAULT starts from TemporaryInfo.DEFAULT,
     * which has no end time and so never reports isValid() as true.
     */
    @NonNull
    @Override
    public final User withTemporaryInfo(@Nullable final TemporaryInfo temporaryInfo) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                this.weight(),
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                temporaryInfo,
                this.intraOAuth());
    }

    /**
     * Seventh slot, just before height. No bounds are applied, so any Integer, including a
     * negative value or null, goes into the copy unchanged.
     */
    @NonNull
    @Override
    public final User withWeight(@Nullable final Integer weight) {
        return new AutoValue_User(
                this.schemaVersion(),
                this.isRegistered(),
                this.name(),
                this.phone(),
                this.email(),
                this.birthYear(),
                weight,
                this.height(),
                this.identificationNumber(),
                this.permanentResidence(),
                this.preferredLanguage(),
                this.isEmailPublic(),
                this.fcmToken(),
                this.lastSync(),
                this.notificationAreas(),
                this.contacts(),
                this.medicalInfo(),
                this.temporaryInfo(),
                this.intraOAuth());
    }

}
