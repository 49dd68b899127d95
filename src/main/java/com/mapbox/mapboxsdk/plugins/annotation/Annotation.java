package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;

/**
 * One shape drawn by an {@link AnnotationManager}: an id, a geometry and the per-feature properties
 * that the manager's layer reads. Extra data set by the app travels in the feature as "custom_data",
 * where tap handling finds it again through queryRenderedFeatures.
 *
 * @param <G> the geometry type of the annotation
 */
public abstract class Annotation<G extends Geometry> {

    static final String ID_KEY = "id";
    static final String CUSTOM_DATA = "custom_data";

    protected final JsonObject jsonObject;
    protected G geometry;
    private final long id;

    protected Annotation(long id, JsonObject jsonObject, G geometry) {
        this.id = id;
        this.jsonObject = jsonObject;
        this.geometry = geometry;
        this.jsonObject.addProperty(ID_KEY, id);
    }

    /** Returns the id the manager gave this annotation. */
    public long getId() {
        return id;
    }

    /** Returns the geometry the annotation is drawn at. */
    public G getGeometry() {
        return geometry;
    }

    /** Attaches app data to the annotation; it is written into the feature as "custom_data". */
    public void setData(@Nullable JsonElement data) {
        if (data == null) {
            jsonObject.remove(CUSTOM_DATA);
        } else {
            jsonObject.add(CUSTOM_DATA, data);
        }
    }

    /** Returns the app data set on this annotation, or null. */
    @Nullable
    public JsonElement getData() {
        return jsonObject.get(CUSTOM_DATA);
    }

    /** Builds the GeoJSON feature that the manager puts into its source. */
    Feature getFeature() {
        return Feature.fromGeometry(geometry, jsonObject);
    }
}
