/*
 * Runnable that appends the values of the leading routes entries to a caller-supplied list and
 * joins them into one string. It then queues a GeoJsonUpdateTask for the tertiary layer on the
 * GuidanceController under the given request id.
 */
package app.traffic.style;

import app.guidance.GuidanceController;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import collections.ScopeHelper;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

public final class RouteUpdateTask implements Runnable {
    public final FloatingIconHost origin;
    public final GuidanceController mapController;
    public final ArrayList items;
    public final int index;
    public final ArrayList routes;
    public final UUID requestId;
    public final LayerSet layers;

    public RouteUpdateTask(int index, ArrayList items, ArrayList routes, FloatingIconHost origin, GuidanceController mapController, UUID requestId, LayerSet layers) {
        this.index = index;
        this.items = items;
        this.routes = routes;
        this.origin = origin;
        this.mapController = mapController;
        this.requestId = requestId;
        this.layers = layers;
    }

    @Override
    public final void run() {
        // items is the caller's list and is changed in place, so running the task twice appends
        // the values again.
        ArrayList items = this.items;
        int count = this.index;
        // The index is inclusive: index 2 appends the values of routes 0, 1 and 2, a negative
        // index appends nothing, and routes must hold at least index + 1 entries.
        if (count >= 0) {
            ArrayList routes = this.routes;
            int i = 0;
            while (true) {
                items.add(((FloatingIconHost) routes.get(i)).value);
                if (i == count) {
                    break;
                }
                i++;
            }
        }
        String json = ScopeHelper.joinToString(items);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        FloatingIconHost defaultSettings = MapDefaults.defaultState;
        FloatingIconHost origin = this.origin;
        // This only logs whether the origin equals the shared default, along with its code; it
        // does not change the update.
        DebugLog.log("PRH hSLSA, e:" + Intrinsics.areEqual(origin, defaultSettings) + ", i: " + origin.code);
        // Mode 1 makes the update target the tertiary layer's source.
        GeoJsonUpdateTask task = new GeoJsonUpdateTask(layers, json, 1);
        GuidanceController.enqueueTask(this.mapController, this.requestId, task);
    }
}
