// Stand-in: minified name of com.google.firebase.perf.metrics.HttpMetric (Firebase Performance, not served): a = setHttpResponseCode, b = start, c = stop.
package I3;

import android.util.Log;

public class g_2 {
    private final String url;
    private final String method;
    private int responseCode;
    private long startNanos, durationNanos;

    public g_2(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public void a(int responseCode) { this.responseCode = responseCode; }

    public void b() { startNanos = System.nanoTime(); }

    /**
     * Only writes the method, URL, response code and duration to the debug log, unlike Firebase's
     * HttpMetric, which records and uploads the trace.
     */
    public void c() {
        if (startNanos == 0) return;
        durationNanos = System.nanoTime() - startNanos;
        Log.d("FirebasePerformance", method + " " + url + " -> " + responseCode + " in " + durationNanos / 1000000 + " ms");
    }

    public long getDurationNanos() { return durationNanos; }
}
