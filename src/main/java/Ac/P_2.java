package Ac;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose resource helper in the compiled form the app's composables call it: {@code E} is
 * {@code painterResource(id)}, the drawable resource (vector or bitmap) as a painter, loaded
 * through the composition's resources.
 */
public final class P_2 {

    private P_2() {
    }

    /** The painter for drawable resource {@code id}, read in the current composition. */
    public static Painter E(int id, Object composer) {
        androidx.compose.runtime.Composer real = composer instanceof runtime.Composer
                ? ((runtime.Composer) composer).real : (androidx.compose.runtime.Composer) composer;
        return PainterResources_androidKt.painterResource(id, real, 0);
    }
}
