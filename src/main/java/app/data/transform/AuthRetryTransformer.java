/*
 * Passes each Retrofit Result through unchanged, but first checks its reply: a 401 or 403 status
 * makes it call setIntraOAuth(null) on the given UserStore.
 */
package app.data.transform;

import H9.s_2;
import H9.x_2;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import com.jalmetix.zachranka.core.data.store.UserStore;

public class AuthRetryTransformer {
    // Same transformer as createTransformer, under the name the login flows call.
    public x_2 create(UserStore userStore) {
        return createTransformer(userStore);
    }


    public x_2 createTransformer(UserStore userStore) {

        // Result.response() is null when the call failed without any HTTP reply, so only a real
        // 401 or 403 reaches the store. Every item, cleared or not, is handed to s_2.q as it came.
        return observable -> observable.n(apiResponse -> {
            Response<?> response = ((Result<?>) apiResponse).response();
            if (response != null && (response.code() == 401 || response.code() == 403)) {
                userStore.setIntraOAuth(null);
            }
            return s_2.q(apiResponse);
        });
    }
}
