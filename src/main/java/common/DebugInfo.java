package common;

import android.os.Build;

/** One-line description of the device and OS, for debug log lines. */
public final class DebugInfo {
    private DebugInfo() {
    }

    /** For example "Google Pixel 7, Android 14 (API 34)". */
    public static String describe() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** Same as {@link #describe()}. */
    public static String text() {
        return describe();
    }
}
