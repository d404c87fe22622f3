package app.data.transform;

import H9.s_2;
import H9.x_2;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

public class ResponseValidator {
    // Same transformer as createTransformer, under the name the login flows call.
    public x_2 create() {
        return createTransformer();
    }


    /**
     * Items with isResponseOk() pass through; all others become s_2.m with a bare
     * RuntimeException.
     */
    public x_2 createTransformer() {
        return observable -> observable.n(response -> {
            if (((NetworkResponse) response).isResponseOk()) {
                return s_2.q(response);
            }
            return s_2.m(new RuntimeException());
        });
    }
}
