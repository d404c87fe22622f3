/*
 * Handles the sync result from checkProfileRegion. A map entry for the default region opens the
 * profile editor; a missing entry or an error shows the profile-required screen. Nothing is shown
 * once the presenter's view has detached.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import java.util.Map;

import app.model.RescueRegion;
import ui.DetailView;
import rx.usecase.ErrorLoggingMaybeObserver;

class ProfileCheckCallback extends ErrorLoggingMaybeObserver<Map> {

    final BaseTabBarPresenter presenter;

    ProfileCheckCallback(BaseTabBarPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(Map profiles) {
        if (!presenter.hasModel()) return;

        if (profiles.get(RescueRegion.getDefault()) != null) {
            ((DetailView) presenter.getModel()).showProfileEditor();
        } else {
            ((DetailView) presenter.getModel()).showProfileRequired();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the same fallback as a missing profile.
        super.onError(e);
        if (!presenter.hasModel()) return;
        ((DetailView) presenter.getModel()).showProfileRequired();
    }
}
