/*
 * Hands route-change work to a background executor: on each route change it snapshots the last
 * results and submits a DispatchTask with the route's warnings and packed landmark points. Shared
 * state sits in atomic references, so the task thread and callers can swap each value whole.
 * Missing input or a rejected submission falls back to reset, which clears the last results and
 * the pending route.
 */
package app.route.tracking2;

import app.model.RouteWarning;
import app.model.VersionDigest;
import app.model.WarningEnvelope;
import app.model.WarningList;

import app.util.ContextTag;

import app.map.DispatchTask;

import app.geo.tiles.PackedLandmarks;

import app.route.ActiveRoute;

import app.route.listener.RouteListener;

import app.navigation3.NavInstruction;

import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class RouteRequestDispatcher implements RouteListener {

    public final ContextTag limiter;
    public final VersionDigest callbacks;
    public final WarningEnvelope emptyRoute;
    public final AtomicReference pendingRoute = new AtomicReference<>();
    public final AtomicReference currentRoute = new AtomicReference<>();
    public final AtomicReference lastResults = new AtomicReference<>();
    public final Handler mainHandler;
    public ExecutorService executor;
    /** Scratch arrays the snapping task (DispatchTask kind 8) reuses for every segment. */
    public final app.navigation.warnings.SnapWorkspace workspace = new app.navigation.warnings.SnapWorkspace();

    public RouteRequestDispatcher(Context context) {
        this.callbacks = new VersionDigest();
        this.emptyRoute = WarningEnvelope.fromWarnings(new WarningList(new RouteWarning[0]));
        // The current route starts as an envelope holding zero warnings, so it is not null before
        // the first result.
        this.currentRoute.set(this.emptyRoute);
        this.limiter = new ContextTag(13);
        // Bound to the main looper, so work posted through it runs on the UI thread.
        this.mainHandler = new Handler(context.getMainLooper());
        this.reset();
    }

    public final void reset() {
        this.lastResults.set(Collections.emptyMap());
        this.pendingRoute.set(null);
    }

    public final void requestRoute(ActiveRoute runtime, WarningEnvelope warnings) {
        if (runtime != null && warnings != null) {
            PackedLandmarks geoIndex = runtime.definition.points;
            // A new map built from the latest results, so the task works on its own copy and the
            // map held in lastResults is not changed through it.
            HashMap lastResultsLocal = new HashMap<>((Map) this.lastResults.get());
            try {
                executor.submit(new DispatchTask(this, warnings, geoIndex, lastResultsLocal, 8));
            }
            catch (RejectedExecutionException exception) {
                this.reset();
            }
        } else {
            this.reset();
        }
    }

    @Override
    public final void onRouteChanged(ActiveRoute runtime, NavInstruction event) {
        this.requestRoute(runtime, runtime.trafficInfo);
    }

    @Override
    public final void onReset() {
        this.reset();
    }

}
