// Sends a new or edited outing to its region's emergency server and hands back the server's copy.
package rescue;

import H9.s_2;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.dataset.OutingDataset;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.cz.data.model.request.intra.Outing;

import outing.OutingRecord;
import outing2.Outing2;

/**
 * Holds only its injected collaborators; each updateOuting call works from the dataset it is
 * given.
 */
public class RescueService {

    private final ApiClientFactory api;
    private final AuthManager auth;
    private final UserStore userStore;
    private final AuthRetryTransformer authRetry;
    private final FallbackTransformer unwrap;
    private final ResponseValidator validator;

    public RescueService(ApiClientFactory api, AuthManager auth, UserStore userStore, AuthRetryTransformer authRetry,
            FallbackTransformer unwrap, ResponseValidator validator) {
        this.api = api;
        this.auth = auth;
        this.userStore = userStore;
        this.authRetry = authRetry;
        this.unwrap = unwrap;
        this.validator = validator;
    }

    /** PUTs the outing (request form) under its id, or POSTs a new one, to the server of the dataset's region; the reply keeps that region. */
    @SuppressWarnings("unchecked")
    public s_2<Outing2> updateOuting(OutingDataset dataset) {
        // The outing is read once and supplies both the request body and, when updating, the id
        // passed to the call.
        Outing2 outing = dataset.getOuting();
        // OutingRecord pairs the outing with the dataset's region before Outing.init turns it into
        // the request body.
        Outing body = Outing.init(new OutingRecord(outing, dataset.getRegion()));
        // For each token from auth.getAuth(), a new API client is built from the dataset's policy
        // and that token. The reply passes through authRetry (given userStore), unwrap and
        // validator in that order, each seeing the previous one's output. The result is then cast
        // to Outing2 and given the dataset's region through withResolver.
        return s_2.of(auth.getAuth()
                .flatMap(token -> (dataset.isUpdating() ? api.createEmergencyApi(dataset.getPolicy(), token).updateOuting(outing.getId(), body)
                        : api.createEmergencyApi(dataset.getPolicy(), token).createOuting(body))
                        .compose(authRetry.createTransformer(userStore))
                        .compose(unwrap.createTransformer())
                        .compose(validator.createTransformer()))
                .map(updated -> ((Outing2) updated).withResolver(dataset.getRegion())));
    }
}
