package app.outing.contacts;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import outing2.Contact;

import presenterbase.DetailContext;

/**
 * Implemented by OutingContactFragment. The presenter guards each call with hasModel.
 */
public interface OutingContactView extends DetailContext {

    /**
     * The fragment hides the list while show is true but keeps its space in the layout.
     */
    void showLoading(boolean show);

    void showContacts(List<Contact> data);

    void setSaveEnabled(boolean enabled);

    /**
     * Opens a new screen where the contact can be selected / recorded
     * @param contact The contact selected for editing. If null, we want to add new, not edit existing
     */
    void openContactDetail(ContactPerson contact);

}
