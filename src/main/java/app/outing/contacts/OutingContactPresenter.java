/*
 * Keeps the outing's contacts in the base presenter's secondary items and pushes them to
 * OutingContactView. Adapter clicks record selectedPosition before the detail screen opens. The
 * fragment later calls saveContact or removeContact, which use that position to replace, append or
 * delete an entry. onViewResumed and toggleEditing reload through ContactLoader and set the
 * loading and save states from the reset-pending flag.
 */
package app.outing.contacts;

import loader.ContactLoader;

import outing.ui.OutingPresenterBase;

import adapter.ContactListAdapter;

import outing2.Contact;

import rx.usecase.ErrorLoggingMaybeObserver;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

public class OutingContactPresenter extends OutingPresenterBase<OutingContactView> implements
        ContactListAdapter.ContactListListener{

    ContactLoader contactLoader;

    /**
     * Null means the detail screen was opened to add a contact; otherwise it is the index, in the
     * secondary items, of the contact being edited.
     */
    private Integer selectedPosition;

    public void attachView(OutingContactView view){
        super.attach(view);
    }

    private boolean hasItemsOrSelection(){
        // True when reset is pending or at least one contact exists; this drives setSaveEnabled.
        return isResetPending() || !getSecondaryItems().isEmpty();
    }

    private void loadContacts(){
        if(hasModel()) {
            final List<Contact> existingContacts = getSecondaryItems();
            // The loader gets the current list, and its result is shown only if a view is still
            // attached when it arrives.
            contactLoader.updateContacts(existingContacts)
                    .subscribe(new ErrorLoggingMaybeObserver<List<Contact>>(){
                        @Override public void onSuccess(List<Contact> contacts){
                            handleContacts(contacts);
                        }

                        public void handleContacts(List<Contact> contacts){
                            super.onSuccess(contacts);
                            if (hasModel()) getModel().showContacts(contacts);
                        }
                    });
        }
    }

    /**
     * Contact from detail activity was saved
     */
    public void saveContact(ContactPerson updatedContact){
        if(hasModel()) {
            final List<Contact> currentContacts = getSecondaryItems();
            // With no selection the contact is appended. For example, with 3 contacts the new one
            // lands at index 3; otherwise the entry at selectedPosition is replaced.
            if (selectedPosition == null) {
                currentContacts.add(currentContacts.size(), updatedContact.toOutingContact());
            } else {
                currentContacts.set(selectedPosition, updatedContact.toOutingContact());
            }
            // The view is not refreshed here, because saveContact never calls showContacts.
            replaceSecondaryItems(currentContacts);
        }
    }

    public void removeContact(){
        // In the new-contact flow selectedPosition is null, so a delete result removes nothing.
        if(hasModel() && selectedPosition != null) {
            final List<Contact> currentContacts = getSecondaryItems();
            // intValue() selects List.remove(int), which removes by index, instead of
            // remove(Object), which would search for an Integer element.
            currentContacts.remove(selectedPosition.intValue());
            replaceSecondaryItems(currentContacts);
        }
    }

    public void onViewResumed(){
        if(!hasModel()) return;
        loadContacts();
        getModel().showLoading(isResetPending());
        getModel().setSaveEnabled(hasItemsOrSelection());
    }

    public void toggleEditing(){
        // The flag is flipped before the view is told, so showLoading and hasItemsOrSelection both
        // see the new value.
        final boolean editing = !isResetPending();
        setResetPending(editing);
        if(hasModel()) {
            getModel().showLoading(editing);
            getModel().setSaveEnabled(hasItemsOrSelection());
            loadContacts();
        }
    }

    /**
     * Add new contact
     */
    @Override
    public void onNewContact() {
        if(hasModel()) {
            // Clearing the selection makes a later saveContact append rather than overwrite.
            selectedPosition = null;
            getModel().openContactDetail(null);
        }
    }

    /**
     * Opens the detail of the clicked contact
     */
    @Override
    public void onContactClick(int position) {

        if(hasModel()) {
            final List<Contact> contacts = getSecondaryItems();
            // Positions at or beyond the list size are ignored, and the selection is left as it
            // was.
            if (position < contacts.size()) {
                final ContactPerson contact = ContactPerson.create(contacts.get(position));
                selectedPosition = position;
                getModel().openContactDetail(contact);
            }
        }
    }

    @Override  public void detach(){ super.detach(); }
}
