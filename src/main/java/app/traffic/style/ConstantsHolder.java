package app.traffic.style;

import com.mapbox.geojson.FeatureCollection;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Key built once, at class load, from an empty list.
 */
public abstract class ConstantsHolder {
    public static final String key;

    static {
        List empty = EmptyList.INSTANCE;
        // An empty GeoJSON feature collection, used to clear a source.
        String joined = FeatureCollection.fromFeatures(empty).toJson();
        key = joined;
    }
}
