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

    /** A loading indicator filling {@code modifier}'s bounds, shown while a panel animates in. */
    public static void renderAnimatedVisibility(Modifier modifier, w0.o_2 composer, int changed) {
        app.compose.ModifierOnlyComposables.animatedLoading(modifier, composer.real, changed);
    }


    /** The drawable {@code iconRes} as an icon, highlighted when {@code selected} ({@link MapCardViews#SelectableIcon}). */
    public static void selectableIcon(int iconRes, int changed, w0.o_2 composer, boolean selected) {
        MapCardViews.SelectableIcon(iconRes, selected, composer.real, 0);
    }

    /**
     * A card with {@code label} and a progress bar at {@code weight} (0..1); {@code iconRes} (0 for
     * none) before the label ({@link MapCardViews#ProgressCard}).
     */
    public static void progressCard(Modifier modifier, float weight, String label, int iconRes, boolean expanded,
            w0.o_2 composer, int changed) {
        MapCardViews.ProgressCard(modifier == null ? Modifier.Companion : modifier, weight, label, iconRes, expanded,
                composer.real, 0);
    }

    /**
     * The width (in dp) held by a measured-size state, as the offer layout stores it after
     * measuring; 0 before the first measurement (no value yet).
     */
    public static float measureWidth(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        if (value instanceof androidx.compose.ui.unit.Dp) {
            return ((androidx.compose.ui.unit.Dp) value).getValue();
        }
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    /** The header of a map card: {@code icon} before {@code title} ({@link MapCardViews#CardHeader}). */
    public static void cardHeader(androidx.compose.ui.graphics.painter.Painter icon, String title, w0.o_2 composer,
            int changed) {
        MapCardViews.CardHeader(icon, title, composer.real, 0);
    }
}
