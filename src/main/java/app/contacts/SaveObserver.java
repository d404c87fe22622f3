/*
 * Handles the response of the remote update started by prepareFetch. On success or error it clears
 * the store's updated-at value. While a view is attached, it then posts a UI-thread step that
 * stops loading and redraws the presenter's state, and passes the response or error on to the
 * emitter.
 */
package app.contacts;

import H9.t_2;

import app.data.ListResponse;

import rx.usecase.ErrorLoggingMaybeObserver;

class SaveObserver extends ErrorLoggingMaybeObserver {

    final t_2 emitter;
    final ContactListPresenter presenter;

    SaveObserver(ContactListPresenter presenter, t_2 emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void c(Object result) {
        handleSuccess((ListResponse) result);
    }

    public void handleSuccess(ListResponse response) {
        super.c(response);
        // Cleared before the view check, so the store changes even when the screen has gone.
        presenter.contactStore.setUpdatedAt(null);

        if (!presenter.hasModel()) return;
        ((ContactListView) presenter.getModel()).getScreenData().runOnUiThread(this::finishAfterSuccess);
        emitter.c(response);
    }

    private void finishAfterSuccess() {
        // Checked again because the view can detach before the posted step runs.
        if (presenter.hasModel()) {
            ((ContactListView) presenter.getModel()).setLoading(false);
            ContactListPresenter.refreshViewState(presenter);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.contactStore.setUpdatedAt(null);

        if (!presenter.hasModel()) return;
        ((ContactListView) presenter.getModel()).getScreenData().runOnUiThread(this::finishAfterError);
        emitter.onError(throwable);
    }

    private void finishAfterError() {
        if (presenter.hasModel()) {
            ((ContactListView) presenter.getModel()).setLoading(false);
            ContactListPresenter.refreshViewState(presenter);
        }
    }
}
