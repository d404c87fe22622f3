// The re-registration page of the older verification flow: name and phone, confirmed by an SMS the user sends.
package presentation;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import presenterbase.PresenterModel;

/**
 * The presenter calls these; showLoading and hideLoading bracket the SMS intent, and playSound
 * takes a raw resource id.
 */
public interface VerificationReregisterView extends PresenterModel {
    BaseActivity getBaseActivity();

    Fragment getFragment();

    void showLoading();

    void hideLoading();

    void showRegistrationFailure();

    void showConfirmSmsDialog();

    void proceedWithVerification();

    /**
     * Called from the presenter's detachView while the view is still attached.
     */
    void disposeSubscriptions();

    /**
     * Called on every attach.
     */
    void startValidation();

    /** Opens the SMS app with the registration message; the result comes back to the presenter. */
    void launchVerificationIntent(String fullname, String phone);

    void fillFields(String fullName, String phone);

    void playSound(int rawResId);
}
