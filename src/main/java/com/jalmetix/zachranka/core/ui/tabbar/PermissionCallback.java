/*
 * Receives a permission request's result. It keeps the presenter and otherwise relies on
 * ErrorLoggingMaybeObserver's behaviour.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import rx.usecase.ErrorLoggingMaybeObserver;

class PermissionCallback extends ErrorLoggingMaybeObserver<Boolean> {

    final BaseTabBarPresenter presenter;

    PermissionCallback(BaseTabBarPresenter presenter) {
        super();
        this.presenter = presenter;
    }


}
