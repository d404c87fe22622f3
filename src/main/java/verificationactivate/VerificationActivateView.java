// The activation-code page of the older verification flow.
package verificationactivate;

import presenterbase.PresenterModel;

public interface VerificationActivateView extends PresenterModel {
    /** Where the code was sent. */
    void showInfo(String email);

    /**
     * Success and failure arrive through separate calls: this one on success, and
     * showInvalidCodeError for a rejected code.
     */
    void onActivationSucceeded();

    void goBack();

    void showResendDialog();

    void dispose();

    /** A code found for the user (SMS or clipboard). */
    void onCodeReceived(String code);

    void initForm();

    void showInvalidCodeError();
}
