// Sets verificationflow.BasePresenter's repository field.
package verificationflow;

import api.ApiClientFactory;

public abstract class BasePresenterInjector {
    public static void injectRepository(BasePresenter instance, ApiClientFactory repository) {
        // Replaces any earlier value; a null instance throws NullPointerException, while a null
        // repository is stored as is.
        instance.repository = repository;
    }
}
