// The app's log calls (errors of migrations and screens, warnings) over android.util.Log under one tag.
package logging;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Zachranka";

    private Logger() {
    }

    public static void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null". The throwable is passed as
        // well, so its stack trace is logged. A null error throws NullPointerException here.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void error(Throwable error) {
        // Only forwards to logError, so both log at error level.
        logError(error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void d(Throwable error) {
        // Same message and stack trace as logError, but at debug level.
        Log.d(TAG, String.valueOf(error.getMessage()), error);
    }
}
