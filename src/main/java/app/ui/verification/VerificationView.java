/*
 * Presenter-to-screen callbacks for code entry. VerificationFragment implements all eight methods
 * declared here.
 */
package app.ui.verification;

import presenterbase.DetailContext;

public interface VerificationView extends DetailContext {
    void onVerified();

    void showConfirmationDialog();

    void disposeSubscription();

    void finishVerification();

    void setupInputAndObserve();

    void showFailureDialog();

    void showPhoneNumber(String str);

    void setCode(String str);
}
