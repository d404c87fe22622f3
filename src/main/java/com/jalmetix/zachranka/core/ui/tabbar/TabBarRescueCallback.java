/*
 * Observer for the guardian angel update started by runRescueCall. On success or error it lets the
 * base class log first, then clears the session store's updatedAt, then passes the ListResponse or
 * error on to the emitter from buildRescueChain.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import H9.t_2;

import app.data.ListResponse;
import rx.usecase.ErrorLoggingMaybeObserver;

class TabBarRescueCallback extends ErrorLoggingMaybeObserver {
    final TabBarPresenterImpl presenter;
    final t_2 emitter;

    TabBarRescueCallback(TabBarPresenterImpl tabBarPresenterImpl, t_2 emitter) {
        super();
        this.presenter = tabBarPresenterImpl;
        this.emitter = emitter;
    }

    @Override
    public void c(Object obj) {
        // The raw result is cast to ListResponse; any other type throws ClassCastException.
        handleLoaded((ListResponse) obj);
    }

    public void handleLoaded(ListResponse listResponse) {
        super.c(listResponse);
        this.presenter.sessionStore.setUpdatedAt(null);
        this.emitter.c(listResponse);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.presenter.sessionStore.setUpdatedAt(null);
        this.emitter.onError(e);
    }
}
