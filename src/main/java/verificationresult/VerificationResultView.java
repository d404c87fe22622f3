// The result page of the older verification flow.
package verificationresult;

import base.BaseActivity;

import presenterbase.PresenterModel;

public interface VerificationResultView extends PresenterModel {
    /**
     * The presenter starts the tab bar from it and finishes it.
     */
    BaseActivity getHostActivity();

    void showLoading();

    void hideLoading();

    /**
     * Called from onViewResumed, so once per resume.
     */
    void animateCheckbox();

    /** deactivated: the page ends a re-registration and leads back to the profile. */
    void setButtonText(boolean deactivated);
}
