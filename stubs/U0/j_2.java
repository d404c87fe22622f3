// Stand-in: minified name of com.coolerfall.download.DownloadRequest (android-http-download-manager); a_2 is its Builder.
package U0;

public final class j_2 {
    public final String url;
    public final r_2 priority;
    public final U0.a_2 callback;

    j_2(a_2 builder) {
        url = builder.url;
        priority = builder.priority;
        callback = builder.callback;
    }

    public static final class a_2 {
        String url;
        r_2 priority = r_2.NORMAL;
        U0.a_2 callback;

        /** priority. */
        public a_2 i(r_2 priority) { this.priority = priority; return this; }

        /** url. */
        public a_2 k(String url) { this.url = url; return this; }

        /** downloadCallback. */
        public a_2 b(U0.a_2 callback) { this.callback = callback; return this; }

        /** build. */
        public j_2 a() {
            if (url == null) throw new IllegalArgumentException("url == null");
            return new j_2(this);
        }
    }
}
