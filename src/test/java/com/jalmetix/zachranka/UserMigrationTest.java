package com.jalmetix.zachranka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.compatibility.user.UserMigration_Factory;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.HawkStore;

/** The stored user on start (the stores alone, so a plain Application hosts them): a fresh install gets the default user; a migrated user keeps only valid contact data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserMigrationTest {

    @Test
    public void freshInstallGetsDefaultUserAndWritesNothing() {
        HawkStore store = new HawkStore(RuntimeEnvironment.getApplication(), new Gson());
        assertEquals(User.DEFAULT, UserMigration_Factory.newInstance().getUser(store));
        assertNull(store.read("com.jalmetix.zachranka.cz.data.model.user"));
    }

    @Test
    public void validationDropsContactsWithoutInternationalPhoneAndBadEmails() {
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
}
