// Emergency-phone page: validates while attached; the number is saved to the settings, then the flow goes on.
package emergencyphonesetup;

import format.PhoneNumbers;

import mvp.BasePresenter;

import storage.HawkStore;

/**
 * Presenter that subscribes the view's validation on attach and unsubscribes it before detaching;
 * submit saves the number to the HawkStore first and only then navigates, if a view is attached.
 */
public class VerificationPhonePresenter extends BasePresenter<VerificationPhoneView> {
    private final HawkStore settingsStore;

    public VerificationPhonePresenter(HawkStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public void attach(VerificationPhoneView view) {
        super.attach(view);
        view.subscribeValidation();
    }

    @Override
    public void detach() {
        if (hasModel()) {
            getModel().unsubscribeValidation();
        }
        super.detach();
    }

    public void submit(String phone) {
        // The number is stored in the form PhoneNumbers.normalize returns, under a fixed settings
        // key; the write happens even when no view is attached.
        settingsStore.write("com.jalmetix.zachranka.cz.settings.emergencyPhoneNumber", PhoneNumbers.normalize(phone));
        if (hasModel()) {
            getModel().navigateNext();
        }
    }
}
