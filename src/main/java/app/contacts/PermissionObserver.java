/*
 * Receives the result of a location permission request and, only when it is true, refreshes the
 * presenter's location button.
 */
package app.contacts;

import rx.usecase.ErrorLoggingMaybeObserver;

class PermissionObserver extends ErrorLoggingMaybeObserver {

    final ContactListPresenter presenter;

    PermissionObserver(ContactListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(Object result) {
        handleResult((Boolean) result);
    }

    public void handleResult(Boolean result) {
        if (result) ContactListPresenter.refreshLocationButton(presenter);
    }
}
