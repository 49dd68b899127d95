package features;

import androidx.compose.ui.res.StringResources_androidKt;

import app.geo.tiles.LatLngBounds2;
import geo.DoubleCoordinate;

/**
 * Resource look-ups for composables written against the short-named composer {@link w0.o_2}, and
 * the map's default area.
 */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /** The string resource {@code id}, read through the real composer (Compose's stringResource). */
    public static String stringResource(int id, w0.o_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    /**
     * The area the map shows when there is no known location: Poland, the app's home market
     * (south-west corner 49.00 N 14.12 E, north-east corner 54.84 N 24.15 E). A new copy each call.
     */
    public static LatLngBounds2 getDefaultBounds() {
        return new LatLngBounds2(new DoubleCoordinate(49.00, 14.12), new DoubleCoordinate(54.84, 24.15));
    }

    /**
     * The result a request marker yields for a selector (the Koin modules bind two of them, with
     * selectors 15 and 7). GUESS: the selector only tells the holders apart; each call makes a new
     * holder, the module's single keeps it.
     */
    public static Resolved resolve(app.net.api.RequestMarker marker, int selector) {
        return new Resolved(marker, selector, new results.ResultHolder());
    }

    /** What {@link #resolve} gives back: the marker and selector asked for, and the result in {@link #value}. */
    public static final class Resolved {
        public final app.net.api.RequestMarker marker;
        public final int selector;
        public final Object value;

        public Resolved(app.net.api.RequestMarker marker, int selector, Object value) {
            this.marker = marker;
            this.selector = selector;
            this.value = value;
        }
    }

    /** The text of string resource {@code resId} in the composition's resources. */
    public static String resolveText(int resId, runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer.real, 0);
    }
}
