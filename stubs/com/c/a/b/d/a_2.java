// Stand-in: minified name of com.nostra13.universalimageloader.core.download.BaseImageDownloader (Universal Image Loader).
package com.c.a.b.d;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    protected final Context context;
    protected final int connectTimeout;
    protected final int readTimeout;

    public a_2(Context context, int connectTimeout, int readTimeout) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /** getStream: opens an http(s) URL with the timeouts, else a content/file URI. */
    public InputStream a(String imageUri) throws IOException {
        if (imageUri.startsWith("http://") || imageUri.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(imageUri).openConnection();
            c.setConnectTimeout(connectTimeout);
            c.setReadTimeout(readTimeout);
            return c.getInputStream();
        }
        return context.getContentResolver().openInputStream(android.net.Uri.parse(imageUri));
    }
}
