// Next steps after activation: fill in the profile, or skip to the app.
package verificationnextsteps;

import app.model.DeepLinkScreen;

import mvp.BasePresenter;

public class VerificationNextStepsPresenter extends BasePresenter<VerificationNextStepsView> {

    public void fillProfile() {
        if (isViewAttached()) {
            // Both methods do nothing without an attached view, so a tap after detach is dropped.
            getView().onVerificationResult(DeepLinkScreen.PROFILE);
        }
    }

    public void skip() {
        if (isViewAttached()) {
            // null lets the view pick its default tab.
            getView().onVerificationResult(null);
        }
    }
}
