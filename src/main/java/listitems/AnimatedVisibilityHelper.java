package listitems;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import savedlocations.SavedLocationType;

/**
 * Java entry points of the saved-point list row composables in {@code ListItemComposables.kt},
 * taking the app's composer wrapper: each draws the Kotlin composable of the same name with the
 * wrapped Compose composer.
 */
public final class AnimatedVisibilityHelper {

    private AnimatedVisibilityHelper() {
    }

    /** Draws {@link ListItemComposablesKt#PointDetails}. */
    public static void pointDetails(String name, String address, Modifier modifier, Painter icon, SavedLocationType type,
            Integer colorId, w0.o_2 composer, int changed) {
        ListItemComposablesKt.PointDetails(name, address, modifier, icon, type, colorId, composer.real, 0);
    }

    /** Draws {@link ListItemComposablesKt#TimeLeftLabel}. */
    public static void timeLeftLabel(String timeLeft, boolean calculating, w0.o_2 composer, int changed) {
        ListItemComposablesKt.TimeLeftLabel(timeLeft, calculating, composer.real, 0);
    }
}
