/*
 * Switches map style layers on and off for the map held in map: the layer with id "pois" is shown
 * or hidden through its visibility property, and every line layer whose id contains "traffic" is
 * made fully opaque or fully transparent. map must be assigned before either method is called,
 * since both throw UninitializedPropertyAccessException while it is null. poisVisible keeps the
 * last requested POI setting and starts as true.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import app.cleanup.MapCameraHolder;
import app.settings.prefs.PackagePreferenceStore;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PoiLayerController {

    public final PackagePreferenceStore host;
    public MapCameraHolder map;
    public boolean poisVisible;

    public PoiLayerController(PackagePreferenceStore host) {
        this.host = host;
        this.poisVisible = true;
    }

    public final void applyPoisVisibility(boolean visible) {
        MapCameraHolder map = this.map;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Style style = map.map.getStyle();
        Layer layer = null;
        if (style != null) {
            layer = style.getLayer("pois");
        }
        // The requested setting is recorded even when the style is not loaded or has no "pois"
        // layer, so poisVisible reflects the request rather than what the map currently shows.
        poisVisible = visible;
        if (layer != null) {
            if (visible) {
                layer.setProperties(PropertyFactory.visibility("visible"));
            } else {
                layer.setProperties(PropertyFactory.visibility("none"));
            }
        }
    }

    public final void applyTrafficOpacity(boolean visible) {
        MapCameraHolder map = this.map;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Style style = map.map.getStyle();
        if (style == null) {
            return;
        }
        Iterable layers = style.getLayers();
        Intrinsics.checkNotNullExpressionValue(layers, "getLayers(...)");
        ArrayList result = new ArrayList();
        for (Object element : layers) {
            Layer layer = (Layer) element;
            String id = layer.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            // The match is a case-sensitive substring search, so "road-traffic" matches but
            // "Traffic" does not.
            if (kotlin.text.StringsKt.contains(id, "traffic", false)) {
                result.add(element);
            }
        }
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            Layer next = (Layer) iterator.next();
            // Matching layers of any other type keep their properties; only a LineLayer gets
            // line-opacity, 1.0 when visible and 0.0 otherwise.
            if (next instanceof LineLayer) {
                float opacity = 1.0f;
                if (!visible) {
                    opacity = 0.0f;
                }
                PropertyValue propertyValue = new PropertyValue("line-opacity", opacity);
                ((LineLayer) next).setProperties(propertyValue);
            }
        }
    }
}
