package app.utils;

import collections.SpUnits;

/** Text sizes for the app's Java composables ({@link SpUnits}). */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** {@code value} sp as a packed TextUnit ({@link SpUnits#sp(int)}). */
    public static long sp(int value) {
        return SpUnits.sp(value);
    }
}
