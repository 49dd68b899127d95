package modifiers;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Scrolling modifiers with Compose's default arguments. */
public final class ScrollModifiers {

    private ScrollModifiers() {
    }

    /**
     * {@code Modifier.verticalScroll(state)}: the default-argument mask is accepted for the
     * minified call sites; scrolling is enabled, with the default fling and not reversed.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
