package app.calendar.jobs;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Material3's {@code Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content)} under the name the minified code calls it by ({@link material.PlainSurfaces}).
 * A set bit i of {@code defaults} leaves argument i at Surface's default.
 */
public final class H2_2 {
    private H2_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, kotlin.jvm.functions.Function2 content, runtime.Composer composer,
            int changed, int defaults) {
        material.PlainSurfaces.plainSurface(
                (defaults & 0x1) != 0 ? null : modifier,
                (defaults & 0x2) != 0 ? null : shape,
                (defaults & 0x4) != 0 ? 0L : color,
                (defaults & 0x8) != 0 ? 0L : contentColor,
                (defaults & 0x10) != 0 ? 0.0f : tonalElevation,
                (defaults & 0x20) != 0 ? 0.0f : shadowElevation,
                (defaults & 0x40) != 0 ? null : border,
                content, composer.real, 0);
    }
}
