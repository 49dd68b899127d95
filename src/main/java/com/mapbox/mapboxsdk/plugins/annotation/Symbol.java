package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * An icon placed at one point of the map by a {@link SymbolManager}.
 */
public class Symbol extends Annotation<Point> {

    Symbol(long id, JsonObject jsonObject, Point geometry) {
        super(id, jsonObject, geometry);
    }

    /** Returns the position of the symbol. */
    public LatLng getLatLng() {
        return new LatLng(geometry.latitude(), geometry.longitude());
    }
}
