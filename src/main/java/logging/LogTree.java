// Tagged debug logging over android.util.Log, as the network logger uses it.
package logging;

import android.util.Log;

public final class LogTree {

    private final String tag;

    private LogTree(String tag) {
        this.tag = tag;
    }

    /**
     * Each call returns a new instance that cannot change, so one instance per tag can be kept and
     * reused.
     */
    public static LogTree tag(String tag) {
        return new LogTree(tag);
    }

    public void log(String message) {
        // Logs at debug level, with the tag given at creation for every message.
        Log.d(tag, message);
    }
}
