// Sends a problem report (feedback/create of the extended API) with the user's token.
package app.feedback;

import api.ApiClientFactory;

import app.config.ConfigurativeDefaults;
import app.di.AuthManager;

import com.jalmetix.zachranka.cz.data.model.request.intra.Feedback;

import datasets.FeedbackDataset;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Sends a problem report through the emergency API client of the current configuration. It
 * authenticates first, then turns the raw call result into a Completable.
 */
public class FeedbackService {

    /**
     * Yields a new client for each send, built from the configuration current at that moment and
     * the fetched token.
     */
    private final ApiClientFactory api;
    /**
     * Supplies the token; every send waits on getAuth() before any request is made.
     */
    private final AuthManager authManager;

    public FeedbackService(ApiClientFactory api, AuthManager authManager) {
        this.api = api;
        this.authManager = authManager;
    }

    /** Completes when the server accepted the report; a failed call or a non-2xx answer is an error. */
    public Completable sendFeedback(FeedbackDataset dataset) {
        // The request body is built at once on the calling thread when sendFeedback is called, not
        // on subscription, so a failure in Feedback.init throws from this method instead of
        // reaching onError.
        Feedback feedback = Feedback.init(dataset);
        // A transport failure (isError) passes on its own throwable, while an answer outside 2xx
        // is wrapped in HttpException so callers can read its status. The work runs on the io
        // scheduler and results arrive on the main thread.
        return authManager.getAuth()
                .flatMap(token -> api.createEmergencyApi(ConfigurativeDefaults.current, token).createFeedback(feedback))
                .flatMapCompletable(result -> result.isError() ? Completable.error(result.error())
                        : result.response().isSuccessful() ? Completable.complete()
                        : Completable.error(new HttpException(result.response())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
