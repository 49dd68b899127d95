package ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;

import runtime.Composer;

/** Modifier helpers for hand-written layouts. */
public final class Modifiers {
    private Modifiers() {
    }

    /** Tags the modifier with a layout id, so a custom layout can find the child by this key. */
    public static Modifier withKey(Modifier modifier, Object key) {
        return LayoutIdKt.layoutId(modifier, key);
    }

    /** Composes composed modifiers at the current position; see {@link ModifierMaterializer}. */
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ModifierMaterializer.materialize(modifier, composer);
    }
}
