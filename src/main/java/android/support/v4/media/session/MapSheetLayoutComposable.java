package android.support.v4.media.session;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.map.navigation.MapSheetLayouts;
import app.map.navigation.SheetController;

import kotlin.jvm.functions.Function2;

/** Java entry points of the map sheet layout composable ({@link MapSheetLayouts}). */
public final class MapSheetLayoutComposable {

    private MapSheetLayoutComposable() {
    }

    /**
     * Runs {@link MapSheetLayouts#SheetLayout} on the Compose composer the app composer wraps:
     * {@code first} is the sheet header, {@code second} the sheet body, {@code third} the content
     * under the sheet; {@code changed} is the caller's change mask.
     */
    @SuppressWarnings("unchecked")
    public static void show(Modifier modifier, SheetController controller, boolean expanded, boolean draggable,
            float peekHeight, ComposableLambda first, ComposableLambda second, ComposableLambda third,
            runtime.Composer composer, int changed) {
        MapSheetLayouts.SheetLayout(modifier, controller, expanded, draggable, peekHeight, (Function2) first,
                (Function2) second, (Function2) third, composer.real, changed);
    }

    /** {@code value} limited to the range [min, max]. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
