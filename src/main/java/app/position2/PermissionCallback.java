/*
 * Observer for PositionPresenter's permission-and-locate request. The base handling runs first;
 * then, on a true result with a view attached, it marks the presenter's location as ready and
 * tells the view.
 */
package app.position2;

import rx.usecase.ErrorLoggingMaybeObserver;

class PermissionCallback extends ErrorLoggingMaybeObserver {

    final PositionPresenter presenter;

    PermissionCallback(PositionPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void c(Object t) {
        // The result arrives as Object and is cast to Boolean.
        handleResult((Boolean) t);
    }

    public void handleResult(Boolean permitted) {
        super.c(permitted);

        if (presenter.hasModel() && permitted) {
            PositionPresenter.setLocationReady(presenter, true);
            ((PositionView) presenter.getModel()).onLocationPermitted();
        }
    }
}
