/*
 * Static setters write each dependency into the package-private fields of a
 * `LoginActivityInjector`. They must stay in `app.login2` because those fields have package
 * access. Each setter overwrites its field with whatever it receives, null included. Calling one
 * twice keeps the last value.
 */
package app.login2;

import api.ApiClientFactory;

import app.di.AuthManager;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class LoginInjectorHelper {
    public static void setRepository(LoginActivityInjector instance, AuthManager repository) {
        instance.repository = repository;
    }
    public static void setRatingRepository(LoginActivityInjector instance, AuthRetryTransformer repository) {
        instance.ratingRepository = repository;
    }
    public static void setAuthService(LoginActivityInjector instance, ApiClientFactory authService) {
        instance.authService = authService;
    }
    public static void setProfileStore(LoginActivityInjector instance, ResponseValidator profileStore) {
        instance.profileStore = profileStore;
    }
    public static void setTokenStore(LoginActivityInjector instance, FallbackTransformer tokenStore) {
        instance.tokenStore = tokenStore;
    }
    public static void setUserStore(LoginActivityInjector instance, UserStore userStore) {
        instance.userStore = userStore;
    }
}
