/*
 * Static setters that assign each injected LoginFlowB dependency straight to its package-private
 * field, which works only because they share LoginFlowB's package. Each setter overwrites the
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

public abstract class LoginFlowBInjector {

    public static void setSchedulers(LoginFlowB target, AuthManager value){
        target.schedulers = value;
    }

    public static void setStoreMapper(LoginFlowB target, AuthRetryTransformer value){
        target.storeMapper = value;
    }

    public static void setApi(LoginFlowB target, ApiClientFactory value){
        target.api = value;
    }

    public static void setConfigProvider(LoginFlowB target, ResponseValidator value){
        target.configProvider = value;
    }

    public static void setSession(LoginFlowB target, FallbackTransformer value){
        target.session = value;
    }

    public static void setUserStore(LoginFlowB target, UserStore value){
        target.userStore = value;
    }

}
