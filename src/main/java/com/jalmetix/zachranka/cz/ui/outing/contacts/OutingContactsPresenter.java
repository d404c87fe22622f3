// V2.5 presenter of the contacts page: edits the contacts of the wizard's outing and turns the guardian angel on or off.
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import outing.ui.OutingPresenter;
import outing2.Contact;
import outing2.Outing2;
import views.OutingContactsView;

/**
 * Serves as the listener for the contacts list. Every change copies the outing's partners, edits
 * the copy, writes the whole list back and then redraws the rows.
 */
public class OutingContactsPresenter implements OutingContactsAdapter.OnContactClickListener {

    private final OutingPresenter outing;
    /**
     * Null while detached; every view call below checks it first.
     */
    private OutingContactsView view;
    /** Row open in the contact detail; null while a new contact is added. */
    private Integer selectedPosition;

    @Inject
    public OutingContactsPresenter(OutingPresenter outing) {
        this.outing = outing;
    }

    public void attachView(OutingContactsView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void onViewResumed() {
        showContacts();
    }

    @Override
    public void onContactClick(int position) {
        List<Contact> contacts = getContacts();
        // A click on a position past the end, for example 3 when there are 3 contacts, is ignored
        // and keeps the old selection.
        if (view != null && position < contacts.size()) {
            selectedPosition = position;
            view.editContact(ContactPerson.create(contacts.get(position)));
        }
    }

    @Override
    public void onAddContactClick() {
        if (view != null) {
            selectedPosition = null;
            view.editContact(null);
        }
    }

    /** The detail returned a contact: it replaces the selected row or is appended. */
    public void onContactSelected(ContactPerson contactPerson) {
        List<Contact> contacts = getContacts();
        if (selectedPosition == null) {
            contacts.add(contactPerson.toOutingContact());
        } else if (selectedPosition < contacts.size()) {
            contacts.set(selectedPosition, contactPerson.toOutingContact());
        }
        // The list is written back even when nothing changed, for example after an out-of-range
        // selection, so the redraw always matches the model.
        setContacts(contacts);
        showContacts();
    }

    /** The detail returned no contact: the selected row is removed. */
    public void onEmptyContactResult() {
        List<Contact> contacts = getContacts();
        if (selectedPosition != null && selectedPosition < contacts.size()) {
            // intValue is needed because remove(Integer) would remove by value instead of by
            // index.
            contacts.remove(selectedPosition.intValue());
            setContacts(contacts);
        }
        showContacts();
    }

    public void activate() {
        // Both buttons end the page the same way and differ only in the flag passed to finish.
        finish(true);
    }

    public void skip() {
        finish(false);
    }

    private void finish(boolean guardianAngel) {
        Outing2 model = outing.getModel3();
        if (model != null) {
            // The guardian-angel choice is passed to Y0, and the model is then stored again with
            // setModel.
            model.Y0(guardianAngel);
            outing.setModel(model);
        }
        // The page closes even when there is no model to update.
        if (view != null) view.navigateBack();
    }

    /** The add button shows on the last row only. */
    private void showContacts() {
        if (view == null) return;
        List<Contact> contacts = getContacts();
        List<OutingContactItem> items = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            // For example, three contacts give rows 0 to 2 with the last flag only on row 2; no
            // contacts give no rows.
            items.add(OutingContactItem.create(ContactPerson.create(contacts.get(i)), i == contacts.size() - 1));
        }
        view.showContacts(items);
    }

    @SuppressWarnings("unchecked")
    private List<Contact> getContacts() {
        Outing2 model = outing.getModel3();
        // Returns a new list each time, so callers can edit it without touching the model until
        // setContacts; with no model the list is empty.
        return model == null ? new ArrayList<>() : new ArrayList<Contact>(model.getPartners());
    }

    @SuppressWarnings("unchecked")
    private void setContacts(List<Contact> contacts) {
        Outing2 model = outing.getModel3();
        if (model == null) return;
        // Clearing and refilling keeps the same partners list object inside the model rather than
        // replacing it.
        model.getPartners().clear();
        model.getPartners().addAll(contacts);
        outing.setModel(model);
    }
}
