// Fills the server-request use cases (the login flows and the POI page request) with the auth, API and transformers of the root component.
package app.injection;

import app.data.transform.AuthRetryTransformerFactory;
import app.data.transform.FallbackTransformerFactory;
import app.data.transform.ResponseValidatorFactory;
import app.login.LoginFlowA;
import app.login.LoginFlowAInjector;
import app.login.LoginFlowB;
import app.login.LoginFlowBInjector;
import app.login.LoginFlowC;
import app.login.LoginFlowCInjector;
import app.login.LoginFlowD;
import app.login.LoginFlowDInjector;
import app.login.LoginFlowE;
import app.login.LoginFlowEInjector;
import app.login.LoginFlowF;
import app.login.LoginFlowFInjector;
import app.login2.LoginActivityInjector;
import app.login2.LoginInjectorHelper;

import rx.usecase.RxFlowableUseCase;

final class RequestInjection {

    private RequestInjection() {
    }

    /**
     * Branches are tested in order and the first instanceof match wins, so a class that extends or
     * implements more than one of the listed types is injected only as the earliest one. A null
     * target fails every test and reaches the else branch, where getClass() throws
     * NullPointerException instead of the IllegalArgumentException.
     */
    static void inject(AppComponent app, RxFlowableUseCase target) {
        if (target instanceof LoginFlowA) {
            LoginFlowA flow = (LoginFlowA) target;
            // Each branch passes values in the same sequence: authManager, an
            // AuthRetryTransformerFactory product, apiClientFactory, a ResponseValidatorFactory
            // product, a FallbackTransformerFactory product, then userStore. The create() calls
            // run inside the branch, once per call to inject, so the root getters and the
            // factories are consulted again for every target.
            LoginFlowAInjector.setSchedulers(flow, app.authManager());
            LoginFlowAInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowAInjector.setApi(flow, app.apiClientFactory());
            LoginFlowAInjector.setConfigProvider(flow, ResponseValidatorFactory.create());
            LoginFlowAInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowAInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginFlowB) {
            LoginFlowB flow = (LoginFlowB) target;
            LoginFlowBInjector.setSchedulers(flow, app.authManager());
            LoginFlowBInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowBInjector.setApi(flow, app.apiClientFactory());
            LoginFlowBInjector.setConfigProvider(flow, ResponseValidatorFactory.create());
            LoginFlowBInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowBInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginFlowC) {
            LoginFlowC flow = (LoginFlowC) target;
            LoginFlowCInjector.setSchedulers(flow, app.authManager());
            LoginFlowCInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowCInjector.setApi(flow, app.apiClientFactory());
            LoginFlowCInjector.setConfigProvider(flow, ResponseValidatorFactory.create());
            LoginFlowCInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowCInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginFlowD) {
            LoginFlowD flow = (LoginFlowD) target;
            LoginFlowDInjector.setSchedulers(flow, app.authManager());
            LoginFlowDInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowDInjector.setApi(flow, app.apiClientFactory());
            LoginFlowDInjector.setConfigProvider(flow, ResponseValidatorFactory.create());
            LoginFlowDInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowDInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginFlowE) {
            LoginFlowE flow = (LoginFlowE) target;
            LoginFlowEInjector.setSchedulers(flow, app.authManager());
            LoginFlowEInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowEInjector.setApi(flow, app.apiClientFactory());
            LoginFlowEInjector.setConfigProvider(flow, ResponseValidatorFactory.create());
            LoginFlowEInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowEInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginFlowF) {
            LoginFlowF flow = (LoginFlowF) target;
            // This branch passes five values, not six: LoginFlowFInjector gets no
            // setConfigProvider call, so LoginFlowF receives no ResponseValidatorFactory product
            // from this method.
            LoginFlowFInjector.setSchedulers(flow, app.authManager());
            LoginFlowFInjector.setStoreMapper(flow, AuthRetryTransformerFactory.create());
            LoginFlowFInjector.setApi(flow, app.apiClientFactory());
            LoginFlowFInjector.setSession(flow, FallbackTransformerFactory.create());
            LoginFlowFInjector.setUserStore(flow, app.userStore());
        } else if (target instanceof LoginActivityInjector) {
            // LoginActivityInjector is matched like the login flows but filled through
            // LoginInjectorHelper, whose setter names differ while the six values and their order
            // match the LoginFlowA to LoginFlowE branches.
            LoginActivityInjector request = (LoginActivityInjector) target;
            LoginInjectorHelper.setRepository(request, app.authManager());
            LoginInjectorHelper.setRatingRepository(request, AuthRetryTransformerFactory.create());
            LoginInjectorHelper.setAuthService(request, app.apiClientFactory());
            LoginInjectorHelper.setProfileStore(request, ResponseValidatorFactory.create());
            LoginInjectorHelper.setTokenStore(request, FallbackTransformerFactory.create());
            LoginInjectorHelper.setUserStore(request, app.userStore());
        } else {
            // Any other RxFlowableUseCase subtype ends here, so a new use case needs its own
            // branch above or inject fails at run time with the target's class name in the
            // message.
            throw new IllegalArgumentException("No injection for " + target.getClass().getName());
        }
    }
}
