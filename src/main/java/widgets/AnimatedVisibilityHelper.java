package widgets;

import androidx.compose.ui.Modifier;

import app.map.refresh.CompassControl;

/** The map's compass button for Java callers; the same as {@link app.animation.AnimatedVisibilityHelper#applyState}. */
public final class AnimatedVisibilityHelper {
    private AnimatedVisibilityHelper() {
    }

    /** Draws the compass button for {@code control} ({@code defaults}: bit 2 default modifier, bit 4 default size). */
    public static void compassButton(CompassControl control, Modifier modifier, float size, runtime.Composer composer, int changed, int defaults) {
        app.animation.AnimatedVisibilityHelper.applyState(control, modifier, size, composer, changed, defaults);
    }
}
