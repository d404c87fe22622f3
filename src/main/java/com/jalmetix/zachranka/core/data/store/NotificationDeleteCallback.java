/*
 * insertNotification attaches this to a notification write, and it passes the outcome on to an
 * outer emitter. On completion it runs the base handling, posts BooleanHolder(false) on the
 * default EventBus if notifyChanged is set, then calls a() unless the emitter's b() returns true.
 * On error it forwards to the emitter under the same check and skips the base onError.
 */
package com.jalmetix.zachranka.core.data.store;

import app.model.wrapper.BooleanHolder;

import rx.usecase.ErrorLoggingCompletableObserver;
import org.greenrobot.eventbus.EventBus;

class NotificationDeleteCallback extends ErrorLoggingCompletableObserver {

    final NotificationStore store;
    final boolean notifyChanged;
    final H9.c_2 emitter;

    NotificationDeleteCallback(NotificationStore notificationStore, boolean notifyChanged, H9.c_2 emitter) {
        this.store = notificationStore;
        this.notifyChanged = notifyChanged;
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (notifyChanged) {
            EventBus.getDefault().post(new BooleanHolder(false));
        }
        if (!emitter.b()) {
            emitter.a();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!emitter.b()) {
            emitter.onError(e);
        }
    }
}
