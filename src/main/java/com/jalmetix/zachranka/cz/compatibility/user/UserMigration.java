/*
 * Carries a user profile saved in older formats over into the current UserStore, then tidies what
 * was stored. migrateV1 receives an already loaded v1 object and saves one rebuilt user. migrateV2
 * through migrateV7 each open Hawk storage through HawkBuilder with the encryption for that
 * format. Each reads a fixed key, deserializes a DataInfo, decrypts its cipher text, converts it
 * to a versioned User class and copies the fields through UserStore setters. Every one of those
 * readers does nothing when the stored user is already registered. validate clears emails,
 * identification numbers and contacts that fail validation.
 */
package com.jalmetix.zachranka.cz.compatibility.user;

import android.content.Context;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.compatibility.hawk.AESEncryptionNative;
import com.jalmetix.zachranka.core.compatibility.hawk.DataInfo;
import com.jalmetix.zachranka.core.compatibility.hawk.GsonParser;
import com.jalmetix.zachranka.core.compatibility.hawk.HawkBuilder;
import com.jalmetix.zachranka.core.compatibility.hawk.KeyStoreEncryption;
import com.jalmetix.zachranka.core.compatibility.hawk.NoEncryption;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.user.v1.User;

import validators.VerificationValidators;

import app.validation.EmailValidator;
import validators.InsuranceNumberValidator;
import app.validation.Validator;

import rules.ValidationRule;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import storage.UserStore;

import datetime.DateTimeUtils;

import language.DescriptionLanguage;

import phone.PhoneNormalizer;

/**
 * Holds no state beyond its three collaborators. Each migration builds its own HawkBuilder per
 * call, so nothing read from old storage is kept between calls.
 */
public class UserMigration {
    /**
     * This is the region value, as returned by toValue() of the older region enums, that the V2 to
     * V4 readers translate. It is the only value with a case, so every other region is dropped.
     */
    private static final int CZECH_REGION_PRAGUE = 10;
    /**
     * Notification area number stored in place of CZECH_REGION_PRAGUE. Several matching regions
     * still give one entry, because the areas are collected in a HashSet.
     */
    private static final int AREA_PRAGUE = 1;

    /**
     * Every migration reads the current user from this store and writes into it. It is never
     * assigned in this class, so it must be set before any method is called; otherwise the first
     * getUser() throws NullPointerException.
     */
    UserStore userStore;
    /**
     * Passed to a new GsonParser in every HawkBuilder, so it decides how stored DataInfo text is
     * parsed in migrateV2 through migrateV7. Like userStore, it is not assigned here.
     */
    Gson gson;
    /**
     * Supplies the phone rules used only by validate, through getRules(false). A contact survives
     * only when its phone passes every rule returned.
     */
    VerificationValidators validationRuleSet;

    /**
     * Converts a v1 user into one current user and saves it with a single save call, unlike the
     * later readers, which use per-field setters. Nothing is written when user.registered is
     * false, but user.cleanUp(context) runs in both cases.
     */
    public void migrateV1(Context context, User user) {
        // Only registered v1 users are converted. Because withIsRegistered receives
        // user.registered inside this branch, the saved user is always marked registered.
        if (user.registered) {
            // The rebuilt user starts from what the store already holds. Any field the with-chain
            // below never sets, such as the FCM token or notification areas, comes from this
            // object.
            com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
            // At most two contacts result, first contact before second. A contact whose phone is
            // null or empty is skipped entirely, even when it has a name.
            ArrayList<ContactPerson> contacts = new ArrayList<>();
            if (user.contactPerson != null) {
                if (user.contactPerson.tel != null && !user.contactPerson.tel.isEmpty()) {
                    // Phones are normalized here and for the user's own phone, while migrateV2
                    // onward copy phones unchanged. A null name falls back to
                    // ContactPerson.DEFAULT.name().
                    contacts.add(ContactPerson.create(
                            PhoneNormalizer.normalize(user.contactPerson.tel),
                            user.contactPerson.name != null ? user.contactPerson.name : ContactPerson.DEFAULT.name(),
                            null
                    ));
                }
            }
            // Same rules as the first contact; it is appended after it, so the list order is first
            // contact then second.
            if (user.contactPersonSecond != null) {
                if (user.contactPersonSecond.tel != null && !user.contactPersonSecond.tel.isEmpty()) {
                    contacts.add(ContactPerson.create(
                            PhoneNormalizer.normalize(user.contactPersonSecond.tel),
                            user.contactPersonSecond.name != null ? user.contactPersonSecond.name : ContactPerson.DEFAULT.name(),
                            null
                    ));
                }
            }

            // Stays null unless the text parses as a whole integer. For example, "1985" gives
            // 1985, while "1985a" or " 1985" throws NumberFormatException, which is logged and
            // leaves null. An empty string is skipped without parsing.
            Integer birthYear = null;
            try {
                if (user.birth != null && !user.birth.isEmpty()) {
                    birthYear = Integer.parseInt(user.birth);
                }
            } catch (NumberFormatException e) {
                Logger.logError(e);
            }

            // Email and identification number are kept only when their validators accept them,
            // otherwise null is stored. A null name or phone takes the value from User.DEFAULT.
            // Medical flags come from asking the v1 user for each health info key, missing extra
            // text becomes "", and speech issues is always FALSE. Temporary text and expiry fall
            // back to TemporaryInfo.DEFAULT independently, so a message without an expiry date
            // keeps the default expiry.
            userStore.save(localUser
                    .withIsRegistered(user.registered)
                    .withName(user.name != null ? user.name : com.jalmetix.zachranka.core.data.model.user.User.DEFAULT.name())
                    .withPhone(user.tel != null ? PhoneNormalizer.normalize(user.tel) : com.jalmetix.zachranka.core.data.model.user.User.DEFAULT.phone())
                    .withEmail(new EmailValidator(null).isValid(user.email) ? user.email : null)
                    .withBirthYear(birthYear)
                    .withIdentificationNumber(new InsuranceNumberValidator(null).isValid(user.insuranceNumber) ? user.insuranceNumber : null)
                    .withPermanentResidence(user.permanentResidence)
                    .withPreferredLanguage(DescriptionLanguage.of(user.language))
                    .withIsEmailPublic(user.emailPublic)
                    .withContacts(contacts)
                    .withMedicalInfo(MedicalInfo.DEFAULT
                            .withBlind(user.hasHealthInfoWithKey(healthinfo.HealthInfoKey.BLIND))
                            .withDeaf(user.hasHealthInfoWithKey(healthinfo.HealthInfoKey.DEAF))
                            .withDiabetes(user.hasHealthInfoWithKey(healthinfo.HealthInfoKey.DIABETES))
                            .withHeartIssues(user.hasHealthInfoWithKey(healthinfo.HealthInfoKey.HEART_ISSUES))
                            .withLungsIssues(user.hasHealthInfoWithKey(healthinfo.HealthInfoKey.LUNGS_ISSUES))
                            .withOther(user.additionalHealthInfo != null ? user.additionalHealthInfo : "")
                            .withSpeechIssues(Boolean.FALSE)
                    )
                    .withTemporaryInfo(TemporaryInfo.DEFAULT
                            .withText(user.shortTermInfo != null && user.shortTermInfo.message != null ? user.shortTermInfo.message : TemporaryInfo.DEFAULT.text())
                            .withValidUntil(user.shortTermInfo != null && user.shortTermInfo.expiryDate != null ? DateTimeUtils.fromDate(user.shortTermInfo.expiryDate) : TemporaryInfo.DEFAULT.validUntil())
                    )
            );
        }
        // Reached after a normal save, or directly for an unregistered user. If saving throws,
        // this call is not reached.
        user.cleanUp(context);
    }

    /**
     * Reads the Hawk entry stored under the key without the cz segment, without encryption, into
     * the v2 classes. Once the key exists and the current user is not registered, every normal
     * return deletes the entry: missing JSON, unreadable DataInfo, failed decryption, failed
     * conversion and success alike.
     */
    public void migrateV2(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        // The builder pairs NoEncryption with a GsonParser over the shared gson, and all storage,
        // serializer, encryption and converter calls below go through it.
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new NoEncryption()).setParser(new GsonParser(gson));
        // When the current user is registered, nothing is read and the old entry stays in storage.
        if (!localUser.isRegistered() && builder.getStorage().contains("com.jalmetix.zachranka.data.model.user")) {
            // The raw value is the serialized DataInfo text. The serializer turns it back into the
            // recorded class and cipher text used below.
            String json = (String) builder.getStorage().get("com.jalmetix.zachranka.data.model.user");
            if (json != null) {
                DataInfo info = builder.getSerializer().deserialize(json);
                if (info != null) {
                    String plainText = null;
                    try {
                        // Any exception from decryption is swallowed and leaves plainText null.
                        // Nothing is then copied, but the entry is still deleted at the end.
                        plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.data.model.user", info.cipherText);
                    } catch (Exception ignore) {
                    }
                    if (plainText != null) {
                        com.jalmetix.zachranka.cz.compatibility.user.v2.User user = null;
                        try {
                            // The converter builds the object from the plain text and the DataInfo
                            // recorded with the entry. A conversion error or a failed cast to the
                            // v2 User is logged and leaves user null, so the store keeps its
                            // values.
                            user = (com.jalmetix.zachranka.cz.compatibility.user.v2.User) builder.getConverter().fromString(plainText, info);
                        } catch (Exception exc) {
                            Logger.logError(exc);
                        }
                        if (user != null) {
                            ArrayList<ContactPerson> contacts = new ArrayList<>();
                            // Contact phones are copied as stored, with no normalization or
                            // validation; validate can drop bad ones afterwards. A null contact
                            // name becomes ContactPerson.DEFAULT.name().
                            for (com.jalmetix.zachranka.cz.compatibility.user.v2.ContactPerson c : user.contacts()) {
                                contacts.add(ContactPerson.create(
                                        c.phone(),
                                        c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                        null
                                ));
                            }
                            // Translates old region enums to area numbers. Example: regions with
                            // values 10 and 7 give {1}, because 10 matches CZECH_REGION_PRAGUE and
                            // adds AREA_PRAGUE while 7 has no case. No regions gives an empty set,
                            // which is still stored.
                            Set<Integer> areas = new HashSet<>();
                            for (CzechCountryRegion czechCountryRegion : user.notificationRegions()) {
                                switch (czechCountryRegion.toValue()) {
                                    case CZECH_REGION_PRAGUE:
                                        areas.add(AREA_PRAGUE);
                                }
                            }
                            // Fields are written one setter at a time. If a later getter throws,
                            // for example when medicalInfo() is null, the fields set before it
                            // stay changed and the entry is not deleted.
                            userStore.setRegistered(user.isRegistered());
                            userStore.setName(user.name());
                            userStore.setPhone(user.phone());
                            userStore.setEmail(user.email());
                            userStore.setBirthYear(user.birthYear());
                            userStore.setIdentificationNumber(user.identificationNumber());
                            userStore.setPermanentResidence(user.permanentResidence());
                            // A null preferred language is stored as null. Otherwise its toValue()
                            // is looked up through DescriptionLanguage.of.
                            userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().toValue()) : null);
                            userStore.setEmailPublic(user.isEmailPublic());
                            userStore.setFcmToken(user.fcmToken());
                            userStore.setNotificationAreas(areas);
                            userStore.setContacts(contacts);
                            // Built from MedicalInfo.DEFAULT with all seven values taken from the
                            // decoded user, so medicalInfo() must be non-null. The same holds for
                            // temporaryInfo() below.
                            userStore.setMedicalInfo(MedicalInfo.DEFAULT
                                    .withBlind(user.medicalInfo().blind())
                                    .withDeaf(user.medicalInfo().deaf())
                                    .withDiabetes(user.medicalInfo().diabetes())
                                    .withHeartIssues(user.medicalInfo().heartIssues())
                                    .withLungsIssues(user.medicalInfo().lungsIssues())
                                    .withOther(user.medicalInfo().other())
                                    .withSpeechIssues(user.medicalInfo().speechIssues())
                            );
                            userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                                    .withText(user.temporaryInfo().text())
                                    .withValidUntil(user.temporaryInfo().validUntil())
                            );
                        }
                    }
                } else {
                    // DataInfo could not be read from the JSON, so the entry is removed and
                    // nothing is copied.
                    cleanUpV2(builder, "com.jalmetix.zachranka.data.model.user");
                    return;
                }
            } else {
                // The key exists but holds null. Removing it makes the contains check fail on the
                // next call.
                cleanUpV2(builder, "com.jalmetix.zachranka.data.model.user");
                return;
            }
            // Reached after success and after failed decryption or conversion alike, so any v2
            // entry this code has inspected is deleted.
            cleanUpV2(builder, "com.jalmetix.zachranka.data.model.user");
        }
    }

    /**
     * Removes whatever is stored under the key passed as keyClazz. migrateV2 is its only caller.
     */
    private void cleanUpV2(HawkBuilder builder, String keyClazz) {
        builder.getStorage().delete(keyClazz);
    }

    /**
     * Reads the entry under the cz key, again unencrypted, into the v3 classes. Unlike migrateV2,
     * the entry is deleted only when its value is null, its DataInfo cannot be read, or decryption
     * yields nothing. After any conversion attempt, successful or not, the entry stays where
     * migrateV4 through migrateV7 look under the same key.
     */
    public void migrateV3(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new NoEncryption()).setParser(new GsonParser(gson));
        if (!localUser.isRegistered() && builder.getStorage().contains("com.jalmetix.zachranka.cz.data.model.user")) {
            String json = (String) builder.getStorage().get("com.jalmetix.zachranka.cz.data.model.user");
            if (json != null) {
                DataInfo info = builder.getSerializer().deserialize(json);
                if (info != null) {
                    // Compared by full class name. An entry recorded with exactly this name is
                    // left untouched: not converted and not deleted.
                    if (info.keyClazz.getName().equals("com.jalmetix.zachranka.cz.data.model.user.AutoValue_User")) {
                        return;
                    }
                    String plainText = null;
                    try {
                        // Exceptions are swallowed here. A null result takes the else branch
                        // below, which deletes the entry.
                        plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.cz.data.model.user", info.cipherText);
                    } catch (Exception ignore) {
                    }
                    if (plainText != null) {
                        com.jalmetix.zachranka.cz.compatibility.user.v3.User user = null;
                        try {
                            // On failure the error is logged and user stays null. The entry is
                            // kept, since no cleanup follows this path.
                            user = (com.jalmetix.zachranka.cz.compatibility.user.v3.User) builder.getConverter().fromString(plainText, info);
                        } catch (Exception exc) {
                            Logger.logError(exc);
                        }
                        if (user != null) {
                            ArrayList<ContactPerson> contacts = new ArrayList<>();
                            for (com.jalmetix.zachranka.cz.compatibility.user.v3.ContactPerson c : user.contacts()) {
                                contacts.add(ContactPerson.create(
                                        c.phone(),
                                        c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                        null
                                ));
                            }
                            Set<Integer> areas = new HashSet<>();
                            // Same mapping as in migrateV2 but over CzechiaCountryRegion. Only the
                            // CZECH_REGION_PRAGUE value yields an area, and duplicates collapse in
                            // the set.
                            for (CzechiaCountryRegion region : user.notificationRegions()) {
                                switch (region.toValue()) {
                                    case CZECH_REGION_PRAGUE:
                                        areas.add(AREA_PRAGUE);
                                }
                            }
                            // Same per-field copy as migrateV2. Phone, email and identification
                            // number are stored exactly as decoded and can be rejected later by
                            // validate.
                            userStore.setRegistered(user.isRegistered());
                            userStore.setName(user.name());
                            userStore.setPhone(user.phone());
                            userStore.setEmail(user.email());
                            userStore.setBirthYear(user.birthYear());
                            userStore.setIdentificationNumber(user.identificationNumber());
                            userStore.setPermanentResidence(user.permanentResidence());
                            userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().toValue()) : null);
                            userStore.setEmailPublic(user.isEmailPublic());
                            userStore.setFcmToken(user.fcmToken());
                            userStore.setNotificationAreas(areas);
                            userStore.setContacts(contacts);
                            userStore.setMedicalInfo(MedicalInfo.DEFAULT
                                    .withBlind(user.medicalInfo().blind())
                                    .withDeaf(user.medicalInfo().deaf())
                                    .withDiabetes(user.medicalInfo().diabetes())
                                    .withHeartIssues(user.medicalInfo().heartIssues())
                                    .withLungsIssues(user.medicalInfo().lungsIssues())
                                    .withOther(user.medicalInfo().other())
                                    .withSpeechIssues(user.medicalInfo().speechIssues())
                            );
                            userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                                    .withText(user.temporaryInfo().text())
                                    .withValidUntil(user.temporaryInfo().validUntil())
                            );
                        }
                    } else {
                        // This is the only path after a readable DataInfo that deletes the entry.
                        // A failed conversion above does not.
                        cleanUpV3(builder, "com.jalmetix.zachranka.cz.data.model.user");
                    }
                } else {
                    // DataInfo unreadable, so the entry is dropped and the method ends.
                    cleanUpV3(builder, "com.jalmetix.zachranka.cz.data.model.user");
                    return;
                }
            } else {
                // The key held null, so it is removed and the method ends.
                cleanUpV3(builder, "com.jalmetix.zachranka.cz.data.model.user");
                return;
            }
        }
    }

    /**
     * Removes whatever is stored under the given key. migrateV3 is its only caller.
     */
    private void cleanUpV3(HawkBuilder builder, String keyClazz) {
        builder.getStorage().delete(keyClazz);
    }

    /**
     * Same flow as migrateV3 over the same cz key with the v4 classes. It differs only in which
     * recorded class name makes it return early.
     */
    public void migrateV4(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new NoEncryption()).setParser(new GsonParser(gson));
        if (!localUser.isRegistered() && builder.getStorage().contains("com.jalmetix.zachranka.cz.data.model.user")) {
            String json = (String) builder.getStorage().get("com.jalmetix.zachranka.cz.data.model.user");
            if (json != null) {
                DataInfo info = builder.getSerializer().deserialize(json);
                if (info != null) {
                    // Entries recorded with this core AutoValue_User class name are returned from
                    // untouched, left in storage and not converted.
                    if (info.keyClazz.getName().equals("com.jalmetix.zachranka.core.data.model.user.AutoValue_User")) {
                        return;
                    }
                    String plainText = null;
                    try {
                        // A decryption exception is swallowed. The null result leads to deletion
                        // in the else branch below.
                        plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.cz.data.model.user", info.cipherText);
                    } catch (Exception ignore) {
                    }
                    if (plainText != null) {
                        com.jalmetix.zachranka.cz.compatibility.user.v4.User user = null;
                        try {
                            // A conversion failure is logged, user stays null, and the entry is
                            // kept.
                            user = (com.jalmetix.zachranka.cz.compatibility.user.v4.User) builder.getConverter().fromString(plainText, info);
                        } catch (Exception exc) {
                            Logger.logError(exc);
                        }
                        if (user != null) {
                            ArrayList<ContactPerson> contacts = new ArrayList<>();
                            for (com.jalmetix.zachranka.cz.compatibility.user.v4.ContactPerson c : user.contacts()) {
                                contacts.add(ContactPerson.create(
                                        c.phone(),
                                        c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                        null
                                ));
                            }
                            // Regions map to areas exactly as in migrateV3; any value other than
                            // CZECH_REGION_PRAGUE is dropped.
                            Set<Integer> areas = new HashSet<>();
                            for (CzechiaCountryRegion region : user.notificationRegions()) {
                                switch (region.toValue()) {
                                    case CZECH_REGION_PRAGUE:
                                        areas.add(AREA_PRAGUE);
                                }
                            }
                            userStore.setRegistered(user.isRegistered());
                            userStore.setName(user.name());
                            userStore.setPhone(user.phone());
                            userStore.setEmail(user.email());
                            userStore.setBirthYear(user.birthYear());
                            userStore.setIdentificationNumber(user.identificationNumber());
                            userStore.setPermanentResidence(user.permanentResidence());
                            userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().toValue()) : null);
                            userStore.setEmailPublic(user.isEmailPublic());
                            userStore.setFcmToken(user.fcmToken());
                            userStore.setNotificationAreas(areas);
                            userStore.setContacts(contacts);
                            userStore.setMedicalInfo(MedicalInfo.DEFAULT
                                    .withBlind(user.medicalInfo().blind())
                                    .withDeaf(user.medicalInfo().deaf())
                                    .withDiabetes(user.medicalInfo().diabetes())
                                    .withHeartIssues(user.medicalInfo().heartIssues())
                                    .withLungsIssues(user.medicalInfo().lungsIssues())
                                    .withOther(user.medicalInfo().other())
                                    .withSpeechIssues(user.medicalInfo().speechIssues())
                            );
                            userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                                    .withText(user.temporaryInfo().text())
                                    .withValidUntil(user.temporaryInfo().validUntil())
                            );
                        }
                    } else {
                        // Decryption yielded nothing, so the entry is deleted. After a conversion
                        // attempt it would have been kept.
                        cleanUpV4(builder, "com.jalmetix.zachranka.cz.data.model.user");
                    }
                } else {
                    // Unreadable DataInfo: delete and stop.
                    cleanUpV4(builder, "com.jalmetix.zachranka.cz.data.model.user");
                    return;
                }
            } else {
                // Null value under the key: delete and stop.
                cleanUpV4(builder, "com.jalmetix.zachranka.cz.data.model.user");
                return;
            }
        }
    }

    /**
     * Removes whatever is stored under the given key. migrateV4 is its only caller.
     */
    private void cleanUpV4(HawkBuilder builder, String keyClazz) {
        builder.getStorage().delete(keyClazz);
    }

    /**
     * Reads the cz entry into the v5 classes. It never deletes the entry, so a later call can read
     * the same data again. Notification areas are copied as stored instead of being mapped from
     * regions.
     */
    public void migrateV5(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new NoEncryption()).setParser(new GsonParser(gson));
        // Checked before any storage lookup. This check also covers a store that returns no user,
        // which migrateV2 through migrateV4 do not test.
        if (localUser == null || localUser.isRegistered()) {
            return;
        }
        if (!builder.getStorage().contains("com.jalmetix.zachranka.cz.data.model.user")) {
            return;
        }
        String json = (String) builder.getStorage().get("com.jalmetix.zachranka.cz.data.model.user");
        if (json == null) {
            return;
        }
        // An unreadable DataInfo ends the method quietly, with no logging and no deletion.
        DataInfo info = builder.getSerializer().deserialize(json);
        if (info != null) {
            String plainText = null;
            try {
                // Any decryption exception leaves plainText null, and the method then ends without
                // writing anything.
                plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.cz.data.model.user", info.cipherText);
            } catch (Exception ignore) {
            }
            if (plainText != null) {
                com.jalmetix.zachranka.cz.compatibility.user.v5.User user = null;
                try {
                    user = (com.jalmetix.zachranka.cz.compatibility.user.v5.User) builder.getConverter().fromString(plainText, info);
                } catch (Exception exc) {
                    // The first conversion with the recorded class failed. The retry overwrites
                    // info.keyClazz with the v5 AutoValue_User class and converts again. If
                    // Class.forName or the retry fails, the first exception exc is logged rather
                    // than the retry's, and user stays null.
                    try {
                        info.keyClazz = Class.forName("com.jalmetix.zachranka.cz.compatibility.user.v5.AutoValue_User");
                        user = (com.jalmetix.zachranka.cz.compatibility.user.v5.User) builder.getConverter().fromString(plainText, info);
                    } catch (Exception ignore) {
                        Logger.logError(exc);
                    }
                }
                // A null user leaves every field of the store as it was.
                if (user != null) {
                    ArrayList<ContactPerson> contacts = new ArrayList<>();
                    for (com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson c : user.contacts()) {
                        contacts.add(ContactPerson.create(
                                c.phone(),
                                c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                null
                        ));
                    }
                    userStore.setRegistered(user.isRegistered());
                    userStore.setName(user.name());
                    userStore.setPhone(user.phone());
                    userStore.setEmail(user.email());
                    userStore.setBirthYear(user.birthYear());
                    userStore.setIdentificationNumber(user.identificationNumber());
                    userStore.setPermanentResidence(user.permanentResidence());
                    // Uses value() of the v5 language enum rather than toValue(). A null language
                    // is stored as null.
                    userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().value()) : null);
                    userStore.setEmailPublic(user.isEmailPublic());
                    userStore.setFcmToken(user.fcmToken());
                    // Copied as-is, so every area number in the old data is kept, not just
                    // AREA_PRAGUE as in the earlier region mapping.
                    userStore.setNotificationAreas(user.notificationAreas());
                    userStore.setContacts(contacts);
                    userStore.setMedicalInfo(MedicalInfo.DEFAULT
                            .withBlind(user.medicalInfo().blind())
                            .withDeaf(user.medicalInfo().deaf())
                            .withDiabetes(user.medicalInfo().diabetes())
                            .withHeartIssues(user.medicalInfo().heartIssues())
                            .withLungsIssues(user.medicalInfo().lungsIssues())
                            .withOther(user.medicalInfo().other())
                            .withSpeechIssues(user.medicalInfo().speechIssues())
                    );
                    userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                            .withText(user.temporaryInfo().text())
                            .withValidUntil(user.temporaryInfo().validUntil())
                    );
                }
            }
        }
    }

    /**
     * Same flow as migrateV5 with the v6 classes, but the builder decrypts with
     * KeyStoreEncryption. If that decryption throws, the exception is swallowed and the method
     * ends without writing or deleting anything.
     */
    public void migrateV6(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new KeyStoreEncryption()).setParser(new GsonParser(gson));
        if (localUser == null || localUser.isRegistered()) {
            return;
        }
        if (!builder.getStorage().contains("com.jalmetix.zachranka.cz.data.model.user")) {
            return;
        }
        String json = (String) builder.getStorage().get("com.jalmetix.zachranka.cz.data.model.user");
        if (json == null) {
            return;
        }
        DataInfo info = builder.getSerializer().deserialize(json);
        if (info != null) {
            String plainText = null;
            try {
                plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.cz.data.model.user", info.cipherText);
            } catch (Exception ignore) {
            }
            if (plainText != null) {
                com.jalmetix.zachranka.cz.compatibility.user.v6.User user = null;
                try {
                    user = (com.jalmetix.zachranka.cz.compatibility.user.v6.User) builder.getConverter().fromString(plainText, info);
                } catch (Exception exc) {
                    try {
                        // Retries conversion with the v6 AutoValue_User class. A failure here logs
                        // the first exception and leaves user null.
                        info.keyClazz = Class.forName("com.jalmetix.zachranka.cz.compatibility.user.v6.AutoValue_User");
                        user = (com.jalmetix.zachranka.cz.compatibility.user.v6.User) builder.getConverter().fromString(plainText, info);
                    } catch (Exception ignore) {
                        Logger.logError(exc);
                    }
                }
                if (user != null) {
                    ArrayList<ContactPerson> contacts = new ArrayList<>();
                    for (com.jalmetix.zachranka.cz.compatibility.user.v6.ContactPerson c : user.contacts()) {
                        contacts.add(ContactPerson.create(
                                c.phone(),
                                c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                null
                        ));
                    }
                    userStore.setRegistered(user.isRegistered());
                    userStore.setName(user.name());
                    userStore.setPhone(user.phone());
                    userStore.setEmail(user.email());
                    userStore.setBirthYear(user.birthYear());
                    userStore.setIdentificationNumber(user.identificationNumber());
                    userStore.setPermanentResidence(user.permanentResidence());
                    // Language mapping goes through value(), as in migrateV5.
                    userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().value()) : null);
                    userStore.setEmailPublic(user.isEmailPublic());
                    userStore.setFcmToken(user.fcmToken());
                    // Areas are copied from the decoded user without translation.
                    userStore.setNotificationAreas(user.notificationAreas());
                    userStore.setContacts(contacts);
                    userStore.setMedicalInfo(MedicalInfo.DEFAULT
                            .withBlind(user.medicalInfo().blind())
                            .withDeaf(user.medicalInfo().deaf())
                            .withDiabetes(user.medicalInfo().diabetes())
                            .withHeartIssues(user.medicalInfo().heartIssues())
                            .withLungsIssues(user.medicalInfo().lungsIssues())
                            .withOther(user.medicalInfo().other())
                            .withSpeechIssues(user.medicalInfo().speechIssues())
                    );
                    userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                            .withText(user.temporaryInfo().text())
                            .withValidUntil(user.temporaryInfo().validUntil())
                    );
                }
            }
        }
    }

    /**
     * Same flow again with AESEncryptionNative and the v7 classes from the core compatibility
     * package. It reads the same cz key and leaves the entry in storage afterwards.
     */
    public void migrateV7(Context context) {
        com.jalmetix.zachranka.core.data.model.user.User localUser = userStore.getUser();
        HawkBuilder builder = new HawkBuilder(context).setEncryption(new AESEncryptionNative()).setParser(new GsonParser(gson));
        if (localUser == null || localUser.isRegistered()) {
            return;
        }
        if (!builder.getStorage().contains("com.jalmetix.zachranka.cz.data.model.user")) {
            return;
        }
        String json = (String) builder.getStorage().get("com.jalmetix.zachranka.cz.data.model.user");
        if (json == null) {
            return;
        }
        DataInfo info = builder.getSerializer().deserialize(json);
        if (info != null) {
            String plainText = null;
            try {
                // If AESEncryptionNative throws, the exception is swallowed and nothing is
                // migrated.
                plainText = builder.getEncryption().decrypt("com.jalmetix.zachranka.cz.data.model.user", info.cipherText);
            } catch (Exception ignore) {
            }
            if (plainText != null) {
                com.jalmetix.zachranka.core.compatibility.user.v7.User user = null;
                try {
                    user = (com.jalmetix.zachranka.core.compatibility.user.v7.User) builder.getConverter().fromString(plainText, info);
                } catch (Exception exc) {
                    try {
                        // The retry uses the core v7 AutoValue_User class. Only the first
                        // failure's exception is logged.
                        info.keyClazz = Class.forName("com.jalmetix.zachranka.core.compatibility.user.v7.AutoValue_User");
                        user = (com.jalmetix.zachranka.core.compatibility.user.v7.User) builder.getConverter().fromString(plainText, info);
                    } catch (Exception ignore) {
                        Logger.logError(exc);
                    }
                }
                if (user != null) {
                    ArrayList<ContactPerson> contacts = new ArrayList<>();
                    for (com.jalmetix.zachranka.core.compatibility.user.v7.ContactPerson c : user.contacts()) {
                        contacts.add(ContactPerson.create(
                                c.phone(),
                                c.name() != null ? c.name() : ContactPerson.DEFAULT.name(),
                                null
                        ));
                    }
                    userStore.setRegistered(user.isRegistered());
                    userStore.setName(user.name());
                    userStore.setPhone(user.phone());
                    userStore.setEmail(user.email());
                    userStore.setBirthYear(user.birthYear());
                    userStore.setIdentificationNumber(user.identificationNumber());
                    userStore.setPermanentResidence(user.permanentResidence());
                    userStore.setPreferredLanguage(user.preferredLanguage() != null ? DescriptionLanguage.of(user.preferredLanguage().value()) : null);
                    userStore.setEmailPublic(user.isEmailPublic());
                    userStore.setFcmToken(user.fcmToken());
                    // Areas are stored exactly as decoded from the v7 user.
                    userStore.setNotificationAreas(user.notificationAreas());
                    userStore.setContacts(contacts);
                    userStore.setMedicalInfo(MedicalInfo.DEFAULT
                            .withBlind(user.medicalInfo().blind())
                            .withDeaf(user.medicalInfo().deaf())
                            .withDiabetes(user.medicalInfo().diabetes())
                            .withHeartIssues(user.medicalInfo().heartIssues())
                            .withLungsIssues(user.medicalInfo().lungsIssues())
                            .withOther(user.medicalInfo().other())
                            .withSpeechIssues(user.medicalInfo().speechIssues())
                    );
                    userStore.setTemporaryInfo(TemporaryInfo.DEFAULT
                            .withText(user.temporaryInfo().text())
                            .withValidUntil(user.temporaryInfo().validUntil())
                    );
                }
            }
        }
    }

    /**
     * Cleans the stored user in place. An email or identification number that fails its validator
     * becomes null, while a null value is left alone. The contact list is rebuilt from the
     * contacts that pass. The user is read once, so the contacts written at the end come from that
     * snapshot.
     */
    public void validate() {
        com.jalmetix.zachranka.core.data.model.user.User user = userStore.getUser();
        EmailValidator emailValidator = new EmailValidator(null);
        // Null emails skip validation, so only a present, invalid email is cleared.
        if (user.email() != null && !emailValidator.isValid(user.email())) {
            userStore.setEmail(null);
        }

        // Same insurance-number check that migrateV1 applies, run again here over whatever the
        // later migrations copied unchecked.
        Validator insuranceValidator = new InsuranceNumberValidator(null);
        if (user.identificationNumber() != null && !insuranceValidator.isValid(user.identificationNumber())) {
            userStore.setIdentificationNumber(null);
        }

        // Example: contacts A, B and C, where B's phone fails a rule and C has an invalid email,
        // give [A, C with email null]. Order is kept, and an empty list is stored when none pass.
        List<ContactPerson> saveList = new ArrayList<>();
        for (ContactPerson c : user.contacts()) {
            boolean phoneValid = true;
            // Rules are fetched again for each contact, and the loop stops at the first rule that
            // rejects the phone.
            for (ValidationRule rule : validationRuleSet.getRules(false)) {
                if (!rule.isValid(c.phone())) {
                    phoneValid = false;
                    break;
                }
            }
            // Contacts with an invalid phone number are dropped
            if (phoneValid) {
                // A contact with a valid phone is kept even when its email fails; only the email
                // is cleared with withEmail(null).
                if (c.email() != null && !emailValidator.isValid(c.email())) {
                    saveList.add(c.withEmail(null));
                } else {
                    saveList.add(c);
                }
            }
        }
        // Written on every call, even when no contact changed.
        userStore.setContacts(saveList);
    }
}
