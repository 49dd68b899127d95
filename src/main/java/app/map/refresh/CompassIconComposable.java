package app.map.refresh;

import kotlin.Unit;

import runtime.Composer;

import kotlin.jvm.functions.Function2;

import images.IconViews;

import androidx.compose.ui.Modifier;

import vectors.VectorIcon;

/**
 * Draws the compass vector icon rotated by the given angle, filling the available space.
 */
public final class CompassIconComposable implements Function2 {
    public final VectorIcon icon;
    public final float rotation;

    public CompassIconComposable(VectorIcon icon, float f) {
        this.icon = icon;
        this.rotation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VectorIcon icon = this.icon;
        // A null icon draws nothing but still returns Unit, so the slot stays empty rather than
        // failing.
        if (icon != null) {
            IconViews.image(icon, "Compass", androidx.compose.ui.graphics.a_2.b(Modifier.Companion, 0.0f, 0.0f, 0.0f, 0.0f, rotation, null, false, 130815), composer, 248);
        }
        return Unit.INSTANCE;
    }
}
