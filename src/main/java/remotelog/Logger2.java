package remotelog;

import android.util.Log;

/**
 * Logger of the billing flow: writes each message to the Android log at the level its method name
 * gives ("logError", "logWarning", anything else info).
 */
public class Logger2 {
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public Logger2() {
        this("Billing");
    }

    /** Logs {@code message} at the level named by {@code method}. */
    public void log(String message, String method) {
        if ("logError".equals(method)) {
            Log.e(tag, message);
        } else if ("logWarning".equals(method)) {
            Log.w(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
