/*
 * Holds the app user and keeps it persisted. The constructor seeds userHolder through a_2.Q with
 * the result of userMigration.getUser(hawkStore), and getUser and observeUser go through
 * userHolder's R and u. Every setter builds a changed User from getUser() with a with-method and
 * hands it to saveUser. saveUser gives the user to userHolder.c and then writes the same object to
 * HawkStore under one fixed key.
 */
package com.jalmetix.zachranka.core.data.store;

import medicalinfo.MedicalInfoItem;

import storage.HawkStore;

import aa.a_2;

import com.jalmetix.zachranka.core.compatibility.user.UserMigration;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.model.Language;

import H9.l_2;

import yb.g_2;

import java.util.List;
import java.util.Set;

public class UserStore {

    private final HawkStore preferences;

    private final a_2<User> userHolder;

    public UserStore(HawkStore hawkStore, UserMigration userMigration) {
        this.preferences = hawkStore;
        this.userHolder = a_2.Q(userMigration.getUser(hawkStore));
    }

    /**
     * An index outside 0 to size - 1 is ignored; for example, index 2 with two contacts changes
     * nothing. The list from contacts() is changed in place before withContacts builds the new
     * user.
     */
    public void removeContact(final int index) {
        List<ContactPerson> contacts = getUser().contacts();
        if (index >= 0 && index < contacts.size()) {
            contacts.remove(index);
            saveUser(getUser().withContacts(contacts));
        }
    }

    public User getUser() {
        return this.userHolder.R();
    }

    public l_2<User> observeUser() {
        return this.userHolder.u();
    }

    /**
     * For example, a registered user with a name but phone "" is not complete.
     */
    public boolean isProfileComplete() {
        User user = getUser();
        return user.isRegistered() && !user.phone().isEmpty() && !user.name().isEmpty();
    }

    public void setBirthYear(final Integer birthYear) {
        saveUser(getUser().withBirthYear(birthYear));
    }

    /**
     * An in-range index replaces that contact, and any other index, including -1 or size, appends.
     * Example: with two contacts, index 1 replaces the second and index 5 adds a third.
     */
    public void setContact(final ContactPerson contactPerson, final int index) {
        List<ContactPerson> contacts = getUser().contacts();
        if (index >= 0 && index < contacts.size()) {
            contacts.set(index, contactPerson);
        } else {
            contacts.add(contactPerson);
        }
        saveUser(getUser().withContacts(contacts));
    }

    public void setEmail(final String email) {
        saveUser(getUser().withEmail(email));
    }

    public void setFcmToken(final String fcmToken) {
        saveUser(getUser().withFcmToken(fcmToken));
    }

    public void setHeight(final Integer height) {
        saveUser(getUser().withHeight(height));
    }

    public void setIdentificationNumber(final String identificationNumber) {
        saveUser(getUser().withIdentificationNumber(identificationNumber));
    }

    public void setIntraOAuth(final OAuthResponse intraOAuth) {
        saveUser(getUser().withIntraOAuth(intraOAuth));
    }

    public void setEmailPublic(final Boolean isEmailPublic) {
        saveUser(getUser().withIsEmailPublic(isEmailPublic));
    }

    public void setRegistered(final Boolean isRegistered) {
        saveUser(getUser().withIsRegistered(isRegistered));
    }

    public void setLastSync(final g_2 lastSync) {
        saveUser(getUser().withLastSync(lastSync));
    }

    public void setMedicalInfo(final MedicalInfo medicalInfo) {
        saveUser(getUser().withMedicalInfo(medicalInfo));
    }

    /**
     * Updates one entry of the current medicalInfo, keyed by medicalInfoItem.getIdentifier(), and
     * saves a user carrying the updated info.
     */
    public void setMedicalInfoValue(final MedicalInfoItem medicalInfoItem, final Boolean value) {
        saveUser(getUser()
                .withMedicalInfo(getUser().medicalInfo()
                        .update(medicalInfoItem.getIdentifier(), value)));
    }

    public void setName(final String name) {
        saveUser(getUser().withName(name));
    }

    public void setNotificationAreas(final Set<String> notificationAreas) {
        saveUser(getUser().withNotificationAreas((Set) notificationAreas));
    }

    public void setPermanentResidence(final String permanentResidence) {
        saveUser(getUser().withPermanentResidence(permanentResidence));
    }

    public void setPhone(final String phone) {
        saveUser(getUser().withPhone(phone));
    }

    public void setPreferredLanguage(final Language preferredLanguage) {
        saveUser(getUser().withPreferredLanguage(preferredLanguage));
    }

    public void setTemporaryInfo(final TemporaryInfo temporaryInfo) {
        saveUser(getUser().withTemporaryInfo(temporaryInfo));
    }

    /**
     * userHolder.c receives the user before the HawkStore write, so if the write throws,
     * userHolder.c has already run.
     */
    public void saveUser(final User user) {
        this.userHolder.c(user);
        this.preferences.write("com.jalmetix.zachranka.cz.data.model.user", user);
    }

    public void setWeight(final Integer weight) {
        saveUser(getUser().withWeight(weight));
    }
}
