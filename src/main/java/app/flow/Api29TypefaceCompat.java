/*
 * Builds Android typefaces from lists of font entries: each entry list is opened through a content
 * resolver and becomes one font family, the first family is the main one and the rest are
 * fallbacks. The chosen style comes from the font in the main family whose weight and slant are
 * closest to the requested style. The same class also works out progress along a route segment:
 * how far a point lies along it and the remaining times and distances to the later waypoints. It
 * also supplies fixed, empty results for the snapping and track interfaces it implements, and it
 * rebuilds a registrar's component list with a new factory for each named component.
 */
package app.flow;

import app.callbacks.RouteLike;
import app.poi2.GeoMath;
import app.map.snap.SnapResult;
import app.model.RoadData;
import app.navigation.SearchTextHandler;
import app.navigation3.WaypointsExtraData;
import app.route.ActiveRoute;
import app.route.DistanceTable;
import app.route.RouteModel;
import app.route5.WaypointItem;
import app.ui4.SnapProvider;
import classkey.ComponentInfo;
import fontinfo.FontEntry;
import providers.ResettableProvider;
import executors.ExecutorDispatcher;
import geo.Point2;
import tracks.Track;
import tracks.TrackFactory;
import tracks.TrackImpl;
import tracks.TrackListener;
import app.poi2.GeoMath;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import snapping.SnapSource;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public final class Api29TypefaceCompat implements SnapProvider, SnapSource, ResettableProvider, TrackFactory, SnapResult {
    public static volatile Api29TypefaceCompat instance;

    /**
     * Style bit 1 selects weight 700 over 400, and bit 2 selects slant 1 over 0. The first font is
     * the starting best, and only a strictly lower distance replaces it, so ties keep the earlier
     * font. For example, style 3 asks for 700 italic, and an upright 700 font (distance 2) beats
     * an italic 400 font (distance 3).
     */
    public static Font findBestFont(FontFamily fontFamily, int style) {
        FontStyle fs = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(fs, bestFont.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int score = styleDistance(fs, candidate.getStyle());
            if (score < bestScore) {
                bestScore = score;
                bestFont = candidate;
            }
        }
        return bestFont;
    }

    /**
     * Returns entry i of the route's eta table, or 0 once i reaches the definition size. This lets
     * callers ask for the index just past the last point.
     */
    public static int getWidthAt(int i, RouteLike routeLike) {
        RouteModel routeModel = (ActiveRoute) routeLike;
        if (i >= routeModel.definition.size()) {
            return 0;
        }
        RoadData preferredDirectionParams = routeModel.definition.roadData;
        // Throws a NullPointerException here if the route has no road data, before the table is
        // read.
        preferredDirectionParams.getClass();
        return preferredDirectionParams.eta[i];
    }

    /**
     * An entry whose descriptor is null, or whose open throws IOException, is skipped and the loop
     * moves on. Any other failure while building a font closes the descriptor and propagates out
     * of this method. The result is null when no font loaded at all.
     */
    public static FontFamily buildFontFamily(FontEntry[] fontEntryArr, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (FontEntry fontEntry : fontEntryArr) {
            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontEntry.uri, "r", null);
                if (pfd != null) {
                    try {
                        Font font = new Font.Builder(pfd)
                                .setWeight(fontEntry.weight)
                                .setSlant(fontEntry.italic ? 1 : 0)
                                .setTtcIndex(fontEntry.ttcIndex)
                                .build();

                        // The first font that loads seeds the builder, because a
                        // FontFamily.Builder must be created with a font; later fonts are added to
                        // it.
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    } catch (Throwable error) {
                        try {
                            pfd.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }
                // The descriptor is closed once the font has been built from it.
                if (pfd != null) {
                    pfd.close();
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    // Weight difference in steps of 100, plus a penalty of 2 when the slant differs.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // For example, 400 upright against 700 italic gives 300 / 100 = 3 for weight plus 2 for
        // slant, a distance of 5. Integer division drops partial steps, so 400 against 450 counts
        // as 0.
        int slantDistance;
        int weightDistance = Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100;
        if (fontStyle.getSlant() == fontStyle2.getSlant()) {
            slantDistance = 0;
        } else {
            slantDistance = 2;
        }
        return slantDistance + weightDistance;
    }

    /**
     * The segment runs from point i to point i+1. Its times are built from the eta table and its
     * distances from the cumulative distance table.
     */
    public static WaypointsExtraData createRouteSegment(RouteLike routeLike, int i, Point2 point) {
        int i2 = i + 1;
        ActiveRoute route = (ActiveRoute) routeLike;
        Point2 from = route.pointSource.getPoint(i);
        Point2 to = route.pointSource.getPoint(i2);
        double reportDistance = GeoMath.relativeDistance(from, to, point);
        // Relative position is the point's distance along the segment divided by the segment
        // length.
        double relativePosition = reportDistance / GeoMath.distanceKm(from, to);

        // Only values above 1.0 are capped, so a point beyond the segment end counts as exactly at
        // the end.
        double clampedPosition = relativePosition;
        if (clampedPosition > 1.0) {
            clampedPosition = 1.0;
        }
        int currentETA = getWidthAt(i, routeLike);
        int futureETA = getWidthAt(i2, routeLike);
        int waypointIndex = route.getCurrentWaypointIndex();
        // Holds only the waypoints from the current one onward.
        int[] remainingSegments = new int[route.waypointIndices.length - waypointIndex];
        System.arraycopy(route.waypointIndices, waypointIndex, remainingSegments, 0, remainingSegments.length);
        // Time already covered on this segment, rounded to the nearest unit. For example, with an
        // eta of 600 at i, 540 at i+1 and a position of 0.5, this is (60 * 0.5 + 0.5), which
        // truncates to 30.
        int until = (int) ((currentETA - futureETA) * clampedPosition + 0.5);
        int[] remainingTimes = new int[remainingSegments.length];
        double[] remainingDistances = new double[remainingSegments.length];
        ArrayList<IndexedValue> waypoints = new ArrayList<>();
        Integer num = route.declaration.userLocationIndex;
        // When the user-location index is unset, the listed waypoints start at 0.
        int startIndex = num != null ? num : 0;

        for (int cursor = 0; cursor < remainingSegments.length; cursor++) {
            // For example, with until 30, an eta of 540 at i+1 and an eta of 100 at the waypoint,
            // this gives 30 + 540 - 100 = 470.
            remainingTimes[cursor] = until + futureETA - getWidthAt(remainingSegments[cursor], routeLike);
            DistanceTable distanceTable = route.cumulativeDistances;
            // Adds the segment distance to the cumulative distance from i+1 to the waypoint.
            remainingDistances[cursor] = reportDistance + distanceTable.distanceAt(i2) - distanceTable.distanceAt(remainingSegments[cursor]);
        }

        WaypointItem[] waypointItemsArray = (WaypointItem[]) route.waypoints.toArray(new WaypointItem[0]);
        // Each waypoint keeps its original index, so the list stays aligned with the full waypoint
        // list even when it starts past 0.
        for (int cursor = startIndex; cursor < waypointItemsArray.length; cursor++) {
            waypoints.add(new IndexedValue(cursor, waypointItemsArray[cursor]));
        }
        return new WaypointsExtraData(i, i2, remainingDistances, remainingTimes, reportDistance, until, CollectionsKt.toList(waypoints));
    }

    @Override
    public float getBearing() {
        return 0.0f;
    }

    @Override
    public int getSegmentIndex() {
        return 0;
    }

    @Override
    public float getConfidence() {
        return 0.0f;
    }

    @Override
    public void register(TrackListener trackListener) {
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public Point2 getSnappedPoint() {
        return null;
    }

    /**
     * With no snapped point, the distance is the largest double, so any real candidate compares as
     * closer.
     */
    @Override
    public double getDistance() {
        return Double.MAX_VALUE;
    }

    /**
     * Each call creates a new dispatcher over its own new single-thread executor.
     */
    @Override
    public Object get() {
        return new ExecutorDispatcher(Executors.newSingleThreadExecutor(), 1);
    }

    @Override
    public RouteLike getRoute() {
        return null;
    }

    /**
     * The first entry list must yield a family, or the result is null. Later lists that yield
     * nothing are left out of the fallbacks. Any exception is logged and also gives null.
     */
    public Typeface createTypeface(Context context, List list, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily((FontEntry[]) list.get(0), resolver);
            if (fontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(fontFamily);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fontFamily2 = buildFontFamily((FontEntry[]) list.get(i), resolver);
                if (fontFamily2 != null) {
                    builder.addCustomFallback(fontFamily2);
                }
            }
            // The typeface takes the style of the best-matching font in the main family, not the
            // requested style itself.
            return builder.setStyle(findBestFont(fontFamily, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Track createTrack(int chunkSize, int readPastLastSize) {
        // Both size arguments are ignored.
        return new TrackImpl();
    }

    /**
     * Components keep their order. Those with a null name are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List list = new ArrayList();
        for (Component info : (List<Component>) (List) componentRegistrar.getComponents()) {
            String name = info.getName();
            if (name != null) {
                SearchTextHandler factory = new SearchTextHandler(10, name, info);
                // The copy keeps the interfaces, dependencies, type, instantiation and published
                // events; only the factory is the tracing one.
                info = info.withFactory(factory);
            }
            list.add(info);
        }
        return list;
    }
}
