package com.mapbox.mapboxsdk.plugins.annotation;

import static com.mapbox.mapboxsdk.style.expressions.Expression.coalesce;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

/**
 * Shows {@link Symbol}s, icons at points, in a symbol layer of its own. Image, size, offset,
 * anchor and sort key are read per symbol from the feature properties that
 * {@link SymbolOptions} writes; overlap and placement apply to the whole layer.
 */
public class SymbolManager extends AnnotationManager<Symbol, SymbolOptions> {

    private static final String SOURCE_ID_PREFIX = "mapbox-android-symbol-source-";
    private static final String LAYER_ID_PREFIX = "mapbox-android-symbol-layer-";

    /**
     * Adds a new symbol layer to the style, below the layer with the given id, or on top when it is
     * null.
     *
     * @param draggableAnnotationController drag handling, or null for none
     */
    @UiThread
    public SymbolManager(@Nullable IDraggableAnnotationController draggableAnnotationController,
                         IMapShell mapShell, MapboxMap mapboxMap, Style style,
                         @Nullable String belowLayerId) {
        super(draggableAnnotationController, mapShell, mapboxMap, style, belowLayerId);
    }

    @Override
    protected String sourceIdPrefix() {
        return SOURCE_ID_PREFIX;
    }

    @Override
    protected String layerIdPrefix() {
        return LAYER_ID_PREFIX;
    }

    @Override
    protected Layer createLayer(String layerId, String sourceId) {
        SymbolLayer symbolLayer = new SymbolLayer(layerId, sourceId);
        symbolLayer.setProperties(
            PropertyFactory.iconImage(get(SymbolOptions.PROPERTY_ICON_IMAGE)),
            PropertyFactory.iconSize(coalesce(get(SymbolOptions.PROPERTY_ICON_SIZE), literal(1.0f))),
            PropertyFactory.iconOffset(coalesce(get(SymbolOptions.PROPERTY_ICON_OFFSET),
                literal(new Float[] {0.0f, 0.0f}))),
            PropertyFactory.iconAnchor(coalesce(get(SymbolOptions.PROPERTY_ICON_ANCHOR), literal("center"))),
            PropertyFactory.symbolSortKey(coalesce(get(SymbolOptions.PROPERTY_SYMBOL_SORT_KEY), literal(0.0f)))
        );
        return symbolLayer;
    }

    @Override
    protected Symbol build(long id, SymbolOptions options) {
        return options.build(id);
    }

    /** Lets icons of this layer overlap other symbols. */
    public void setIconAllowOverlap(Boolean value) {
        layer.setProperties(PropertyFactory.iconAllowOverlap(value));
    }

    /** Lets other symbols be placed over icons of this layer. */
    public void setIconIgnorePlacement(Boolean value) {
        layer.setProperties(PropertyFactory.iconIgnorePlacement(value));
    }
}
