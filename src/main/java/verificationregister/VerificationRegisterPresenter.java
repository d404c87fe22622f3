// Registration by SMS: the stored user is offered, the terms must be accepted, and the region must take registrations by SMS.
package verificationregister;

import app.config.ConfigurativeDefaults;
import app.resources2.ResourceIdsQuaternary;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import format.PhoneNumbers;

import mvp.BasePresenter;

import storage.HawkStore;

import timeutil.TimeConversions;

public class VerificationRegisterPresenter extends BasePresenter<VerificationRegisterView> {
    private final UserStore store;
    private final HawkStore storage;
    /**
     * Kept here rather than in the view, so a view attached again is filled with the last choice;
     * false until toggled.
     */
    private boolean termsAccepted;

    public VerificationRegisterPresenter(UserStore store, HawkStore storage) {
        this.store = store;
        this.storage = storage;
    }

    @Override
    public void attachView(VerificationRegisterView view) {
        super.attachView(view);
        view.bindValidation();
        User user = store.getUser();
        // Example: a null or empty phone gives an empty field, any other the stored phone in
        // international form; getUser must return a user, or this line throws.
        String phone = user.phone() == null || user.phone().isEmpty() ? "" : PhoneNumbers.toInternational(user.phone());
        view.fillForm(user.name(), phone, termsAccepted);
    }

    @Override
    public void detachView() {
        // The view unsubscribes before super.detachView, while getView still returns it.
        if (isViewAttached()) {
            getView().unsubscribe();
        }
        super.detachView();
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void toggleTermsAccepted() {
        termsAccepted = !termsAccepted;
        if (isViewAttached()) {
            getView().setTermsAccepted(termsAccepted);
        }
    }

    public void register(String name, String phone) {
        if (!isViewAttached()) {
            return;
        }
        // A region without an SMS number cannot take registrations; the user sees that before any
        // loading is shown.
        if (ConfigurativeDefaults.defaultConfigurative.area().sms().phoneNumber() == null) {
            getView().showOutOfRegion();
            return;
        }
        // Loading stays shown until onSmsSent hides it.
        getView().showLoading();
        getView().sendSms(name, phone);
    }

    /** sent: the SMS app was opened and came back. */
    public void onSmsSent(boolean sent) {
        if (!isViewAttached()) {
            return;
        }
        // Hidden in both outcomes before either is shown.
        getView().hideLoading();
        if (sent) {
            getView().showSmsConfirmationDialog();
        } else {
            getView().playSound(ResourceIdsQuaternary.verificationFailedSound);
            getView().showRegistrationFailure();
        }
    }

    /** The user confirmed the SMS went out: the code is awaited from now. */
    public void confirmSms() {
        // Same key as VerificationPresenter.REQUEST_DATE_KEY: the stored time makes that presenter
        // reopen the code step, and it is written even with no view attached.
        storage.write("com.jalmetix.zachranka.cz.verification.requestDate", TimeConversions.now());
        if (isViewAttached()) {
            getView().playSound(ResourceIdsQuaternary.verificationSentSound);
            getView().showSmsConfirmation();
        }
    }
}
