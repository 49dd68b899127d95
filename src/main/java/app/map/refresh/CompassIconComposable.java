/*
 * Draws the compass image, rotated by a fixed angle, as the content of the compass icon button.
 */
package app.map.refresh;

import kotlin.Unit;

import runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.RotateKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CompassIconComposable implements Function2 {
    public final ImageVector icon;
    public final float rotation;

    public CompassIconComposable(ImageVector icon, float f) {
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
        ImageVector icon = this.icon;
        // A null icon draws nothing but still completes the group. The rotation is in degrees, as
        // Modifier.rotate takes them, and the image is labelled Compass for accessibility.
        if (icon != null) {
            ImageKt.Image(icon, "Compass", RotateKt.rotate(Modifier.Companion, rotation), null, null, 0.0f, null, composer.real, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
