/*
 * Presenter for a contact-person form: it holds a ContactPerson, fills the attached
 * ContactEditView from it and pushes the edited person back to the view. The editing flag picks
 * one of two update paths. When it is true, saveContact applies all three fields at once; when it
 * is false, updateName, updateEmail and updatePhone apply each field as it changes. Phone numbers
 * are stored through PhoneNumbers.toInternational and shown through toNational. attachView must
 * run after the ContactPresenterSetters calls, since it reads allowContacts, contactStore and the
 * three helper fields.
 */
package app.contact2;

import format.PhoneNumbers;

import G9.b_2;

import alarm.AlarmHandler;

import storage.HawkStore;

import app.location.LocationTracker;

import app.permission.PermissionHelper;

import android.Manifest.permission;
import android.app.Activity;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.UserStore;

import presenterbase.BasePresenter;

public class ContactEditPresenter extends BasePresenter {

    boolean editing;

    boolean allowContacts;

    AlarmHandler contactsInteractor;

    LocationTracker sessionInteractor;

    HawkStore analytics;

    UserStore contactStore;

    private ContactPerson person = ContactPerson.DEFAULT;

    private PermissionHelper permissionHelper;

    public ContactEditPresenter(ContactPerson person) {
        // A null argument keeps ContactPerson.DEFAULT, so the later with* calls always have an
        // object to start from.
        if (person != null) {
            this.person = person;
        }
    }

    @Override
    public void detach() {
        // Progress is hidden only while a view is attached, and before the base detach runs.
        if (hasModel()) {
            ((ContactEditView) getModel()).hideProgress();
        }

        super.detach();
    }

    public void attachView(ContactEditView view) {
        super.attach(view);

        // Rebuilt on every attach from the view's activity; askContactsAccess goes on only with a
        // view attached, so the helper exists when requestContacts uses it.
        permissionHelper = new PermissionHelper(view.getScreenData(), contactsInteractor,
                sessionInteractor, analytics);

        view.initForm();
        // The contacts option shows only when it is allowed and the stored user already has at
        // least one contact; contactStore must be set beforehand.
        view.setContactsVisible(
                allowContacts && !contactStore.getUser().contacts().isEmpty()
        );

        // Runs after initForm so the form exists when its fields are filled.
        refreshFields();
    }

    public void saveContact(String name, String number, String mail) {
        if (editing) {
            // All three fields are replaced together, and pushPerson then sends the result to the
            // view; outside editing mode the call does nothing.
            person = person.withName(name).withPhone(PhoneNumbers.toInternational(number)).withEmail(mail);
            pushPerson();
        }
    }

    public void askContactsAccess() {
        if (!hasModel()) {
            return;
        }

        Activity activity = ((ContactEditView) getModel()).getScreenData();
        if (activity == null) {
            return;
        }
        // requestContacts is posted to the UI thread of the view's activity; with no view or no
        // activity the request is dropped.
        activity.runOnUiThread(this::requestContacts);
    }

    public void clearPerson() {
        // Sends null to the view but leaves the stored person unchanged.
        if (hasModel()) {
            ((ContactEditView) getModel()).showPerson(null);
        }
    }

    public void updateFields(String name, String number, String mail) {
        // A null name or number leaves that field as it was, while mail is applied even when null;
        // the form is then refilled and the view told of the update.
        if (name != null) {
            person = person.withName(name);
        }

        if (number != null) {
            person = person.withPhone(PhoneNumbers.toInternational(number));
        }

        person = person.withEmail(mail);

        refreshFields();

        if (hasModel()) {
            ((ContactEditView) getModel()).showUpdated();
        }
    }

    private void requestContacts() {
        // Asks for READ_CONTACTS; the outcome goes to a PermissionCallback, which shows the
        // contacts picker or the denial message.
        permissionHelper
                .request(permission.READ_CONTACTS)
                .t(b_2.d())
                .a(new PermissionCallback(this));
    }

    public void pushPerson() {
        if (hasModel()) {
            ((ContactEditView) getModel()).showPerson(person);
        }
    }

    private void refreshFields() {
        if (!hasModel() || person == null) {
            return;
        }

        ((ContactEditView) getModel()).showContactFields(
                person.name(),
                PhoneNumbers.toNational(person.phone()),
                person.email()
        );
    }

    /**
     * Per-field updates apply only outside editing mode; in editing mode the fields are taken
     * together by saveContact.
     */
    public void updateEmail(String mail) {
        if (!editing) {
            person = person.withEmail(mail);
        }
    }

    public void updateName(String name) {
        if (!editing) {
            person = person.withName(name);
        }
    }

    public void updatePhone(String number) {
        if (!editing) {
            person = person.withPhone(PhoneNumbers.toInternational(number));
        }
    }

}
