/*
 * Static setters that fill the package-visible fields of a ContactEditPresenter; they must run
 * before attachView, which reads the helper fields, contactStore and allowContacts.
 */
package app.contact2;

import storage.HawkStore;

import alarm.AlarmHandler;

import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class ContactPresenterSetters {

    public static void setAllowContacts(ContactEditPresenter presenter, boolean flag) {
        presenter.allowContacts = flag;
    }

    public static void setEditing(ContactEditPresenter presenter, boolean flag) {
        presenter.editing = flag;
    }

    /**
     * Stores the LocationTracker into sessionInteractor, the field handed to PermissionHelper as
     * its third argument.
     */
    public static void setContactsInteractor(
            ContactEditPresenter presenter,
            LocationTracker interactor
    ) {
        presenter.sessionInteractor = interactor;
    }

    /**
     * Stores the AlarmHandler into contactsInteractor, PermissionHelper's second argument.
     */
    public static void setSessionInteractor(
            ContactEditPresenter presenter,
            AlarmHandler interactor
    ) {
        presenter.contactsInteractor = interactor;
    }

    public static void setAnalytics(ContactEditPresenter presenter, HawkStore store) {
        presenter.analytics = store;
    }

    public static void setContactStore(ContactEditPresenter presenter, UserStore store) {
        presenter.contactStore = store;
    }

}
