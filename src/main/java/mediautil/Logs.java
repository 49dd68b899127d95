package mediautil;

import android.util.Log;

/**
 * Warning log of the media parsing code.
 */
public final class Logs {
    private Logs() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
