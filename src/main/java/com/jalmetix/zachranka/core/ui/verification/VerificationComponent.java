/*
 * Declares the verification screen's injection component: it injects the activity as a
 * ViewConsumer and builds a child component for each page of the flow. Each child is built from
 * the handle or listener that its page supplies. ReregistrationModule carries the activity and the
 * reregistering flag into the graph, where ReregisteringSupplier reads the flag.
 */
package com.jalmetix.zachranka.core.ui.verification;

import app.callback.ViewConsumer;

import app.notificationareas.NotificationAreasModule;

import app.verification.permission.VerificationFragmentListenerContract;

import app.verification.ui.VerificationFragmentContract;

import di.providers.AppModuleBase;

public interface VerificationComponent extends ViewConsumer {
    VerificationFragmentContract provideErrorFlow(VerificationFragmentContract.FragmentHandle fragmentHandle);
    app.verification.VerificationComponent provideSuccessFlow(app.verification.VerificationComponent.VerificationFragmentHelper verificationFragmentHelper);
    app.ui.verification.VerificationComponent provideCodeEntry(app.ui.verification.VerificationComponent.VerificationModule verificationModule);
    VerificationFragmentListenerContract provideNameEntry(VerificationFragmentListenerContract.FragmentListener fragmentListener);
    NotificationAreasModule plus(NotificationAreasModule.NotificationAreasListener notificationAreasListener);

    public static class ReregistrationModule extends AppModuleBase<VerificationActivity> {
        private final boolean reregistering;

        /**
         * The constructor is package-private, so it can only be created within this package, as
         * VerificationActivity.initViews does.
         */
        ReregistrationModule(VerificationActivity activity, boolean reregistering2) {
            super(activity);
            this.reregistering = reregistering2;
        }

        boolean isReregistering() {
            return this.reregistering;
        }
    }
}
