// The next-steps page of the older verification flow (shown after activation).
package verificationnextsteps;

import app.model.DeepLinkScreen;

import presenterbase.PresenterModel;

/**
 * VerificationNextStepsPresenter calls onVerificationResult with PROFILE for the profile, or with
 * null when the user skips.
 */
public interface VerificationNextStepsView extends PresenterModel {
    /** Leaves verification for the tab bar on the given tab (null: the default one). */
    void onVerificationResult(DeepLinkScreen target);
}
