package app.compose;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableBoolean;

import kotlinx.coroutines.flow.StateFlow;

/** Small steps the main map screen's Java composables share. */
public final class MainComponents {

    private MainComponents() {
    }

    /**
     * The current value of a boolean the screen follows: a {@code StateFlow<Boolean>} is collected
     * as composition state (the screen recomposes when it changes); an ObservableBoolean or a plain
     * Boolean is read as it is now. Null and anything else count as false.
     */
    @SuppressWarnings("unchecked")
    public static boolean collectAsBoolean(Object source, runtime.Composer composer) {
        if (source instanceof StateFlow) {
            Object value = SnapshotStateKt.collectAsState((StateFlow<Object>) source, null, composer.real, 0, 1).getValue();
            return Boolean.TRUE.equals(value);
        }
        if (source instanceof ObservableBoolean) {
            return ((ObservableBoolean) source).get();
        }
        return Boolean.TRUE.equals(source);
    }

    /** The modifier of the main screen's content over the map: see {@link MapScreensKt#withMapOverlayBarPadding}. */
    public static androidx.compose.ui.Modifier contentModifier(androidx.compose.ui.Modifier modifier, boolean interactive,
            runtime.Composer composer, int changed) {
        return MapScreensKt.withMapOverlayBarPadding(modifier, interactive, composer, changed);
    }

    /**
     * The GPS status banner over the map ({@link app.gps2.GpsStatusBanner}); bit 1 of
     * {@code defaults} = default (empty) modifier.
     */
    public static void StatusBanner(androidx.compose.ui.Modifier modifier, app.gps2.GpsBarState status,
            runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        app.gps2.GpsStatusBanner.render(modifier, status, composer.real, changed);
    }
}
