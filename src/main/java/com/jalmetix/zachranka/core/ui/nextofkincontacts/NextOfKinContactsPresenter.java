/*
 * Keeps the user store and the screen in step. Each change is written to the store, and the view
 * is then redrawn from a fresh copy read back from the store. attachView takes a snapshot once,
 * and notifyIfChanged starts a sync whenever the store differs from that snapshot. selectedIndex
 * remembers which row was opened, so a later result overwrites that slot, or appends when it is
 * null.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import nextofkin.NextOfKinContactsView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.di.SyncManager;

import presenterbase.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.ErrorLoggingMaybeObserver;

public class NextOfKinContactsPresenter extends BasePresenter implements NextOfKinContactsAdapter.OnContactSelectedListener {
    UserStore contactStore;

    SyncManager router;

    /**
     * Null means add mode. It is set by onContactSelected and cleared by onAddClicked, but not
     * after a save or removal.
     */
    private Integer selectedIndex;
    /**
     * Snapshot taken in attachView and not reassigned afterwards, so each later pause syncs again
     * while the store differs from it.
     */
    private List contacts;

    public void attachView(final NextOfKinContactsView view) {
        super.attach(view);

        contacts = loadContacts();

        refreshView();
    }

    @Override
    public void detach() {
        super.detach();
    }

    // at most 10 contacts can be stored
    private boolean canAddContact() {
        // Reads the store on each call: with 9 contacts the button stays visible, and with 10 it
        // is hidden.
        return loadContacts().size() < 10;
    }

    public void onAddClicked() {
        if (hasModel()) {
            selectedIndex = null;
            ((NextOfKinContactsView) getModel()).openContactDetail(null);
        }
    }

    public void removeSelectedContact() {
        if (selectedIndex != null) {
            contactStore.removeContact(selectedIndex);

            refreshView();
        }
    }

    private List loadContacts() {
        return new ArrayList(contactStore.getUser().contacts());
    }

    @Override
    public void onContactSelected(int position) {
        // Checks the position against the store, which is the source of truth, not the adapter's
        // list.
        if (position >= loadContacts().size() || !hasModel()) {
            return;
        }

        ContactPerson contactPerson = (ContactPerson) loadContacts().get(position);

        selectedIndex = position;

        ((NextOfKinContactsView) getModel()).openContactDetail(contactPerson);
    }

    private void refreshView() {
        if (hasModel()) {
            ((NextOfKinContactsView) getModel()).showContacts(loadContacts());
            ((NextOfKinContactsView) getModel()).setActionButtonVisible(canAddContact());
        }
    }

    public void notifyIfChanged() {
        if (contacts != null && !contacts.equals(loadContacts())) {
            // List equality compares the lists element by element in order. The sync is subscribed
            // with an anonymous ErrorLoggingMaybeObserver.
            router.syncAll().subscribe(new ErrorLoggingMaybeObserver() {});
        }
    }

    public void saveContact(ContactPerson contact) {
        if (hasModel()) {
            if (selectedIndex == null) {
                // An add writes at the current size: with 3 stored contacts the new one goes to
                // index 3.
                contactStore.setContact(contact, loadContacts().size());
            } else {
                contactStore.setContact(contact, selectedIndex);
            }

            refreshView();
        }
    }
}
