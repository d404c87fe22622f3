// Component of the next-steps page: gives the page its presenter.
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import app.location.LocationTracker;
import presenterbase.BasePresenterBinder;
import verificationnextsteps.VerificationNextStepsPresenter;

public class VerificationNextStepsComponent {
    private final VerificationNextStepsModule module;

    public VerificationNextStepsComponent(VerificationNextStepsModule module) {
        this.module = module;
    }

    /**
     * Asks the module for a brand-new presenter, so a second inject replaces the fragment's
     * presenter instead of sharing one.
     */
    public void inject(VerificationNextStepsFragment fragment) {
        fragment.presenter = module.presenter();
    }

    public static class VerificationNextStepsModule {
        private final VerificationNextStepsFragment fragment;

        public VerificationNextStepsModule(VerificationNextStepsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Reads no context, so unlike the activation and registration components this works even
         * before the fragment is attached; the view is bound before the presenter is returned.
         */
        VerificationNextStepsPresenter presenter() {
            VerificationNextStepsPresenter presenter = new VerificationNextStepsPresenter();
            BasePresenterBinder.injectView(presenter, LocationTracker.current());
            return presenter;
        }
    }
}
