/*
 * Supplies the concrete User. Its constructor hands all seventeen profile values to the
 * superclass. Each with-method returns a fresh instance in which exactly one value is replaced and
 * the other sixteen are read back through the accessors. The receiver is never modified, so
 * callers must keep the returned User. Every method passes the values in one fixed order, the
 * constructor's order, which User.create also follows, and the methods keep no state of their own.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.Nullable;

import app.model.Language;

/**
 * Declared final and package-private, so code outside this package can't name it and reaches
 * instances only as User, through User.create, User.DEFAULT and the with-methods.
 */
final class AutoValue_User extends $AutoValue_User {

    /**
     * Argument order is the contract for every caller in this file: isRegistered, name, phone,
     * email, birthYear, weight, height, identificationNumber, permanentResidence,
     * preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts, medicalInfo,
     * temporaryInfo, intraOAuth. Several neighbours share a type: name and phone are both String,
     * and birthYear, weight and height are all Integer. Swapping two of them still compiles but
     * stores a value in the wrong field.
     */
    AutoValue_User(
            java.lang.Boolean isRegistered,
            java.lang.String name,
            java.lang.String phone,
            @Nullable java.lang.String email,
            @Nullable java.lang.Integer birthYear,
            @Nullable java.lang.Integer weight,
            @Nullable java.lang.Integer height,
            @Nullable java.lang.String identificationNumber,
            @Nullable java.lang.String permanentResidence,
            @Nullable Language preferredLanguage,
            java.lang.Boolean isEmailPublic,
            @Nullable java.lang.String fcmToken,
            java.util.Set<java.lang.Integer> notificationAreas,
            java.util.List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            @Nullable OAuthResponse intraOAuth) {
        // Forwards the values unchanged and in the same order; this constructor adds no check or
        // default of its own.
        super(isRegistered, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts, medicalInfo, temporaryInfo, intraOAuth);
    }

    /**
     * Only birthYear comes from the argument, in the fifth slot; null is accepted, and
     * User.getAge(null) then gives null as well.
     */
    @Override
    public final User withBirthYear(@Nullable java.lang.Integer birthYear) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), birthYear, this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * The given list goes into the fourteenth slot as the same object, not a copy. The other
     * values, including notificationAreas and medicalInfo, are handed on as their accessors return
     * them.
     */
    @Override
    public final User withContacts(java.util.List<ContactPerson> contacts) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), contacts, this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * email is the fourth argument; passing null clears it, while isEmailPublic keeps whatever
     * value it had.
     */
    @Override
    public final User withEmail(@Nullable java.lang.String email) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), email, this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * Replaces only fcmToken in the twelfth slot; intraOAuth and every other value stay as read
     * from this instance.
     */
    @Override
    public final User withFcmToken(@Nullable java.lang.String fcmToken) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), fcmToken, this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * height is the seventh argument and weight the sixth. Changing both takes two chained calls,
     * and each call builds its own instance.
     */
    @Override
    public final User withHeight(@Nullable java.lang.Integer height) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), height, this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    @Override
    public final User withIdentificationNumber(@Nullable java.lang.String identificationNumber) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), identificationNumber, this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * intraOAuth is the last argument, and the same OAuthResponse object is passed on, not a copy.
     * Its fields are public and mutable.
     */
    @Override
    public final User withIntraOAuth(@Nullable OAuthResponse intraOAuth) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), intraOAuth);
    }

    /**
     * Replaces isEmailPublic in the eleventh slot; email itself is left as it was, even when it is
     * null.
     */
    @Override
    public final User withIsEmailPublic(java.lang.Boolean isEmailPublic) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), isEmailPublic, this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * isRegistered is the first argument, and this is the only method here that changes it.
     */
    @Override
    public final User withIsRegistered(java.lang.Boolean isRegistered) {
        return new AutoValue_User(isRegistered, this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * A MedicalInfo changed through its own with-methods or update reaches the user only once it
     * is passed in here, in the fifteenth slot.
     */
    @Override
    public final User withMedicalInfo(MedicalInfo medicalInfo) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), medicalInfo, this.temporaryInfo(), this.intraOAuth());
    }

    @Override
    public final User withName(java.lang.String name) {
        return new AutoValue_User(this.isRegistered(), name, this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * The set is stored in the thirteenth slot as given. DEFAULT uses an empty set, not null, for
     * no areas.
     */
    @Override
    public final User withNotificationAreas(java.util.Set<java.lang.Integer> notificationAreas) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), notificationAreas, this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    @Override
    public final User withPermanentResidence(@Nullable java.lang.String permanentResidence) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), permanentResidence, this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    @Override
    public final User withPhone(java.lang.String phone) {
        return new AutoValue_User(this.isRegistered(), this.name(), phone, this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    @Override
    public final User withPreferredLanguage(@Nullable Language preferredLanguage) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), preferredLanguage, this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

    /**
     * temporaryInfo is the sixteenth argument. TemporaryInfo.DEFAULT has no validUntil and is
     * never valid, so passing it leaves the user with no valid note.
     */
    @Override
    public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), this.weight(), this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), temporaryInfo, this.intraOAuth());
    }

    @Override
    public final User withWeight(@Nullable java.lang.Integer weight) {
        return new AutoValue_User(this.isRegistered(), this.name(), this.phone(), this.email(), this.birthYear(), weight, this.height(), this.identificationNumber(), this.permanentResidence(), this.preferredLanguage(), this.isEmailPublic(), this.fcmToken(), this.notificationAreas(), this.contacts(), this.medicalInfo(), this.temporaryInfo(), this.intraOAuth());
    }

}
