/*
 * Static setters for the presenter's package-private store and repository fields, called by
 * VerificationPresenterFactory.get after construction.
 */
package verification;

import services.VerificationService;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class VerificationPresenterMembers {
    public static void setStore(VerificationPresenter presenter, UserStore store) {
        presenter.store = store;
    }

    public static void setRepository(VerificationPresenter presenter, VerificationService repository) {
        presenter.repository = repository;
    }
}
