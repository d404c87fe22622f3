// Stand-in: minified name of com.nostra13.universalimageloader.core.ImageLoader (Universal Image Loader): a() getInstance, b() isInited, a(config) init, a(uri, view) displayImage.
package com.c.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
    private e_2 configuration;

    public static d_2 a() { return INSTANCE; }

    public synchronized boolean b() { return configuration != null; }

    public synchronized void a(e_2 configuration) {
        if (this.configuration == null) this.configuration = configuration;
    }

    public void a(String uri, ImageView view) {
        final e_2 config;
        synchronized (this) {
            config = configuration;
        }
        if (config == null) throw new IllegalStateException("ImageLoader must be init with configuration before using");
        // Overwrites the view's own tag, which Universal Image Loader leaves alone; each call also
        // downloads and decodes at full size, with no cache.
        view.setTag(uri);
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = config.downloader.a(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            final Bitmap result = bitmap;
            if (result != null) main.post(() -> { if (uri.equals(view.getTag())) view.setImageBitmap(result); });
        });
    }
}
