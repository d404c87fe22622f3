/*
 * Callbacks a contacts presenter uses to list contacts, open one for editing or adding, and toggle
 * the add button.
 */
package nextofkin;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import presenterbase.ScreenContext;

/** The ICE contacts list as its presenter drives it. */
public interface NextOfKinContactsView extends ScreenContext {
    /** null opens an empty detail to add a contact. */
    void openContactDetail(ContactPerson contact);

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    void showContacts(List contacts);

    /** Shown while another contact may be added. */
    void setActionButtonVisible(boolean visible);
}
