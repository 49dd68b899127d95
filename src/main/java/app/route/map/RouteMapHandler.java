package app.route.map;

import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.slowdown.ModelHolder;
import app.slowdown.SlowdownBase;

import builders.SettingsActionsHandler;

import debug.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Owns the route layers on the map: keeps the latest route JSON and the style holder, and
 * schedules layer refreshes.
 */
public final class RouteMapHandler extends CancellableExecutor implements FeedbackSender {
    /**
     * Shared main-thread executor for map work.
     */
    public static final MainThreadExecutor EXECUTOR = new MainThreadExecutor();
    public final ThreadPoolExecutor executor3;
    public String pendingJson;
    public final ModelHolder settings;
    public MapCameraHolder styleHolder;
    public final SlowdownBase throttle;
    public final SettingsActionsHandler routesGeoJsonBuilder;
    /** The builder the route feature JSON is made with (DispatchTask kind 10). */
    public final java.util.concurrent.atomic.AtomicReference featureBuilderHolder = new java.util.concurrent.atomic.AtomicReference(new RouteFeatureBuilder());
    /** The id of the newest route JSON request, read and written under {@link #lock}; results of older requests are dropped. */
    public java.util.UUID requestId;

    public RouteMapHandler(SettingsActionsHandler routesGeoJsonFeatureCollectionBuilder, ModelHolder modelHolder) {
        super(null);
        Intrinsics.checkNotNullParameter(routesGeoJsonFeatureCollectionBuilder, "routesGeoJsonFeatureCollectionBuilder");
        this.routesGeoJsonBuilder = routesGeoJsonFeatureCollectionBuilder;
        this.settings = modelHolder;
        // Single worker with one queued task; older pending work is dropped in favour of the newest.
        this.executor3 = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new ArrayBlockingQueue(1), new ThreadPoolExecutor.DiscardOldestPolicy());
        // Rate limiter built with 3; its meaning lies in SlowdownBase.
        this.throttle = new SlowdownBase(3);
    }

    /**
     * Stores the JSON so kind 1 can reapply it later, and queues a layer refresh before handing
     * the JSON to the main thread.
     */
    public final void updateRouteJson(String json) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RH sGJ");
        execute(new LayerUpdateTask(this, 3));
        this.pendingJson = json;
        com.facebook.login.widget.ResultDispatcher task = new com.facebook.login.widget.ResultDispatcher(this, json, 12);
        EXECUTOR.execute(task);
    }
}
