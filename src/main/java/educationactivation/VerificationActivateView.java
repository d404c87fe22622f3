// The education-code activation page of the older verification flow.
package educationactivation;

import presenterbase.PresenterModel;

/**
 * Screen of the activation presenter: it toggles field validation, shows or hides loading, reports
 * a rejected code, refills the field and moves the flow forward.
 */
public interface VerificationActivateView extends PresenterModel {
    void subscribeValidation();

    void unsubscribeValidation();

    void showLoading();

    void hideLoading();

    void showInvalidCodeAlert();

    /** Puts the code back into the field (validation is re-subscribed). */
    void restoreCode(String code);

    void navigateNext();
}
