/*
 * Builds a use case that composes the auth stream from `repository` with `runLoginFlow`, which
 * turns each `OAuthResponse` into a login request. That request creates an emergency API client
 * for the region's group, lists points of interest from `start` to `end`, and then applies three
 * transformers in order: auth retry with the user store, fallback, and validation. The DI
 * component fills the dependency fields through `LoginInjectorHelper`, so `createSource` works
 * only after the constructor has finished.
 */
package app.login2;

import H9.r_2;
import H9.s_2;
import io.reactivex.SingleSource;

import application.App2;

import api.ApiClientFactory;

import app.di.AuthManager;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import rx.usecase.RxFlowableUseCase;

public class LoginActivityInjector extends RxFlowableUseCase {
    AuthRetryTransformer ratingRepository;
    AuthManager repository;
    FallbackTransformer tokenStore;
    ApiClientFactory authService;
    ResponseValidator profileStore;
    UserStore userStore;
    private final int start;
    private final int end;
    private final RescueRegion region;
    public LoginActivityInjector(RescueRegion region,int start, int end) {
        this.start = start;
        this.end = end;
        this.region=region;
        // Injection runs last in the constructor. Until it returns, every dependency field used by
        // `createSource` and `login` is null.
        App2.getInstance().getComponent().inject(this);
    }

    @Override
    protected s_2 createSource() {
        return repository.getAuth().d( this::runLoginFlow);
    }

    private SingleSource runLoginFlow(s_2 flowable) {
        return flowable
                .n(response -> login((OAuthResponse) response));
    }




    /**
     * Transformer order matters. Auth retry wraps the raw `listPois` result before fallback and
     * validation see it.
     */
    private SingleSource login(OAuthResponse auth) {
        return authService.createEmergencyApi(region.getRegionGroup(),auth)
                .listPois(start, end)
                .d(ratingRepository.createTransformer(userStore))
                .d(tokenStore.createTransformer())
                .d(profileStore.createTransformer());
    }

    @Override
    protected r_2 getSubscribeScheduler() {
        return Z9.a_2.d();
    }
}
