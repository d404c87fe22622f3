/*
 * Tests UserMigration_Factory against a HawkStore hosted by a plain Application. Reading an empty
 * store gives User.DEFAULT and writes nothing. validate strips bad emails and drops contacts whose
 * phone is not international. Users written as the v3 or v1 models under the user key are read
 * back as today's User and stored again in that form, so a second read needs no migration.
 */
package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.compatibility.user.UserMigration_Factory;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.Arrays;

import app.medical.MedicalSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import di.modules.GsonBuilderProvider;
import di.modules.GsonProvider;
import storage.HawkStore;

/** The stored user on start (the stores alone, so a plain Application hosts them): a fresh install gets the default user; a migrated user keeps only valid contact data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserMigrationTest {

    @Test
    public void freshInstallGetsDefaultUserAndWritesNothing() {
        // A plain Gson is enough here: the store starts empty, so no older model has to be read.
        HawkStore store = new HawkStore(RuntimeEnvironment.getApplication(), new Gson());
        assertEquals(User.DEFAULT, UserMigration_Factory.newInstance().getUser(store));
        // This is the key getUser reads. Null there shows the default user was returned without
        // being written.
        assertNull(store.read("com.jalmetix.zachranka.cz.data.model.user"));
    }

    @Test
    public void validationDropsContactsWithoutInternationalPhoneAndBadEmails() {
        // Traced through validate: Petr has +420777123456, so he stays but loses the email
        // "petr@". Eva's empty phone and Jan's "777 123 456", which has no + prefix, drop them
        // both. One contact is left, and the user's own "not an email" becomes null.
        User user = User.DEFAULT.withEmail("not an email").withContacts(Arrays.asList(
                ContactPerson.create("Petr", "+420777123456", "petr@"),
                ContactPerson.create("Eva", "", null),
                ContactPerson.create("Jan", "777 123 456", null)));
        User valid = UserMigration_Factory.newInstance().validate(user);
        assertNull(valid.email());
        assertEquals(1, valid.contacts().size());
        assertEquals("Petr", valid.contacts().get(0).name());
        assertNull(valid.contacts().get(0).email());
    }

    @Test
    public void olderStoredUsersAreReadIntoTodaysUserAndStoredBack() {
        HawkStore store = new HawkStore(RuntimeEnvironment.getApplication(), GsonProvider.provideGson(GsonBuilderProvider.provideGsonBuilder()));   // the app's Gson: it knows the older models
        // Both older records below are written under this key, which getUser reads and rewrites.
        String key = "com.jalmetix.zachranka.cz.data.model.user";
        store.write(key, com.jalmetix.zachranka.core.compatibility.user.v3.User.DEFAULT.withIsRegistered(true).withName("Eva")
                .withContacts(Arrays.asList(com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson.create("Petr", "+420777555666", null)))
                .withMedicalInfo(com.jalmetix.zachranka.core.compatibility.user.v3.MedicalInfo.DEFAULT.withEpilepsy(true).withNextOfKin("Petr")));
        User user = UserMigration_Factory.newInstance().getUser(store);
        assertTrue(user.isRegistered());
        assertEquals("Eva", user.name());
        // A migrated user gets the last MedicalSection's id as schemaVersion and so counts as
        // current.
        assertEquals(MedicalSection.last().getId(), user.schemaVersion());
        assertEquals("+420777555666", user.contacts().get(0).phone());
        assertTrue(user.medicalInfo().epilepsy());
        assertEquals("Petr", user.medicalInfo().nextOfKin());
        assertEquals("Eva", ((User) store.read(key)).name());             // the next start reads today's format

        store.write(key, com.jalmetix.zachranka.core.compatibility.user.v1.User.DEFAULT.withName("Jan")       // the first format
                .withMedicalInfo(com.jalmetix.zachranka.core.compatibility.user.v1.MedicalInfo.DEFAULT.withBlind(true)));
        // A new migration instance reads the v1 record. This shows the chain also starts from the
        // first format and carries the blind flag across.
        user = UserMigration_Factory.newInstance().getUser(store);
        assertEquals("Jan", user.name());
        assertTrue(user.medicalInfo().blind());
    }
}
