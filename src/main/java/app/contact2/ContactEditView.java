/*
 * Operations the contact-edit presenter calls on its screen, from filling the form to showing the
 * permission outcome.
 */
package app.contact2;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import presenterbase.ScreenContext;

public interface ContactEditView extends ScreenContext {

    void showContactFields(String name, String phone, String mail);

    void setContactsVisible(boolean visible);

    void showPermissionDenied();

    void showContactsPicker();

    void initForm();

    void showUpdated();

    void hideProgress();

    /**
     * Receives null from clearPerson.
     */
    void showPerson(ContactPerson contact);

}
