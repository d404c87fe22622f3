/*
 * Provider that creates a VerificationPresenter and fills in its dependencies in a fixed order:
 * first the location tracker through BasePresenterBinder, then the session manager through
 * SessionStoreBinder, then store and repository through VerificationPresenterMembers. Each get
 * call builds a new presenter and calls each of the four providers once. create only wraps the
 * constructor.
 */
package verification;

import services.VerificationService;

import app.location.LocationTracker;

import com.jalmetix.zachranka.core.data.store.UserStore;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;

import session.SessionManager;
import session.SessionStoreBinder;

public final class VerificationPresenterFactory implements Provider<VerificationPresenter> {
    private final Provider<LocationTracker> apiProvider;
    private final Provider<SessionManager> resultProvider;
    private final Provider<UserStore> storeProvider;
    private final Provider<VerificationService> repositoryProvider;

    public VerificationPresenterFactory(Provider<LocationTracker> apiProvider, Provider<SessionManager> resultProvider, Provider<UserStore> storeProvider, Provider<VerificationService> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.resultProvider = resultProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VerificationPresenter get() {
        // newPresenter alone returns an instance whose fields are still null; only this method
        // fills them.
        VerificationPresenter demand = newPresenter();
        BasePresenterBinder.injectView(demand, apiProvider.get());
        SessionStoreBinder.inject(demand, resultProvider.get());
        VerificationPresenterMembers.setStore(demand, storeProvider.get());
        VerificationPresenterMembers.setRepository(demand, repositoryProvider.get());
        return demand;
    }

    public static VerificationPresenterFactory create(Provider<LocationTracker> apiProvider, Provider<SessionManager> resultProvider, Provider<UserStore> storeProvider, Provider<VerificationService> repositoryProvider) {
        return new VerificationPresenterFactory(apiProvider, resultProvider, storeProvider, repositoryProvider);
    }

    public static VerificationPresenter newPresenter() {
        return new VerificationPresenter();
    }

}
