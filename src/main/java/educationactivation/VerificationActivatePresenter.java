// Education-code activation: the code is sent with the stored user to the server (VerificationService); the answer fills the user.
package educationactivation;

import app.data.IntraUser;

import com.jalmetix.zachranka.core.data.store.UserStore;

import mvp.BasePresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

import services.VerificationService;

/**
 * Presenter that keeps the view's input validation subscribed only while attached, shows a loading
 * state during submit, and on success copies the returned user's fields into the UserStore before
 * moving the flow on. On failure it hides loading, shows the invalid-code alert and puts the
 * submitted code back. Every view call is guarded by hasModel, so an answer that arrives after
 * detach still updates the store but touches no screen.
 */
public class VerificationActivatePresenter extends BasePresenter<VerificationActivateView> {
    private final VerificationService service;
    private final UserStore store;

    public VerificationActivatePresenter(VerificationService service, UserStore store) {
        this.service = service;
        this.store = store;
    }

    @Override
    public void attach(VerificationActivateView view) {
        super.attach(view);
        // Validation starts on every attach and detach unsubscribes it, so the two calls stay
        // paired.
        view.subscribeValidation();
    }

    @Override
    public void detach() {
        // Runs before super.detach, while the view is still reachable through getModel.
        if (hasModel()) {
            getModel().unsubscribeValidation();
        }
        super.detach();
    }

    public void submit(String code) {
        if (hasModel()) {
            getModel().showLoading();
        }
        service.verify(code).subscribe(new ErrorLoggingMaybeObserver<IntraUser>() {
            @Override
            public void onResult(IntraUser user) {
                super.onResult(user);
                // Registered is set on any successful answer, before the optional fields are
                // checked.
                store.setRegistered(Boolean.TRUE);
                // A null name, phone or area list leaves the stored value unchanged; the email is
                // written as given, even when null.
                if (user.getName() != null) store.setName(user.getName());
                if (user.getPhone() != null) store.setPhone(user.getPhone());
                store.setEmail(user.getEmail());
                if (user.getAreas() != null) store.setNotificationAreas(user.getAreas());
                if (hasModel()) {
                    getModel().hideLoading();
                    getModel().navigateNext();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (hasModel()) {
                    getModel().hideLoading();
                    getModel().showInvalidCodeAlert();
                    // restoreCode gets the same code that submit received, captured by the
                    // observer.
                    getModel().restoreCode(code);
                }
            }
        });
    }
}
