// Stand-in: minified name of com.nostra13.universalimageloader.core.ImageLoaderConfiguration (Universal Image Loader); a_2 is its Builder.
package com.c.a.b;

import android.content.Context;

/**
 * Keeps only a context and a downloader, not the library's caches or thread pools.
 */
public final class e_2 {
    final Context context;
    final com.c.a.b.d.a_2 downloader;

    e_2(a_2 builder) {
        context = builder.context;
        downloader = builder.downloader != null ? builder.downloader : new com.c.a.b.d.a_2(builder.context, 5000, 20000);
    }

    public static class a_2 {
        final Context context;
        com.c.a.b.d.a_2 downloader;

        public a_2(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

        /** imageDownloader. */
        public a_2 a(com.c.a.b.d.a_2 downloader) { this.downloader = downloader; return this; }

        /** build. */
        public e_2 a() { return new e_2(this); }
    }
}
