package app.animation;

import androidx.compose.ui.Modifier;

import app.map.refresh.CompassControl;

/** Java entry to the compass button composable, for callers passing the app's composer. */
public final class AnimatedVisibilityHelper {
    private AnimatedVisibilityHelper() {
    }

    /**
     * Draws the compass button ({@link CompassButtonView#CompassButton}) for {@code control};
     * {@code defaults} bit 2 leaves the modifier at its default and bit 4 the size (in dp).
     */
    public static void applyState(CompassControl control, Modifier modifier, float size, runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0 || size == 0f) {
            size = 48f;
        }
        CompassButtonView.CompassButton(control, modifier, size, composer.real, 0);
    }
}
