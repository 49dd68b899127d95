/*
 * A Runnable that performs one of five actions on a RouteMapHandler, chosen by kind. Kinds 0 and 2
 * clear the handler's pending JSON and style holder and cancel its work; kind 2 also stops
 * executor3 and destroys the handler. Kind 1 replays the pending JSON through updateRouteJson.
 * Kind 3 posts a kind 4 task to the shared EXECUTOR. Kind 4, like any value outside 0 to 3, shows
 * either the traffic or the plain route layers of the current style, based on the traffic-on-map
 * setting.
 */
package app.route.map;

import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.slowdown.ModelHolder;
import app.settings.prefs.SettingKey2;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.Strings;

public final class LayerUpdateTask implements Runnable {
    /**
     * Any value other than 0, 1, 2 or 3, negatives included, runs the layer refresh.
     */
    public final int kind;
    public final RouteMapHandler handler;

    public LayerUpdateTask(RouteMapHandler routeMapHandler, int kind) {
        this.kind = kind;
        this.handler = routeMapHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RouteMapHandler routeMapHandler = this.handler;
        switch (this.kind) {
            case 0: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("RH oMD");
                // With these cleared, a later kind 1 task finds nothing to replay, and a refresh
                // finds no map and returns early.
                routeMapHandler.pendingJson = null;
                routeMapHandler.styleHolder = null;
                routeMapHandler.cancelAll();
                return;
            }
            case 1: {
                String json = routeMapHandler.pendingJson;
                // Nothing is replayed when no JSON is pending, for example after a kind 0 or kind
                // 2 task cleared it.
                if (json != null) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RH oSR size cpy");
                    routeMapHandler.updateRouteJson(json);
                    return;
                }
                return;
            }
            case 2: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("RH dis");
                routeMapHandler.pendingJson = null;
                routeMapHandler.styleHolder = null;
                routeMapHandler.cancelAll();
                // shutdownNow interrupts the running worker and drops any queued task before
                // destroy is called.
                routeMapHandler.executor3.shutdownNow();
                routeMapHandler.destroy();
                return;
            }
            case 3:
                // Instead of running the refresh here, kind 3 posts it as a new kind 4 task to the
                // shared static EXECUTOR.
                RouteMapHandler.EXECUTOR.execute(new LayerUpdateTask(routeMapHandler, 4));
                return;
            default: {
                MapCameraHolder mapCameraHolder = routeMapHandler.styleHolder;
                // A missing holder or a map without a style leaves layers null, which the check
                // below handles like an empty list.
                Style style = mapCameraHolder == null ? null : mapCameraHolder.map.getStyle();
                List<Layer> layers = style == null ? null : style.getLayers();
                if (layers == null || layers.isEmpty()) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RH lR lrs null");
                    return;
                }
                ModelHolder modelHolder = routeMapHandler.settings;
                modelHolder.getClass();
                // Read once, so every layer in this pass uses the same value.
                boolean trafficOnMap = modelHolder.model.getBoolean(SettingKey2.SETTINGS_TRAFFIC_ON_MAP);
                ArrayList<Layer> trafficLayers = new ArrayList<>();
                for (Layer layer : layers) {
                    String id = layer.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // The two prefixes differ, so no layer lands in both lists. Layers matching
                    // neither prefix are never touched.
                    if (Strings.startsWith(id, "route-mt", false)) {
                        trafficLayers.add(layer);
                    }
                }
                ArrayList routeLayers = new ArrayList();
                for (Object obj : layers) {
                    String id = ((Layer) obj).getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    if (Strings.startsWith(id, "route-rt", false)) {
                        routeLayers.add(obj);
                    }
                }
                // Traffic layers are shown only when traffic on map is enabled, plain route layers only otherwise.
                for (Layer layer : trafficLayers) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RH lR mTL");
                    // Traffic on gives opacity 1 and sets visibility to visible. Traffic off gives
                    // opacity 0 and leaves visibility as it was.
                    PropertyValue<Float> opacity = new PropertyValue<>("line-opacity", Float.valueOf(trafficOnMap ? 1.0f : 0.0f));
                    layer.setProperties(opacity);
                    if (trafficOnMap) {
                        layer.setProperties(new PropertyValue<>("visibility", "visible"));
                    }
                }
                Iterator it = routeLayers.iterator();
                while (it.hasNext()) {
                    Layer layer = (Layer) it.next();
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RH lR rTL");
                    // Mirror image of the traffic loop: traffic off gives opacity 1 and makes the
                    // layer visible. Traffic on gives opacity 0 and leaves visibility alone.
                    PropertyValue<Float> opacity = new PropertyValue<>("line-opacity", Float.valueOf(trafficOnMap ? 0.0f : 1.0f));
                    layer.setProperties(opacity);
                    if (!trafficOnMap) {
                        layer.setProperties(new PropertyValue<>("visibility", "visible"));
                    }
                }
                return;
            }
        }
    }
}
