/*
 * Receives the outcome of the contacts permission request and shows either the contacts picker or
 * the denial message on the presenter's view.
 */
package app.contact2;

import rx.usecase.ErrorLoggingMaybeObserver;

class PermissionCallback extends ErrorLoggingMaybeObserver {

    final ContactEditPresenter presenter;

    PermissionCallback(ContactEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(Object granted) {
        // The value is cast to Boolean and must not be null, since onResult unboxes it.
        onResult((Boolean) granted);
    }

    public void onResult(Boolean granted) {
        if (!presenter.hasModel()) {
            return;
        }

        if (granted) {
            ((ContactEditView) presenter.getModel()).showContactsPicker();
        } else {
            ((ContactEditView) presenter.getModel()).showPermissionDenied();
        }
    }

}
