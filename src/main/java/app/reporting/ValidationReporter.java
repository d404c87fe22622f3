/*
 * Sends a registration request for the envelope given to withEnvelope and, if a validation-report
 * broadcast arrives while it runs and the request then fails, repeats it once against the secure
 * base URL. createSource builds the first request with a local broadcast receiver registered for
 * its lifetime; the receiver sets retrying, and fallbackOnError reads that flag to choose between
 * a retry and passing the error on.
 */
package app.reporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.Serializable;

import api.ApiClientFactory;
import api.SoapApi;

import com.jalmetix.zachranka.core.data.model.request.emergency.RegistrationEnvelope;

import app.dataset.RegistrationDataset;

import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import rx.usecase.RxObservableUseCase;

public class ValidationReporter extends RxObservableUseCase {
    ApiClientFactory deps;
    ResponseValidator scheduler;
    /**
     * prefs and scheduler supply the two transformers composed onto the response, in that order.
     */
    FallbackTransformer prefs;
    Context context;

    private RegistrationDataset envelope;
    /**
     * Set by the report receiver; switches the next request to the secure URL and skips receiver
     * registration. withEnvelope resets it.
     */
    private boolean retrying;

    private final BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a serializable Report extra are ignored and leave retrying
            // unchanged.
            Serializable event = intent.getSerializableExtra("Report");
            if (event == null) {
                return;
            }

            setRetrying(ValidationReporter.this, true);
        }
    };

    @Override
    protected Completable createSource() {
        // The first request is built with retrying as it stands now; if a source is created again
        // after a retry without calling withEnvelope, retrying is still true and the first request
        // already uses the secure URL.
        return createRequest()
                .onErrorResumeNext(error -> fallbackOnError(error));
    }

    /**
     * Must be called before the source is created, since createRequest dereferences envelope;
     * returns this for chaining.
     */
    public ValidationReporter withEnvelope(RegistrationDataset data) {
        envelope = data;
        retrying = false;
        return this;
    }

    private Completable createRequest() {
        // The retry flag goes to the API factory as well as choosing the URL.
        SoapApi api = deps.createSoapApi(envelope.getDefaultPolicy(), false, retrying, false);
        // The host setting zachranka.api.host (see ApiClientFactory.host) replaces the host the configuration names.
        String baseUrl = System.getProperty("zachranka.api.host", retrying ? envelope.getDefaultPolicy().getEndpoints().getSecureBaseUrl() : envelope.getDefaultPolicy().getEndpoints().getBaseUrl());
        // Base and path are joined with one slash, so a base ending in a slash or a path starting
        // with one gives a double slash.
        String url = baseUrl + "/" + envelope.getDefaultPolicy().getEndpoints().getPath();
        // The response passes the fallback transformer, then the validator's, and its value is
        // dropped so only completion or error remains.
        Completable completable = api.registerUser(RegistrationEnvelope.init(envelope), url)
                .compose(prefs.createFallbackTransformer())
                .compose(scheduler.createTransformer())
                .ignoreElement();

        // The retry registers no receiver, so it only ever follows a report seen during the first
        // request.
        if (retrying) {
            return completable;
        } else {
            return completable
                    // Listen for validation reports while the request is running
                    .doOnSubscribe(event -> onResult(event))
                    .doFinally(() -> unregisterReceiver());
        }
    }

    private CompletableSource fallbackOnError(Throwable error) {
        // Only one retry: the request returned here has no onErrorResumeNext, so its failure
        // reaches the subscriber.
        if (retrying) {
            return createRequest();
        } else {
            return Completable.error(error);
        }
    }

    /**
     * Registering at subscription means reports broadcast before the request starts are not seen.
     */
    private void onResult(Disposable event) {
        registerReceiver();
    }

    private void registerReceiver() {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(
                        // Register our receiver with the local broadcast manager
                        reportReceiver,
                        // To catch background event broadcasts with specific event types
                        new IntentFilter("com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT")
                );
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(reportReceiver);
    }

    /**
     * Used by the receiver's onReceive to flag the retry.
     */
    static void setRetrying(ValidationReporter reporter, boolean retrying) {
        reporter.retrying = retrying;
    }
}
