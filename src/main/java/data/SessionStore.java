// Sends a reported AED (poi/create/aed of the extended API, multipart: the photo and the AED as JSON) with the user's token.
package data;

import android.graphics.Bitmap;

import api.ApiClientFactory;

import app.config.ConfigurativeDefaults;
import app.di.AuthManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import datasets.PoiAedDataset;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Sends a dataset through an API client built on each call from the current configuration and the
 * token that AuthManager supplies; submit is the only entry point.
 */
public class SessionStore {

    private final ApiClientFactory api;
    private final AuthManager authManager;
    /**
     * Passing PoiAedDataset.class to toJson makes Gson use the registered serializer, so that
     * serializer alone shapes the "aed" part.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(PoiAedDataset.class, PoiAedDataset.serializer).create();

    public SessionStore(ApiClientFactory api, AuthManager authManager) {
        this.api = api;
        this.authManager = authManager;
    }

    /** Completes when the server accepted the report; a failed call or a non-2xx answer is an error. */
    public Completable submit(PoiAedDataset dataset) {
        // Both parts are built when submit is called, on the caller's thread, before anything
        // subscribes, so the JPEG compression in imagePart does not run on the io scheduler.
        MultipartBody.Part aed = MultipartBody.Part.createFormData("aed", gson.toJson(dataset, PoiAedDataset.class));
        MultipartBody.Part image = imagePart(dataset.getImage());
        // The token comes first, then the upload. A transport failure reaches the subscriber as
        // its own throwable, and an answer such as 404 or 500 becomes an HttpException carrying
        // the response.
        return authManager.getAuth()
                .flatMap(token -> api.createEmergencyApi(ConfigurativeDefaults.current, token).createAed(image, aed))
                .flatMapCompletable(result -> result.isError() ? Completable.error(result.error())
                        : result.response().isSuccessful() ? Completable.complete()
                        : Completable.error(new HttpException(result.response())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The photo as a JPEG part "image"; without a photo the part is empty. */
    static MultipartBody.Part imagePart(Bitmap photo) {
        if (photo == null) {
            // Without a photo the request still carries an "image" field, with an empty value and
            // no file name.
            return MultipartBody.Part.createFormData("image", "");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return MultipartBody.Part.createFormData("image", "image.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()));
    }
}
