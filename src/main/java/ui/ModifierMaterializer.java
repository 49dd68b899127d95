package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import runtime.Composer;

/**
 * Turns a modifier into the one a layout node takes: composed modifiers are composed at the
 * current position and the composition locals they read are bound.
 */
public final class ModifierMaterializer {

    private ModifierMaterializer() {
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }

    /** Same as {@link #materialize}. */
    public static Modifier resolve(Modifier modifier, Composer composer) {
        return materialize(modifier, composer);
    }

    /** {@code modifier} drawn at the z-layer {@code zIndex} among its siblings (Modifier.zIndex). */
    public static Modifier withLayer(Modifier modifier, float zIndex) {
        return androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
