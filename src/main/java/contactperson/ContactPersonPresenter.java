// V2.5 presenter of the contact person screen: fills the form from the edited contact, takes picked contacts and hands the result back.
package contactperson;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public class ContactPersonPresenter {

    private final Activity activity;
    /**
     * Passed on unchanged to setPickerVisible in attachView.
     */
    private final boolean isFromNextOfKinPicker;
    /** The contact being edited; null while a new one is created. */
    private ContactPerson contactPerson;
    private ContactPersonView view;

    public ContactPersonPresenter(Activity activity, ContactPerson contactPerson, boolean isFromNextOfKinPicker) {
        this.activity = activity;
        this.contactPerson = contactPerson;
        this.isFromNextOfKinPicker = isFromNextOfKinPicker;
    }

    /**
     * Validators are set up before the fields are filled, so validateFieldsSilently checks the
     * prefilled contact. When a new contact is being created, contactPerson is null, so the fields
     * stay empty and nothing is validated.
     */
    public void attachView(ContactPersonView view) {
        this.view = view;
        view.setupValidators();
        view.setPickerVisible(isFromNextOfKinPicker);
        if (contactPerson != null) {
            view.fillFields(contactPerson.name(), contactPerson.phone(), contactPerson.email());
            view.validateFieldsSilently();
        }
    }

    /**
     * A second call finds the view already null and only clears the field again.
     */
    public void detachView() {
        if (view != null) view.unsubscribe();
        view = null;
    }

    /** The device picker needs the contacts permission to read the picked contact's number and e-mail. */
    public void openAddressBook() {
        if (view == null) return;
        // Without the permission, this asks for READ_CONTACTS with request code 0 and shows the
        // alert at the same time. The picker is not opened in that branch, so the user has to tap
        // again after granting.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            view.openDevicePicker();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 0);
            view.showContactsPermissionsAlert();
        }
    }

    /**
     * Only fills and validates the form. contactPerson stays unchanged until an update or create
     * call.
     */
    public void onContactPicked(String name, String phone, String email) {
        if (view == null) return;
        view.fillFields(name, phone, email);
        view.validateFieldsSilently();
    }

    /**
     * contactPerson is replaced even when no view is attached. Only the finishing step needs the
     * view.
     */
    public void createContact(String name, String phone, String email) {
        contactPerson = ContactPerson.create(name, phone, email);
        if (view != null) view.finishWithContact(contactPerson);
    }

    /**
     * Replaces contactPerson with the result of withName on the current contact. For a new contact
     * this starts from DEFAULT, so updateName gives DEFAULT with that name.
     */
    public void updateName(String name) {
        contactPerson = current().withName(name);
    }

    public void updatePhone(String phone) {
        contactPerson = current().withPhone(phone);
    }

    public void updateEmail(String email) {
        contactPerson = current().withEmail(email);
    }

    /**
     * Returns the edited contact, or DEFAULT if nothing was ever set or updated.
     */
    public void saveChanges() {
        if (view != null) view.finishWithContact(current());
    }

    /**
     * A null result marks the contact as deleted for whoever receives it.
     */
    public void deleteContact() {
        if (view != null) view.finishWithContact(null);
    }

    /**
     * Never returns null, so the with calls above need no null check.
     */
    private ContactPerson current() {
        return contactPerson != null ? contactPerson : ContactPerson.DEFAULT;
    }
}
