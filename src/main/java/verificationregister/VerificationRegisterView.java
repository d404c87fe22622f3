// The registration page of the older verification flow: name, phone and terms, registered by an SMS the user sends.
package verificationregister;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import presenterbase.PresenterModel;

public interface VerificationRegisterView extends PresenterModel {
    BaseActivity getBaseActivity();

    Fragment asFragment();

    /**
     * Called on every attach with the stored name, the formatted or empty phone and the
     * presenter's terms state.
     */
    void fillForm(String name, String phone, boolean isTermsAccepted);

    void setTermsAccepted(boolean isTermsAccepted);

    /**
     * Called on attach, before fillForm.
     */
    void bindValidation();

    /**
     * Called from detachView while the view is still attached.
     */
    void unsubscribe();

    void showLoading();

    void hideLoading();

    /**
     * resource is one of the ResourceIdsQuaternary sound ids.
     */
    void playSound(int resource);

    /** Opens the SMS app with the registration message; the result comes back to onSmsSent. */
    void sendSms(String name, String phone);

    void showSmsConfirmationDialog();

    /** The SMS was sent: on to the code. */
    void showSmsConfirmation();

    void onRegistrationSuccess();

    void showRegistrationFailure();

    /**
     * Shown when the region has no SMS number.
     */
    void showOutOfRegion();
}
