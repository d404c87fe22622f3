/*
 * Builds a new ContactEditPresenter on each call; a null contact leaves the presenter on
 * ContactPerson.DEFAULT.
 */
package app.contact2;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import i9.c_2;

public abstract class ContactPresenterFactory implements c_2 {

    public static ContactEditPresenter create(ContactPerson contact) {
        return new ContactEditPresenter(contact);
    }

}
