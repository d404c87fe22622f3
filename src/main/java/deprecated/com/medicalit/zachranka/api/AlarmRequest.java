/*
 * Posts a prepared HTTP body to a path on the server named by a system property, through one
 * shared async client. With no server set, the handler's failure callback runs at once and no
 * request is made.
 */
package deprecated.com.medicalit.zachranka.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.HttpEntity;

/**
 * V1 client of the app's server: posts a ready request body to a path under the server set in the
 * system property zachranka.api.host (the stand-in server's URL); without it the request fails.
 */
public final class AlarmRequest {

    /**
     * One shared client for every call, kept statically for the process.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    private AlarmRequest() {
    }

    public static void send(Context context, String path, HttpEntity entity, AsyncHttpResponseHandler handler) {
        String host = System.getProperty("zachranka.api.host");
        if (host == null || host.isEmpty()) {
            // The failure callback runs synchronously on the caller's thread, with status 0 and no
            // headers or body.
            handler.onFailure(0, null, null, new IllegalStateException("no server set (zachranka.api.host)"));
            return;
        }
        // The content type is read from the entity's own header; null when the entity carries
        // none.
        String contentType = entity.getContentType() != null ? entity.getContentType().getValue() : null;
        // Trailing slashes are stripped before joining, so host "server//" and path "alarm" give
        // "server/alarm".
        client.post(context, host.replaceAll("/+$", "") + "/" + path, entity, contentType, handler);
    }
}
