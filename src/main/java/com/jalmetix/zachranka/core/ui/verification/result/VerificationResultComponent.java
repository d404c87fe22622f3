// Component of the result page: gives the page its presenter (re-registration is read from the host's intent).
package com.jalmetix.zachranka.core.ui.verification.result;

import app.location.LocationTracker;
import presenterbase.BasePresenterBinder;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;

import verificationresult.VerificationResultPresenter;

public class VerificationResultComponent {
    private final VerificationActivityHost.ResultModule module;

    public VerificationResultComponent(VerificationActivityHost.ResultModule module) {
        this.module = module;
    }

    public void inject(VerificationResultFragment fragment) {
        // The activity check avoids a NullPointerException when the fragment is detached; then, or
        // when the intent lacks the "reregistering" extra, the flag is false, and only an extra
        // set to true makes it true.
        boolean reregistering = module.fragment.getActivity() != null
                && module.fragment.getActivity().getIntent().getBooleanExtra("reregistering", false);
        // The flag is fixed now; later changes to the intent don't reach this presenter.
        fragment.presenter = new VerificationResultPresenter(reregistering);
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
    }
}
