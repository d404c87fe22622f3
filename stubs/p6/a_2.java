// Stand-in: minified name of the build flag the code hands to Retrofit.Builder.validateEagerly (true on debug builds).
package p6;

import android.os.Build;

public final class a_2 {
    private a_2() {}

    /** Whether this is a debug build, so Retrofit validates every API method when the client is created. */
    public static boolean a() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }
}
