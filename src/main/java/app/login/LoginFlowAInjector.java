/*
 * Static setters that assign each injected LoginFlowA dependency straight to its package-private
 * field, which works only because they share LoginFlowA's package. Each setter overwrites the
 * field without checks. A null is stored as is and surfaces only when createSource or buildRequest
 * dereferences it.
 */
package app.login;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class LoginFlowAInjector {

    public static void setSchedulers(LoginFlowA target, AuthManager value){
        target.schedulers = value;
    }

    public static void setStoreMapper(LoginFlowA target, AuthRetryTransformer value){
        target.storeMapper = value;
    }

    public static void setApi(LoginFlowA target, ApiClientFactory value){
        target.api = value;
    }

    public static void setConfigProvider(LoginFlowA target, ResponseValidator value){
        target.configProvider = value;
    }

    public static void setSession(LoginFlowA target, FallbackTransformer value){
        target.session = value;
    }

    public static void setUserStore(LoginFlowA target, UserStore value){
        target.userStore = value;
    }

}
