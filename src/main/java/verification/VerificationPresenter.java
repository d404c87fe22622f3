/*
 * Presenter for code verification. While a view is attached it keeps that view's validation bound.
 * verifyCode shows progress and subscribes to the service result. On success it records the user
 * in UserStore, then hides progress and navigates. On error it hides progress, shows a dialog and
 * clears the code. Every view call is guarded by hasView because the result may arrive after
 * detach.
 */
package verification;

import app.data.IntraUser;

import com.jalmetix.zachranka.core.data.store.UserStore;

import services.VerificationService;

import rx.usecase.ErrorLoggingMaybeObserver;

import session.SessionStore;

public class VerificationPresenter extends SessionStore<VerificationView> {
    VerificationService repository;
    UserStore store;

    @Override
    public void detachView() {
        if (hasView()) getView().unbindValidation();
        super.detachView();
    }

    public void attachView(VerificationView view) {
        super.takeView(view);
        view.bindValidation();
    }

    public void verifyCode(String code) {
        if (hasView()) getView().showProgress();
        repository.verify(code).subscribe(new ErrorLoggingMaybeObserver<IntraUser>() {
            @Override
            public void onResult(IntraUser data) {
                // onResult forwards to onSuccess, which calls the base onResult before writing to
                // the store.
                onSuccess(data);
            }

            public void onSuccess(IntraUser data) {
                super.onResult(data);

                // Registered is set unconditionally; name, phone and areas are written only when
                // non-null, while email is written even when null.
                store.setRegistered(Boolean.TRUE);
                if (data.getName() != null)
                    store.setName(data.getName());

                if (data.getPhone() != null)
                    store.setPhone(data.getPhone());

                store.setEmail(data.getEmail());
                if (data.getAreas() != null)
                    store.setNotificationAreas(data.getAreas());

                if (VerificationPresenter.this.hasView()) {
                    VerificationPresenter.this.getView().hideProgress();
                    VerificationPresenter.this.getView().navigateNext();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (VerificationPresenter.this.hasView()) {
                    VerificationPresenter.this.getView().hideProgress();
                    VerificationPresenter.this.getView().showErrorDialog();
                    VerificationPresenter.this.getView().fillCode(null);
                }
            }
        });
    }
}
