/*
 * Turns each Retrofit Result into either its response body or an error. An optional fallback value
 * stands in for successful replies that carry no body.
 */
package app.data.transform;

import H9.s_2;
import H9.x_2;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public class FallbackTransformer {
    // Same transformer as createTransformer, under the names the login flows and reporters call.
    public x_2 create() {
        return createTransformer();
    }

    public x_2 createFallbackTransformer() {
        return createTransformer();
    }


    /**
     * Passes a null fallback, so for this form and the two above a 2xx reply with an empty body
     * becomes an error.
     */
    public x_2 createTransformer() {
        return createTransformerWithFallback(null);
    }

    /**
     * Cases in order. A Result holding an error passes that throwable to s_2.m. A 2xx reply with a
     * body hands the body to s_2.q. A 2xx reply without a body hands over fallback, or a new
     * RuntimeException when fallback is null. Any non-2xx reply, or a missing reply, becomes a
     * RuntimeException.
     */
    public x_2 createTransformerWithFallback(Object fallback) {
        return observable -> observable.n(given -> {
            Result<?> apiResponse = (Result<?>) given;
            if (apiResponse.isError() && apiResponse.error() != null) {
                return s_2.m(apiResponse.error());
            } else {
                Response<?> response = apiResponse.response();
                if (response != null && response.isSuccessful()) {
                    if (response.body() != null) {
                        return s_2.q(response.body());
                    } else if (fallback != null) {
                        return s_2.q(fallback);
                    } else {
                        return s_2.m(new RuntimeException());
                    }
                } else {
                    return s_2.m(new RuntimeException());
                }
            }
        });
    }
}
