package com.welrira.common.objects;

/**
 * How the floating icon shown over other apps looks: minimised (the small icon) or full (the big
 * one). The setting stores the code; the code one past the last mode (the number of modes) means
 * the icon is off.
 */
public enum FloatingIconMode {
    MINIMISED(0),
    FULL(1);

    /** The value stored in the settings and sent to the server. */
    public final int code;

    FloatingIconMode(int code) {
        this.code = code;
    }

    /** Whether the stored {@code code} shows the icon; one past the last mode means it is off. */
    public static boolean isVisibleMode(int code) {
        return code >= 0 && code < values().length;
    }
}
