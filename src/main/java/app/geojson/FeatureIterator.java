package app.geojson;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Walks the positions of a GeoJSON feature as map coordinates.
 */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /**
     * Hands the feature's positions to the action as lists of LatLng: one list for a point or a
     * multi-point, one per line or polygon ring, and the same again for each member of a geometry
     * collection. A feature without geometry hands nothing. Altitudes are kept when present.
     */
    public static void forEachPosition(Feature feature, Function1 action) {
        forEachPosition(feature.geometry(), action);
    }

    private static void forEachPosition(Geometry geometry, Function1 action) {
        if (geometry == null) {
            return;
        }
        if (geometry instanceof Point) {
            action.invoke(toLatLngs(Collections.singletonList((Point) geometry)));
        } else if (geometry instanceof MultiPoint) {
            action.invoke(toLatLngs(((MultiPoint) geometry).coordinates()));
        } else if (geometry instanceof LineString) {
            action.invoke(toLatLngs(((LineString) geometry).coordinates()));
        } else if (geometry instanceof MultiLineString) {
            for (List<Point> line : ((MultiLineString) geometry).coordinates()) {
                action.invoke(toLatLngs(line));
            }
        } else if (geometry instanceof Polygon) {
            for (List<Point> ring : ((Polygon) geometry).coordinates()) {
                action.invoke(toLatLngs(ring));
            }
        } else if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) {
                for (List<Point> ring : polygon) {
                    action.invoke(toLatLngs(ring));
                }
            }
        } else if (geometry instanceof GeometryCollection) {
            for (Geometry member : ((GeometryCollection) geometry).geometries()) {
                forEachPosition(member, action);
            }
        }
    }

    private static List<LatLng> toLatLngs(List<Point> points) {
        ArrayList<LatLng> result = new ArrayList<>(points.size());
        for (Point point : points) {
            result.add(point.hasAltitude()
                    ? new LatLng(point.latitude(), point.longitude(), point.altitude())
                    : new LatLng(point.latitude(), point.longitude()));
        }
        return result;
    }
}
