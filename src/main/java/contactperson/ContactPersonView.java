// V2.5 contact person screen (create or edit one contact), as driven by ContactPersonPresenter.
package contactperson;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public interface ContactPersonView {

    void setupValidators();

    void fillFields(String name, String phone, String email);

    void validateFieldsSilently();

    /**
     * Receives the presenter's isFromNextOfKinPicker flag.
     */
    void setPickerVisible(boolean isVisible);

    /**
     * The presenter calls this only when the contacts permission is already granted.
     */
    void openDevicePicker();

    void showContactsPermissionsAlert();

    /** Ends the screen with the contact as its result; null means the contact was deleted. */
    void finishWithContact(ContactPerson contactPerson);

    /**
     * Called from the presenter's detachView just before it drops this view.
     */
    void unsubscribe();
}
