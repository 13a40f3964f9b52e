package app.device;

import android.util.Log;

/**
 * The SDK's log: debug lines only when debugEnabled (the DEBUG_MODE meta-data) is set.
 */
public class Logger {
    public static boolean debugEnabled = false;

    public static void debug(String tag, String message) {
        if (debugEnabled) Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) { warning(tag, message); }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void exception(String tag, String message, Throwable error) { error(tag, message, error); }
}
