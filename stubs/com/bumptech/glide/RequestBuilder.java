// Stand-in for com.bumptech.glide.RequestBuilder (Glide): fetches the model on a background thread and decodes it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    static final int TAG_KEY = 0x7f0f0f0f;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private int placeholder;
    private RequestListener<T> listener;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) { this.model = model; return this; }

    public RequestBuilder<T> placeholder(int resourceId) { placeholder = resourceId; return this; }

    public RequestBuilder<T> listener(RequestListener<T> listener) { this.listener = listener; return this; }

    /**
     * Unlike Glide, no transformation is picked from the view's scale type, and an earlier load
     * into the same view is not cancelled; only its result is dropped, by the token check.
     */
    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        Object token = new Object();
        view.setTag(TAG_KEY, token);
        start(new Target<T>() {
            @Override public void onLoadStarted(Drawable placeholder) {}
            @Override public void onLoadFailed(Drawable errorDrawable) {}
            @Override public void onLoadCleared(Drawable placeholder) {}
            @Override public void onResourceReady(T resource, com.bumptech.glide.request.transition.Transition<? super T> transition) {
                if (view.getTag(TAG_KEY) != token) return;
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }
        });
    }

    public <Y extends Target<T>> Y into(Y target) {
        start(target);
        return target;
    }

    @SuppressWarnings("unchecked")
    private void start(Target<T> target) {
        Handler main = new Handler(Looper.getMainLooper());
        target.onLoadStarted(null);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                // Decodes at full size every time, with no memory or disk cache, while Glide
                // caches and downsamples to the target size.
                bitmap = decode();
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Exception cause = error;
            main.post(() -> {
                if (result == null) {
                    GlideException e = new GlideException("Failed to load resource", cause);
                    if (listener == null || !listener.onLoadFailed(e, model, target, true)) target.onLoadFailed(null);
                    return;
                }
                T resource = (T) (asBitmap ? result : new BitmapDrawable(context.getResources(), result));
                // Always reports REMOTE, even for a resource id or a Bitmap model; Glide reports
                // the real source, such as a memory or disk cache.
                if (listener == null || !listener.onResourceReady(resource, model, target, DataSource.REMOTE, true)) {
                    target.onResourceReady(resource, null);
                }
            });
        });
    }

    private Bitmap decode() throws Exception {
        if (model instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        if (model instanceof Bitmap) return (Bitmap) model;
        if (model == null) return null;
        String url = model.toString();
        Uri uri = Uri.parse(url);
        try (InputStream in = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme())
                ? new URL(url).openStream() : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
