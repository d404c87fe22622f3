package app.data.transform;

import H9.s_2;
import H9.x_2;

import com.jalmetix.zachranka.core.data.store.UserStore;

public class AuthRetryTransformer {

    /**
     * A 401 or 403 from b() clears the stored intra OAuth. Every item still passes on unchanged.
     */
    public x_2 createTransformer(UserStore userStore) {

        return observable -> observable.n(apiResponse -> {
            Eb.w_2 response = ((Fb.d_2) apiResponse).d();
            if (response != null && (response.b() == 401 || response.b() == 403)) {
                userStore.setIntraOAuth(null);
            }
            return s_2.q(apiResponse);
        });
    }
}
