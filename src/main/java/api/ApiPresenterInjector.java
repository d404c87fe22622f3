// Hands the API client factory to the presenters of the verification flow that call the servers.
package api;

import verificationflow.BasePresenter;

public abstract class ApiPresenterInjector {

    /**
     * Assigns directly across packages, so repository must stay public in
     * verificationflow.BasePresenter.
     */
    public static void injectRepository(BasePresenter instance, ApiClientFactory repository) {
        instance.repository = repository;
    }
}
