/*
 * Receives the Boolean permission result from FormPresenter.requestPermission and opens the
 * gallery only when it is true and a view is still attached.
 */
package app.form;

import rx.usecase.ErrorLoggingMaybeObserver;

class PermissionResultCallback extends ErrorLoggingMaybeObserver<Boolean> {

    final FormPresenter presenter;

    PermissionResultCallback(FormPresenter presenter) {
        this.presenter = presenter;
    }

    public void onPermissionGranted(Boolean isGranted) {
        if (presenter.hasModel() && isGranted) ((FormView)presenter.getModel()).openGallery();
    }

    @Override
    public void onSuccess(Boolean isGranted) {
        onPermissionGranted(isGranted);
    }
}
