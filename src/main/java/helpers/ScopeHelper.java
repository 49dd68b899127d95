package helpers;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text-size helpers for composables written in Java.
 */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** {@code sp} scale-independent pixels as a packed TextUnit (Compose's {@code sp.sp}). */
    public static long spToTextUnit(int sp) {
        return TextUnitKt.getSp(sp);
    }
}
