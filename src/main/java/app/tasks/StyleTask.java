package app.tasks;

import app.cleanup.MapCameraHolder;
import app.route.map.LayerUpdateTask;
import app.route.map.RouteMapHandler;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Hands a newly attached map and its loaded style to the route layer's executor: the camera holder
 * becomes the handler's style holder (the map-destroyed step clears it), then the route JSON that
 * was waiting is drawn on it (LayerUpdateTask kind 1). The style is kept for callers that read it.
 */
public final class StyleTask implements Runnable {
    public final RouteMapHandler handler;
    public final MapCameraHolder holder;
    public final Style style;
    public final int kind;

    public StyleTask(RouteMapHandler handler, MapCameraHolder holder, Style style, int kind) {
        this.handler = handler;
        this.holder = holder;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.styleHolder = holder;
        new LayerUpdateTask(handler, 1).run();
    }
}
