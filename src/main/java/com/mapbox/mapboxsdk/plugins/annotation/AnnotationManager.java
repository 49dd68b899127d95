package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.LongSparseArray;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.IMapShell;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a set of annotations on the map: one GeoJSON source holding a feature per annotation and
 * one layer drawing them. Creating or deleting annotations rewrites the source. When the map
 * shell reports a newly loaded style, the source and layer are added to it again.
 *
 * @param <T> the annotation type
 * @param <S> the options type annotations are built from
 */
public abstract class AnnotationManager<T extends Annotation, S> {

    private static long managerCount;

    protected final MapboxMap mapboxMap;
    protected final IMapShell mapShell;
    protected final LongSparseArray<T> annotations = new LongSparseArray<>();
    protected final GeoJsonSource geoJsonSource;
    protected final Layer layer;
    private final IDraggableAnnotationController draggableAnnotationController;
    private final String belowLayerId;
    private final IMapShell.OnDidFinishLoadingStyleListener styleLoadedListener;
    private Style style;
    private long currentId;

    @UiThread
    protected AnnotationManager(@Nullable IDraggableAnnotationController draggableAnnotationController,
                                IMapShell mapShell, MapboxMap mapboxMap, Style style,
                                @Nullable String belowLayerId) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        this.draggableAnnotationController = draggableAnnotationController != null
            ? draggableAnnotationController : new EmptyDraggableAnnotationController();
        this.mapShell = mapShell;
        this.mapboxMap = mapboxMap;
        this.style = style;
        this.belowLayerId = belowLayerId;
        long number = nextManagerNumber();
        this.geoJsonSource = new GeoJsonSource(sourceIdPrefix() + number);
        this.layer = createLayer(layerIdPrefix() + number, geoJsonSource.getId());
        addToStyle(style);
        this.styleLoadedListener = () -> mapboxMap.getStyle(loadedStyle -> {
            this.style = loadedStyle;
            addToStyle(loadedStyle);
            updateSource();
        });
        mapShell.addOnDidFinishLoadingStyleListener(styleLoadedListener);
        this.draggableAnnotationController.addAnnotationManager(this);
    }

    private static synchronized long nextManagerNumber() {
        return managerCount++;
    }

    /** Prefix of the source id; a running number follows it. */
    protected abstract String sourceIdPrefix();

    /** Prefix of the layer id; a running number follows it. */
    protected abstract String layerIdPrefix();

    /** Makes the layer that draws the annotations from the given source. */
    protected abstract Layer createLayer(String layerId, String sourceId);

    /** Builds one annotation from its options. */
    protected abstract T build(long id, S options);

    private void addToStyle(Style style) {
        if (style.getSource(geoJsonSource.getId()) == null) {
            style.addSource(geoJsonSource);
        }
        if (style.getLayer(layer.getId()) == null) {
            if (belowLayerId != null) {
                style.addLayerBelow(layer, belowLayerId);
            } else {
                style.addLayer(layer);
            }
        }
    }

    /** Returns the id of the layer drawing the annotations. */
    public String getLayerId() {
        return layer.getId();
    }

    /** Returns the annotations shown, by id. */
    public LongSparseArray<T> getAnnotations() {
        return annotations;
    }

    /** Creates one annotation and shows it. */
    @UiThread
    public T create(S options) {
        T annotation = build(currentId++, options);
        annotations.put(annotation.getId(), annotation);
        updateSource();
        return annotation;
    }

    /** Creates an annotation for each of the options and shows them all with one source update. */
    @UiThread
    public List<T> create(List<S> optionsList) {
        List<T> created = new ArrayList<>();
        for (S options : optionsList) {
            T annotation = build(currentId++, options);
            annotations.put(annotation.getId(), annotation);
            created.add(annotation);
        }
        updateSource();
        return created;
    }

    /** Removes one annotation from the map. */
    @UiThread
    public void delete(T annotation) {
        annotations.remove(annotation.getId());
        updateSource();
    }

    /** Removes every annotation of this manager from the map. */
    @UiThread
    public void deleteAll() {
        annotations.clear();
        updateSource();
    }

    /** Takes the layer and source off the map and stops listening for style loads. */
    @UiThread
    public void onDestroy() {
        mapShell.removeOnDidFinishLoadingStyleListener(styleLoadedListener);
        draggableAnnotationController.removeAnnotationManager(this);
        if (style != null && style.isFullyLoaded()) {
            style.removeLayer(layer);
            style.removeSource(geoJsonSource);
        }
    }

    /** Same as {@link #onDestroy()}. */
    @UiThread
    public void dispose() {
        onDestroy();
    }

    /** Writes all annotations into the source, one feature each. */
    @UiThread
    public void updateSource() {
        if (style == null || !style.isFullyLoaded()) {
            return;
        }
        List<Feature> features = new ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            features.add(annotations.valueAt(i).getFeature());
        }
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));
        draggableAnnotationController.onSourceUpdated();
    }
}
