/*
 * Supplies an OAuth token for the auth API, reusing the stored one while its access token is still
 * valid. When it is not, getAuth builds one cached Single: it tries the refresh grant if the
 * stored refresh token is valid, and otherwise uses the implicit grant. A failed refresh also
 * falls back to the implicit grant, and every response passes through the injected
 * FallbackTransformer. On success the response is written to UserStore; on error the stored token
 * is cleared. tokenCache is dropped once the request ends, so callers during one request share it
 * and later callers start again from the store.
 */
package app.di;

import retrofit2.adapter.rxjava2.Result;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import playservices.PlayServicesUtil;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

public class AuthManager {
    Context context;
    ApiClientFactory api;
    FallbackTransformer tokenProvider;
    UserStore userRepository;
    DeviceInfo deviceStore;
    NetworkManager networkManager;

    /**
     * The pending token request shared by getAuth callers. It is guarded by this object's monitor
     * and reset to null by clearCache once the request terminates.
     */
    private Single<OAuthResponse> tokenCache;

    public AuthManager() {
    }

    /**
     * Builds the implicit-grant request from the device uuid and sends no refresh token. The third
     * Device.init argument depends on whether PlayServicesUtil reports the services as available.
     */
    private Single<Result<OAuthResponse>> createImplicitAuth() {
        AuthInfo info = AuthInfo.create(
                "implicit", "YOUR_CLIENT_ID",
                Device.init(deviceStore, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS")
                        .uuid(), null);
        return api.createAuthApi().requestToken(info);
    }

    /**
     * Same request shape as the implicit grant, but with grant type refresh_token and the stored
     * refresh token attached.
     */
    private Single<Result<OAuthResponse>> refreshAuth(String refreshToken) {
        AuthInfo info = AuthInfo.create(
                "refresh_token", "YOUR_CLIENT_ID",
                Device.init(deviceStore, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS")
                        .uuid(), refreshToken);
        return api.createAuthApi().requestToken(info);
    }

    /**
     * The implicit Single is built up front but only subscribed when it is chosen, because a
     * Retrofit Single sends nothing until subscription.
     */
    private SingleSource<OAuthResponse> refreshIfNeeded(User user) {
        Single<Result<OAuthResponse>> implicit = createImplicitAuth();
        // The fallback is triggered by a Result holding a network error, a response that is not
        // successful, or any thrown error.
        if(user.intraOAuth() == null || !user.intraOAuth().isRefreshTokenValid()) {
            return implicit
                    .compose(tokenProvider.createTransformer());
        }
        // an unsuccessful refresh falls back to the implicit grant
        return refreshAuth(user.intraOAuth().refreshToken)
                .compose(r -> r.flatMap(data ->
                        data.isError() || (data.response() != null && !data.response().isSuccessful()) ?
                        implicit
                        :
                        Single.just(data)
                )).onErrorResumeNext(implicit)
                .compose(tokenProvider.createTransformer());
    }

    private void saveResponse(OAuthResponse response) {
        userRepository.setIntraOAuth(response);
    }

    /**
     * The error value itself is ignored. Any failure wipes the stored OAuth, so the next getAuth
     * starts without a token.
     */
    private void clearOnError(Throwable e) {
        userRepository.setIntraOAuth(null);
    }

    /**
     * Runs from doFinally when the token request terminates. It is synchronized with getAuth, so
     * this reset and a new assignment never interleave.
     */
    private synchronized void clearCache() {
        tokenCache = null;
    }

    public synchronized H9.s_2<OAuthResponse> getAuth() {
        User user = userRepository.getUser();
        // Fast path: a valid access token is returned straight from the store, with no request.
        if(user.intraOAuth() != null && user.intraOAuth().isAccessTokenValid()) {
            return H9.s_2.q(user.intraOAuth());
        }

        // Only a caller that finds no pending request creates one. defer runs refreshIfNeeded at
        // subscription time with the user read in this call, and cache() shares one result among
        // all subscribers.
        if(tokenCache == null) {
            tokenCache = Single.defer(() -> refreshIfNeeded(user))
                .doOnSuccess(this::saveResponse)
                .doOnError(this::clearOnError)
                .doFinally(this::clearCache)
                .cache()
                ;
        }

        return H9.s_2.of(tokenCache);
    }
}
