// Re-registration: the stored name and phone are offered; submit opens the registration SMS; once the user confirms it was sent, the code is awaited from that time.
package presentation;

import app.resources2.ResourceIdsQuaternary;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import format.PhoneNumbers;

import mvp.BasePresenter;

import storage.HawkStore;

import timeutil.TimeConversions;

/**
 * Calls run in order: attachView starts validation, onViewShown fills the fields once, submit
 * launches the SMS intent, onVerificationFinished shows the confirm dialog or fails with a sound,
 * and onSmsConfirmed stores the request time and moves on.
 */
public class VerificationReregisterPresenter extends BasePresenter<VerificationReregisterView> {
    private final UserStore store;
    private final HawkStore storage;
    /**
     * Kept across reattaching, so the fields are filled once per presenter.
     */
    private boolean filled;

    public VerificationReregisterPresenter(UserStore store, HawkStore storage) {
        this.store = store;
        this.storage = storage;
    }

    @Override
    public void attachView(VerificationReregisterView view) {
        super.attachView(view);
        view.startValidation();
    }

    @Override
    public void detachView() {
        if (isViewAttached()) {
            // The view's subscriptions are released before the base detaches it.
            getView().disposeSubscriptions();
        }
        super.detachView();
    }

    /** The stored user is filled in the first time the page shows; later the user's input stays. */
    public void onViewShown() {
        if (!filled && isViewAttached()) {
            User user = store.getUser();
            // A missing or empty phone stays empty; any other is turned into international form.
            String phone = user.phone() == null || user.phone().isEmpty() ? "" : PhoneNumbers.toInternational(user.phone());
            getView().fillFields(user.name(), phone);
            filled = true;
        }
    }

    public void submit(String name, String phone) {
        if (isViewAttached()) {
            getView().showLoading();
            getView().launchVerificationIntent(name, phone);
        }
    }

    /** sent: the SMS app was opened and came back. */
    public void onVerificationFinished(boolean sent) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        if (sent) {
            getView().showConfirmSmsDialog();
        } else {
            // The failure sound plays before the failure message shows.
            getView().playSound(ResourceIdsQuaternary.verificationFailedSound);
            getView().showRegistrationFailure();
        }
    }

    public void onSmsConfirmed() {
        // Written before the view check, so the request time is stored even if the page has gone.
        storage.write("com.jalmetix.zachranka.cz.verification.requestDate", TimeConversions.now());
        if (isViewAttached()) {
            getView().playSound(ResourceIdsQuaternary.verificationSentSound);
            getView().proceedWithVerification();
        }
    }
}
