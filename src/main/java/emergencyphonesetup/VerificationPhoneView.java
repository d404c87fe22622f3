// The emergency-phone page of the older verification flow.
package emergencyphonesetup;

import presenterbase.PresenterModel;

/**
 * Screen contract: it moves the flow on and starts or stops its input validation.
 */
public interface VerificationPhoneView extends PresenterModel {
    void navigateNext();

    void subscribeValidation();

    void unsubscribeValidation();
}
