package app.map;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.mapbox.mapboxsdk.geometry.LatLngQuad;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.ImageSource;
import com.mapbox.mapboxsdk.style.sources.Source;

/**
 * Image overlays on the map style, keyed by index. Uses the same source and layer ids as
 * SetOverlayAction / RemoveOverlayAction in MapPresenter2Actions.kt, so either side can replace or
 * remove an overlay the other one set.
 */
public final class MapOverlayImages {

    private MapOverlayImages() {
    }

    static String sourceId(int index) {
        return "overlay-image-" + index;
    }

    static String layerId(int index) {
        return "overlay-image-layer-" + index;
    }

    /**
     * Puts image on the map over the screen rectangle left, top, right, bottom (pixels), anchored to
     * the map positions under that rectangle now; an image already set under index is replaced.
     * Does nothing while the map has no style.
     */
    public static void set(MapboxMap map, int index, float left, float top, float right, float bottom, Bitmap image) {
        Style style = map.getStyle();
        if (style == null) {
            return;
        }
        Projection projection = map.getProjection();
        LatLngQuad quad = new LatLngQuad(
                projection.fromScreenLocation(new PointF(left, top)),
                projection.fromScreenLocation(new PointF(right, top)),
                projection.fromScreenLocation(new PointF(right, bottom)),
                projection.fromScreenLocation(new PointF(left, bottom)));
        Source source = style.getSource(sourceId(index));
        if (source instanceof ImageSource) {
            ImageSource imageSource = (ImageSource) source;
            imageSource.setCoordinates(quad);
            imageSource.setImage(image);
        } else {
            style.addSource(new ImageSource(sourceId(index), quad, image));
            style.addLayer(new RasterLayer(layerId(index), sourceId(index)));
        }
    }

    /** Removes the overlay image with this index from the map style, if it is there. */
    public static void remove(MapboxMap map, int index) {
        Style style = map.getStyle();
        if (style != null) {
            style.removeLayer(layerId(index));
            style.removeSource(sourceId(index));
        }
    }
}
