/*
 * The presenter shown here calls only showCallConfirmation; getBaseActivity exposes the screen's
 * BaseActivity.
 */
package emergencynumbers;

import base.BaseActivity;

/** What the emergency numbers presenter asks of its screen. */
public interface EmergencyNumbersView {
    /** Asks the user to confirm calling the number; the screen places the call on confirm. */
    void showCallConfirmation(String number);

    BaseActivity getBaseActivity();
}
