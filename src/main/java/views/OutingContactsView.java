// V2.5 contacts page of the outing wizard, as driven by OutingContactsPresenter.
package views;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

/**
 * Unlike the other view interfaces here it does not extend PresenterModel; its three calls are all
 * a presenter can ask of it.
 */
public interface OutingContactsView {

    void showContacts(List<OutingContactItem> items);

    /** Opens the contact detail; a null contact adds a new one. */
    void editContact(ContactPerson contactPerson);

    /** The page is done: the wizard moves on. */
    void navigateBack();
}
