package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers shared by the map screens' composables, called in their compiled form (with the
 * {@link Composer} passed explicitly). Only the helpers are here; the map screen composables of
 * this facade (MapScreen, MapCardSurface, LoadingOverlay, ...) are not written yet.
 */
public final class MapScreensKt {
    private MapScreensKt() {
    }

    /** Plain text as an {@link AnnotatedString}, for messages that take styled text. */
    public static AnnotatedString toAnnotatedString(String text) {
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    /** The current value of a boolean state flow; the calling composition follows its changes. */
    public static boolean collectAsBoolean(StateFlow<Boolean> state, Composer composer) {
        // Context argument left at its default (mask bit 1): the composition's own context.
        Boolean value = SnapshotStateKt.collectAsState(state, null, composer, 0, 1).getValue();
        return value != null && value;
    }

    /** The painter of a drawable resource. */
    public static Painter painterResource(int resId, Composer composer) {
        return PainterResources_androidKt.painterResource(resId, composer, 0);
    }

    /** Same as {@link #painterResource(int, Composer)}. */
    public static Painter drawableToPainter(int resId, Composer composer) {
        return painterResource(resId, composer);
    }

    /** Same as {@link #painterResource(int, Composer)}, for the app's composer. */
    public static Painter painterResource(int resId, runtime.Composer composer) {
        return painterResource(resId, composer.real);
    }

    /** Same as {@link #painterResource(int, Composer)}, for the app's composer. */
    public static Painter drawableToPainter(int resId, runtime.Composer composer) {
        return painterResource(resId, composer.real);
    }
}
