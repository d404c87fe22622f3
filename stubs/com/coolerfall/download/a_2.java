// Stand-in: minified name of com.coolerfall.download.DownloadManager (android-http-download-manager, not served): fetches each request to a temp file on a thread pool; a_3 is its Builder.
package com.coolerfall.download;

import android.os.Handler;
import android.os.Looper;

import U0.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 {
    private final ExecutorService executor;
    private final int retryTime;
    private final AtomicInteger ids = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());

    a_2(a_3 builder) {
        executor = Executors.newFixedThreadPool(Math.max(1, builder.threadPoolSize), r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        retryTime = Math.max(0, builder.retryTime);
    }

    /** add: queues the request and returns its id. */
    public int a(j_2 request) {
        int id = ids.incrementAndGet();
        executor.execute(() -> run(id, request));
        return id;
    }

    private void run(int id, j_2 request) {
        U0.a_2 cb = request.callback;
        int status = 0;
        String error = null;
        for (int attempt = 0; attempt <= retryTime; attempt++) {
            if (attempt > 0 && cb != null) main.post(() -> cb.e(id));
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(request.url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(20000);
                status = c.getResponseCode();
                if (status / 100 != 2) { error = "HTTP " + status; continue; }
                long total = c.getContentLengthLong();
                if (cb != null) main.post(() -> cb.b(id, total));
                // Bytes always go to a new temp file, whose path goes to the success callback,
                // whereas the library writes the request's destination file.
                File out = File.createTempFile("download", ".tmp");
                long written = 0;
                try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                        written += n;
                        final long w = written;
                        if (cb != null) main.post(() -> cb.c(id, w, total));
                    }
                }
                if (cb != null) main.post(() -> cb.d(id, out.getAbsolutePath()));
                return;
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            } finally {
                if (c != null) c.disconnect();
            }
        }
        final int code = status;
        final String message = error;
        if (cb != null) main.post(() -> cb.a(id, code, message));
    }

    public static final class a_3 {
        int threadPoolSize = 3;
        int retryTime = 1;

        /** threadPoolSize. */
        public a_3 i(int size) { threadPoolSize = size; return this; }

        /** retryTime. */
        public a_3 h(int times) { retryTime = times; return this; }

        /** build. */
        public a_2 a() { return new a_2(this); }
    }
}
