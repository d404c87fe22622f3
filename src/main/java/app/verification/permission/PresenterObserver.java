/*
 * A Maybe observer for permission requests that keeps its presenter and overrides nothing it
 * inherits.
 */
package app.verification.permission;

import rx.usecase.ErrorLoggingMaybeObserver;

class PresenterObserver extends ErrorLoggingMaybeObserver<Boolean> {

    final VerificationPresenter presenter;

    PresenterObserver(final VerificationPresenter presenter) {
        this.presenter = presenter;
    }
}
