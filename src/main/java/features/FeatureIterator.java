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
}
