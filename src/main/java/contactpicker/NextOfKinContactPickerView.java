/*
 * Lets the picker presenter show the stored contacts and end the screen with the chosen one.
 */
package contactpicker;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import presenterbase.ScreenContext;

/** The screen that offers the user's ICE contacts to choose one. */
public interface NextOfKinContactPickerView extends ScreenContext {
    /**
     * Receives the presenter's own list, the same list that tapped positions are looked up in.
     */
    void showContacts(List<ContactPerson> contacts);

    /** null when nothing was chosen. */
    void finishWithContact(ContactPerson contact);
}
