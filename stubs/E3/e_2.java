// Stand-in: minified name of com.google.firebase.perf.FirebasePerformance (not served): c = getInstance, e = newHttpMetric.
package E3;

import I3.g_2;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 c() { return INSTANCE; }

    public g_2 e(String url, String httpMethod) { return new g_2(url, httpMethod); }
}
