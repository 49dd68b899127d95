/*
 * Runnable that writes a GeoJSON string into one layer's GeoJsonSource: mode 0 targets the primary
 * layer, any other mode the tertiary one. Both payloads must be GeoJsonSource instances, or the
 * cast fails.
 */
package app.traffic.style;

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public final class GeoJsonUpdateTask implements Runnable {
    public final int mode;
    public final LayerSet layers;
    public final String json;

    public GeoJsonUpdateTask(LayerSet layers, String json, int mode) {
        this.mode = mode;
        this.layers = layers;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((GeoJsonSource) this.layers.primaryLayer.payload).setGeoJson(this.json);
                return;
            default:
                ((GeoJsonSource) this.layers.tertiaryLayer.payload).setGeoJson(this.json);
        }
    }
}
