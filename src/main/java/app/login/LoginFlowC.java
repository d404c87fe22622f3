/*
 * Builds an Rx use case that fetches one page of avalanches for the region group of a
 * RescueRegion. createSource starts from schedulers.getAuth() and hands it to mapResponse, whose
 * lambda casts its value to OAuthResponse and calls buildRequest. buildRequest creates the
 * emergency API for that region group and those credentials and calls listAvalanches with the
 * fixed offset and limit. It then applies the storeMapper, session and configProvider transformers
 * in that order.
 */
package app.login;

import H9.r_2;
import H9.s_2;
import io.reactivex.SingleSource;

import application.App2;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import rx.usecase.RxFlowableUseCase;

import Z9.a_2;

public class LoginFlowC extends RxFlowableUseCase {

    UserStore userStore;
    FallbackTransformer session;
    ResponseValidator configProvider;
    ApiClientFactory api;
    AuthManager schedulers;
    AuthRetryTransformer storeMapper;

    private final int offset;
    private final int limit;
    private final RescueRegion settings;

    public LoginFlowC(RescueRegion settings, int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
        this.settings = settings;
        // Injection runs after the final fields are set and must fill the six non-final fields.
        // createSource and buildRequest read them, so any left null throws a NullPointerException
        // there.
        App2.getInstance().getComponent().injectLoginFlowC(this);
    }

    @Override
    protected s_2 createSource() {
        return schedulers.getAuth().d(this::mapResponse);
    }

    @Override
    protected r_2 getSubscribeScheduler() {
        return a_2.d();
    }

    private SingleSource mapResponse(s_2 observable) {
        return observable.n(authParams -> buildRequest((OAuthResponse) authParams));
    }

    private SingleSource buildRequest(OAuthResponse authParams) {
        return api.createEmergencyApi(settings.getRegionGroup(), authParams).listAvalanches(offset, limit)
                .d(storeMapper.create(userStore))
                .d(session.create())
                .d(configProvider.create());
    }
}
