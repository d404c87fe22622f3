/*
 * Presenter for a contact screen. attachView fills the view with defaults, the app version and
 * client id, and the stored user's email. submitRequest builds a feedback dataset from the stored
 * user's name and phone plus the given email and note, sends it, and reports loading and then
 * success or error to the view. Every view call after the send first checks hasModel, so a view
 * detached while the request runs is skipped.
 */
package app.contact;

import app.feedback.FeedbackService;
import app.resources.ResourceHelper;

import datasets.FeedbackDataset;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import javax.inject.Inject;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingCompletableObserver;

public class ContactPresenter extends BasePresenter<ContactView> {
    @Override
    public void detach() {
        // While a view is attached, it is asked to cancel pending requests before the base detach
        // runs.
        if (hasModel()) getModel().cancelPendingRequests();
        super.detach();
    }

    @Inject
    ResourceHelper resources;
    @Inject
    DeviceInfo profileStore;
    @Inject
    PoiStore settingsStore;
    @Inject
    UserStore userStore;
    @Inject
    FeedbackService requestService;

    public void attachView(ContactView view) {
        super.attach(view);

        view.showDefaults();
        view.showProfile(profileStore.getAppVersionName(),
                profileStore.getClientId());
        // A null stored email is shown as an empty string; getUser is called once for the check
        // and once for the value.
        view.setEmail(userStore.getUser().email() == null
                ? ""
                : userStore.getUser().email());
    }

    public void submitRequest(String note, String email) {
        // The email comes from the caller, not from the stored user, so an edited address is what
        // gets sent.
        User user = userStore.getUser();

        FeedbackDataset requestDto = FeedbackDataset.create(
                user.name(),
                user.phone(),
                email,
                note);

        // Loading is switched on before the send, and both outcomes switch it off.
        if (hasModel()) getModel().setLoading(true);

        requestService.sendFeedback(requestDto)
                .subscribe(new ErrorLoggingCompletableObserver(){

                    @Override
                    public void onComplete() {
                        // The base observer runs first in both callbacks, and only then is the
                        // view updated.
                        super.onComplete();
                        if (hasModel()) {
                            getModel().setLoading(false);
                            getModel().showSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasModel()) {
                            getModel().setLoading(false);
                            getModel().showError();
                        }
                    }
                });
    }
}
