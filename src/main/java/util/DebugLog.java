package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.core.POIWebViewActivity;

import app.geo.tiles.LatLngBounds2;

import geo.FixedCoordinate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * Helpers of the map screens: short lines to the shared release log, lazy service lookups,
 * rounding, the tile codes that cover an area, and opening a page in the in-app web view.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String message) {
        debug.DebugLog.debug(message);
    }

    public static void log(String message) {
        debug.DebugLog.log(message);
    }

    /** A value made by the initializer on first use, guarded as the mode says. */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A value made by the initializer on first use, guarded by a lock (the synchronized mode). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Rounds half up to the nearest int; NaN is refused. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Codes (as in {@link app.geo.tiles.TileId}) of every tile of the level that meets the area:
     * the upper 16 bits carry the first coordinate, the lower 16 bits the second, both aligned
     * to the tile size of the level.
     */
    public static int[] tileIndicesIn(LatLngBounds2 bbox, byte level) {
        FixedCoordinate min = FixedCoordinate.from(bbox.corner1);
        FixedCoordinate max = FixedCoordinate.from(bbox.corner2);
        long step = 1L << (32 - level);
        long mask = ~(step - 1);
        long firstStart = min.fixedLatitude & mask;
        long secondStart = min.fixedLongitude & mask;
        int firstCount = (int) ((max.fixedLatitude - firstStart) / step) + 1;
        int secondCount = (int) ((max.fixedLongitude - secondStart) / step) + 1;
        int[] codes = new int[firstCount * secondCount];
        int i = 0;
        for (int a = 0; a < firstCount; a++) {
            int first = (int) (firstStart + a * step);
            for (int b = 0; b < secondCount; b++) {
                int second = (int) (secondStart + b * step);
                codes[i++] = (first & 0xFFFF0000) | ((second >>> 16) & 0xFFFF);
            }
        }
        return codes;
    }

    /**
     * Codes of every tile of the level that meets the bounds, as {@link #tileIndicesIn}: the X
     * range of the bounds is taken as latitude and the Y range as longitude.
     */
    public static int[] tileIdsAround(bounds.Bounds area, byte level) {
        LatLngBounds2 bbox = new LatLngBounds2(new FixedCoordinate(area.getMinX(), area.getMinY()),
                new FixedCoordinate(area.getMaxX(), area.getMaxY()));
        return tileIndicesIn(bbox, level);
    }

    /** Opens the address in the in-app web view, with the string resource as the toolbar title. */
    public static void openWebPage(Context context, int titleRes, String url) {
        Intent intent = new Intent(context, POIWebViewActivity.class);
        intent.putExtra("webview_toolbar_title", context.getString(titleRes));
        intent.putExtra("extra.url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A round map button (see MapButtons.kt MapButton): the icon resource turned by rotation
     * degrees, onClick on a tap, in the given packed colours (0 = theme colours). The other
     * floats, the extra argument and the change masks are the compiled defaults and are not used.
     */
    public static void mapButton(int iconRes, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            float elevation, float rotation, long containerColor, long contentColor, float size, float padding, Object extra,
            runtime.Composer composer, int changed, int defaults) {
        MapButtonsKt.MapButton(iconRes, onClick, modifier, rotation, containerColor, contentColor, composer.real, 0);
    }
}
