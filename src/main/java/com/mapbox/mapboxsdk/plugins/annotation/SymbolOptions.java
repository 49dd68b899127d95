package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Builder for a {@link Symbol}: where it stands, which style image it shows and how. Each value
 * set here becomes a feature property that the symbol layer reads, so one layer can draw symbols
 * that differ from each other.
 */
public class SymbolOptions {

    static final String PROPERTY_ICON_IMAGE = "icon-image";
    static final String PROPERTY_ICON_SIZE = "icon-size";
    static final String PROPERTY_ICON_OFFSET = "icon-offset";
    static final String PROPERTY_ICON_ANCHOR = "icon-anchor";
    static final String PROPERTY_SYMBOL_SORT_KEY = "symbol-sort-key";

    private Point geometry;
    private String iconImage;
    private Float iconSize;
    private Float[] iconOffset;
    private String iconAnchor;
    private Float symbolSortKey;
    private JsonElement data;

    /** Sets the position of the symbol. */
    public SymbolOptions withLatLng(LatLng latLng) {
        geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
        return this;
    }

    /** Sets the id of the style image the symbol shows. */
    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    /** Sets the icon scale, 1 being the image's own size. */
    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** Sets the icon offset in pixels, x then y. */
    public SymbolOptions withIconOffset(Float[] iconOffset) {
        this.iconOffset = iconOffset;
        return this;
    }

    /** Sets which part of the icon stands on the position ("center", "bottom", ...). */
    public SymbolOptions withIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
        return this;
    }

    /** Sets the sort key: symbols with a lower key are placed first. */
    public SymbolOptions withSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
        return this;
    }

    /** Sets app data that the symbol carries as "custom_data". */
    public SymbolOptions withData(@Nullable JsonElement data) {
        this.data = data;
        return this;
    }

    /** Returns the position set, or null. */
    @Nullable
    public LatLng getLatLng() {
        return geometry == null ? null : new LatLng(geometry.latitude(), geometry.longitude());
    }

    /**
     * Makes the symbol with the given id.
     *
     * @throws RuntimeException when no position was set
     */
    Symbol build(long id) {
        if (geometry == null) {
            throw new RuntimeException("geometry field is required");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(PROPERTY_ICON_IMAGE, iconImage);
        jsonObject.addProperty(PROPERTY_ICON_SIZE, iconSize);
        if (iconOffset != null) {
            JsonArray offset = new JsonArray();
            for (Float value : iconOffset) {
                offset.add(value);
            }
            jsonObject.add(PROPERTY_ICON_OFFSET, offset);
        }
        jsonObject.addProperty(PROPERTY_ICON_ANCHOR, iconAnchor);
        jsonObject.addProperty(PROPERTY_SYMBOL_SORT_KEY, symbolSortKey);
        Symbol symbol = new Symbol(id, jsonObject, geometry);
        symbol.setData(data);
        return symbol;
    }
}
