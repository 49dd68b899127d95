package ji;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Foundation's scrolling helpers under the names the minified code calls them by.
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * {@code rememberScrollState(initial)}: a scroll state kept across recompositions; bit 0 of
     * {@code defaults} leaves the initial position at 0.
     */
    public static ScrollState F0(int initial, int defaults, runtime.Composer composer) {
        return ScrollKt.rememberScrollState((defaults & 0x1) != 0 ? 0 : initial, composer.real, 0, 0);
    }

    /**
     * {@code Modifier.verticalScroll(state)}: the content scrolls vertically with {@code state}. The
     * defaults bits 1-3 (enabled, fling behaviour, reversed) are Compose's: enabled, the default
     * fling, not reversed.
     */
    public static Modifier M0(Modifier modifier, ScrollState state, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
