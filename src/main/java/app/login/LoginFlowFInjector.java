/*
 * Static setters that assign each of LoginFlowF's five injected dependencies straight to its
 * package-private field, which works because they share a package. Each setter overwrites without
 * checks, so a stored null surfaces only when createSource or buildRequest dereferences it.
 */
package app.login;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class LoginFlowFInjector {

    public static void setSchedulers(LoginFlowF target, AuthManager value){
        target.schedulers = value;
    }

    public static void setStoreMapper(LoginFlowF target, AuthRetryTransformer value){
        target.storeMapper = value;
    }

    public static void setApi(LoginFlowF target, ApiClientFactory value){
        target.api = value;
    }

    public static void setSession(LoginFlowF target, FallbackTransformer value){
        target.session = value;
    }

    public static void setUserStore(LoginFlowF target, UserStore value){
        target.userStore = value;
    }

}
