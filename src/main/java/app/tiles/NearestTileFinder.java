/*
 * Matches a position to nearby roads and builds short road labels. findNearest walks the polyline
 * of every road in a RoadArray in a local metric plane centred on centerLat and centerLon. For
 * each road it finds the closest point and adds a penalty when the closest segment's direction
 * differs from heading. It keeps the cheapest road in bestTile, bestTileCoords and bestCost, which
 * carry over from one call to the next. The search inputs live in fields, so centerLat, centerLon,
 * lonScale, heading and bestCost must hold the search's values before findNearest runs.
 * resolveName looks through cached tiles around a point for a named road and stores that road's
 * short name.
 */
package app.tiles;

import java.util.Iterator;
import java.util.List;

import app.core.MultiDelegate;
import app.geo.tiles.CenteredBounds;
import app.geo.tiles.ItemKey;
import app.geo.tiles.PackedLandmarks;
import app.geo.tiles.PrimitiveList;
import app.map.panel.RankingItemBinder;
import app.media.Road;
import app.media.RoadArray;
import app.net.transport.TaggedValue;
import app.route.tracking.SnapData;
import app.ui3.UiHelpers;
import app.util.BitmapPool;
import frequency.FrequencyPreferences;
import geo.FixedCoordinate;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;

public final class NearestTileFinder implements RoadMatcher {
    /**
     * Meters per degree of latitude, about 111.06 km; the y axis of the local plane uses it.
     */
    public static final double METERS_PER_DEGREE = 1000 * 111.0635883412729;
    public final TileSetResolver resolver;
    public final TileCacheStrategy source;
    public final RankingItemBinder projection;
    public float rotation;
    /**
     * Direction compared with each road's closest segment; NaN turns the direction penalty off.
     */
    public float heading;
    public double centerLat;
    public double centerLon;
    /**
     * Latitude and longitude, in that order, of the closest point on bestTile.
     */
    public final double[] bestTileCoords;
    public Road bestTile;
    /**
     * Latitude and longitude of the closest point on the road being scored; each road starts from
     * the previous road's values.
     */
    public final double[] tmpCoords;
    public final double[] tmpLonLat;
    /**
     * Direction vector (dx, dy), in meters, of the closest segment of the road being scored; the
     * heading penalty reads it.
     */
    public final double[] bestOffset;
    /**
     * Lowest cost found so far: squared distance in square meters plus the direction penalty.
     * findNearest only lowers it, and because the test is <= a later road wins a tie.
     */
    public double bestCost;
    /**
     * Scale for the x axis: turns a longitude difference from centerLon into the same meter unit
     * that METERS_PER_DEGREE gives for latitude.
     */
    public double lonScale;
    public final BitmapPool searchHelper;

    public NearestTileFinder(TileSetResolver tileSetResolver, TileCacheStrategy tileCacheStrategy, RankingItemBinder roadSegmentProjection) {
        this.resolver = tileSetResolver;
        this.source = tileCacheStrategy;
        this.projection = roadSegmentProjection;
        this.bestTileCoords = new double[2];
        this.tmpCoords = new double[2];
        this.tmpLonLat = new double[2];
        this.bestOffset = new double[2];
        this.searchHelper = new BitmapPool(resolver, source);
    }

    // Appends the road name up to its first comma.
    public static void appendShortName(Road road, StringBuilder sb) {
        // Example: "Main St, Springfield" appends "Main St"; an empty name appends nothing, and a
        // null name makes checkNotNull throw.
        String name = road.getName();
        Intrinsics.checkNotNull(name);
        if (name.length() > 0) {
            int commaIndex = kotlin.text.StringsKt.indexOf(name, ',', 0, false);
            if (commaIndex != -1) {
                String substring = name.substring(0, commaIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                sb.append(substring);
            } else {
                sb.append(name);
            }
        }
    }

    // Appends "[number] street", dropping a trailing slash from the number.
    public static void appendDescription(Road road, StringBuilder sb) {
        ItemKey itemKeyRef = road.roadRef;
        // The stored index is masked with 0xFFFF so it is read as an unsigned 16-bit position in
        // the road-number dictionary; a null entry makes the next check throw.
        String roadNumber = itemKeyRef.owner.roadNumbersDict[itemKeyRef.owner.roadNumbersIdxs[itemKeyRef.index] & 0xFFFF];
        Intrinsics.checkNotNull(roadNumber);
        // Example: number "12/" and street "Oak Road" give "[12] Oak Road"; an empty number gives
        // just the street, and a null or empty street gives just "[12]".
        if (kotlin.text.StringsKt.endsWith(roadNumber, "/", false)) {
            roadNumber = roadNumber.substring(0, roadNumber.length() - 1);
            Intrinsics.checkNotNullExpressionValue(roadNumber, "substring(...)");
        }
        boolean hasNumber = roadNumber.length() > 0;
        if (hasNumber) {
            sb.append('[');
            sb.append(roadNumber);
            sb.append(']');
        }
        ItemKey itemKeyRef2 = road.roadRef;
        String streetName = itemKeyRef2.owner.streetNamesDict[itemKeyRef2.owner.streetNamesIdxs[itemKeyRef2.index] & 0xFFFF];
        if (streetName != null && streetName.length() != 0) {
            if (hasNumber) {
                sb.append(' ');
            }
            sb.append(streetName);
        }
    }

    public final void findNearest(RoadArray roadArray) {
        int length = ((PrimitiveList[]) roadArray.source.roads.lines.second).length;
        for (int i = 0; i < length; i++) {
            Road road = roadArray.getRoad(i);
            double[] coords = this.tmpCoords;
            // Starting from the last result means a road with no usable segment leaves the
            // coordinates unchanged.
            double nearestLat = coords[0];
            double nearestLon = coords[1];
            ItemKey itemKeyRef = road.roadRef;
            TaggedValue taggedValue = itemKeyRef.owner.lines;
            // Each entry is an index into the tile's landmark array; consecutive points form the
            // road's segments.
            int[] values = ((PrimitiveList[]) taggedValue.second)[itemKeyRef.index].data;
            int pointCount = values.length;
            boolean first = true;
            double prevX = 0.0d;
            double prevY = 0.0d;
            double bestDistance = Double.POSITIVE_INFINITY;
            int pointIndex = 0;
            double[] offset = this.bestOffset;
            while (true) {
                if (pointIndex >= pointCount) {
                    break;
                }
                int landmarkIndex = values[pointIndex];
                Point2 latLon = ((PackedLandmarks) taggedValue.first).landmarks[landmarkIndex];
                double longitude = latLon.getLongitude();
                double latitude = latLon.getLatitude();
                double[] lonLat = this.tmpLonLat;
                lonLat[0] = longitude;
                lonLat[1] = latitude;
                double dLon = longitude - this.centerLon;
                double dLat = latitude - this.centerLat;
                // Skip roads whose first point is more than one degree away.
                if (first && 1.0 < (dLon * dLon) + (dLat * dLat)) {
                    // The test uses squared degrees with no longitude scaling. Breaking here
                    // leaves bestDistance infinite, so the road passes the final <= test only when
                    // bestCost is also infinite.
                    break;
                }
                // Local planar coordinates in meters relative to the center.
                double x = this.lonScale * dLon;
                double y = METERS_PER_DEGREE * dLat;
                if (first) {
                    first = false;
                } else {
                    double dx = x - prevX;
                    double dy = y - prevY;
                    // Project the center onto the segment, clamped to its ends.
                    if (FrequencyPreferences.isNonZero(dx) || FrequencyPreferences.isNonZero(dy)) {
                        // The center is the origin, so the projection fraction is -(P·d)/|d|²,
                        // clamped to 0..1 through dot and limit. Example: P=(-10,0), Q=(10,0)
                        // gives d=(20,0), dot 200 and limit 400, so the point moves halfway to
                        // (0,0). P=(5,3), Q=(15,3) gives dot 0, so the point stays at P.
                        double dot = Math.max(-((prevY * dy) + (prevX * dx)), 0.0d);
                        double limit = Math.max((dx * dx) + (dy * dy), dot);
                        prevX += FrequencyPreferences.safeMultiplyDivide(dx, dot, limit);
                        prevY += FrequencyPreferences.safeMultiplyDivide(dy, dot, limit);
                    }
                    // prevX and prevY now hold this segment's closest point to the center, so this
                    // is its squared distance in square meters; a zero-length segment measures to
                    // its start point.
                    double distance = (prevX * prevX) + (prevY * prevY);
                    if (distance <= bestDistance) {
                        // Inverts the scaling above to turn the closest point back into degrees.
                        nearestLon = prevX / this.lonScale + this.centerLon;
                        nearestLat = prevY / METERS_PER_DEGREE + this.centerLat;
                        offset[0] = dx;
                        offset[1] = dy;
                        bestDistance = distance;
                    }
                }
                pointIndex++;
                // The unprojected point becomes the start of the next segment.
                prevX = x;
                prevY = y;
            }
            coords[0] = nearestLat;
            coords[1] = nearestLon;
            double headingDelta = Double.isNaN(this.heading) ? Double.NaN : this.heading - UiHelpers.atan2(offset[0], offset[1]);
            // Penalize segments whose direction differs from the heading.
            if (!Double.isNaN(headingDelta)) {
                // The penalty peaks at 1 for a segment at right angles to the heading and falls to
                // 0.5 for one pointing the opposite way. Example: 90 degrees adds 45² = 2025, 180
                // degrees adds 0.25 × 2025 = 506.25, and 30 degrees adds 506.25 as well.
                double penalty = Math.cos(headingDelta) < 0.0d ? (3 - Math.cos(2 * headingDelta)) / 4 : Math.sin(headingDelta);
                bestDistance += penalty * penalty * 45 * 45;
            }
            // Comparing with the shared bestCost lets a road beat roads scored in earlier calls.
            if (bestDistance <= this.bestCost) {
                this.bestCost = bestDistance;
                double[] best = this.bestTileCoords;
                best[0] = coords[0];
                best[1] = coords[1];
                this.bestTile = road;
            }
        }
    }

    public final void resolveName(MultiDelegate multiDelegate, FixedCoordinate geoPoint, boolean alternateLevels) {
        BitmapPool helper = this.searchHelper;
        helper.getClass();
        CenteredBounds bounds = new CenteredBounds(geoPoint.getLatitude(), geoPoint.getLongitude());
        List levels = MapLevel.LEVELS;
        Road road = null;
        // Finds the first road with a non-empty name, level by level.
        for (Iterator levelIterator = (alternateLevels ? MapLevel.NON_BASE_LEVELS : MapLevel.LEVELS).iterator(); levelIterator.hasNext();) {
            MapLevel level = (MapLevel) levelIterator.next();
            // The source's loading flag is passed on as the tile variant.
            boolean loading = ((TileSourceHolder) (TileCacheStrategy) helper.source).loading.get();
            byte zoom = level.zoom;
            // Only tiles already in the memory cache come back, so nothing is fetched here, and
            // their HashSet order is not defined.
            Iterator tileIterator = ((TileSetResolver) helper.resolver).getTilesForZoom(bounds, loading, zoom).iterator();
            String name;
            // Stops at the first tile holding a road with a non-empty name, or leaves road null
            // once the level's tiles run out.
            do {
                if (!tileIterator.hasNext()) {
                    road = null;
                    break;
                }
                RoadArray roadArray = (RoadArray) tileIterator.next();
                int length = ((PrimitiveList[]) roadArray.source.roads.lines.second).length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        road = null;
                        break;
                    }
                    road = roadArray.getRoad(i);
                    String roadName = road.getName();
                    if (roadName != null && roadName.length() != 0) {
                        break;
                    }
                    i++;
                }
                if (road != null) {
                    name = road.getName();
                } else {
                    name = null;
                }
            } while (name == null || name.length() == 0);
            if (road != null) {
                break;
            }
        }
        // Only a match writes names. Slot 0 gets an empty string and slot 1 the name up to its
        // first comma; with no match the SnapData keeps its previous names.
        if (road != null) {
            String[] names = new String[2];
            names[0] = "";
            StringBuilder builder = new StringBuilder();
            appendShortName(road, builder);
            names[1] = builder.toString();
            ((SnapData) multiDelegate.primary).names = names;
        }
    }
}
