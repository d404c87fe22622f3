// Stand-in: minified name of a logging facade (Timber-style e(Throwable)) used by the code; logs through android.util.Log.
package Kb;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void e(Throwable t) { Log.e("Kb", t == null ? "" : String.valueOf(t.getMessage()), t); }
}
