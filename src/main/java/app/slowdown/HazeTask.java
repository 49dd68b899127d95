/*
 * Runs one of several unrelated jobs chosen by kind, casting target and argument per kind and
 * using visible as a flag. Kind 0 shows or fades the style layers matched by a BitmapLoader's
 * target. Kind 1 sets or clears the notification delegate and completes a TaskCompletionSource.
 * Kinds 2 and 3 register one RouteWarningTracker per warning id, and kind 4 requests the tiles
 * around a coordinate when that set changed. Kind 5 copies voice files; any other kind logs an
 * event and dispatches a flagged change.
 */
package app.slowdown;

import app.core2.VoiceManager;
import app.geo.DistanceKt;
import app.geo.GeoUtils;
import app.model.RouteWarning;
import app.model.SoundConfig;
import app.route.tracking2.OnlineRouteTracker;
import app.route.tracking2.OfflineRouteTracker;
import app.route.warning.RouteWarningTracker;
import app.tiles.MapLevel;
import app.tiles.MapLocationTracker;
import app.tiles.TileIdAndVariantFactory;
import app.tiles.TileLoader;
import app.tiles.TileRequestManager;
import app.util.BitmapLoader;

import kotlin.jvm.internal.Intrinsics;

import viewutil.ViewUtils;

import frequency.FrequencyPolicy;
import frequency.FrequencyRule;

import geo.FixedCoordinate;

import text.StringUtils;

import tasks.ApplicationPetrificator;

import app.analytics3.EventBus;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.timepicker.DispatchRunnable;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class HazeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean visible;
    public final Object argument;

    public HazeTask(Object target, Object argument, boolean visible, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.visible = visible;
    }

    /**
     * Same parameter types as the other constructor in a different order; both fill identical
     * fields.
     */
    public HazeTask(Object target, boolean visible, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object mapObject = this.target;
                Object loaderObject = this.argument;
                boolean show = this.visible;
                // A null map ends the task with no effect. So does a map whose style or layer list
                // is not yet available.
                MapboxMap map = (MapboxMap) mapObject;
                if (map != null) {
                    Style style = map.getStyle();
                    if (style != null) {
                        Iterable layers = style.getLayers();
                        if (layers != null) {
                            ArrayList<Layer> destination = new ArrayList<>();
                            for (Object layerObject : layers) {
                                Layer layer = (Layer) layerObject;
                                String id = layer.getId();
                                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                // Layers are selected by StringUtils.startsWith on their id
                                // against the loader's target string, with false as the third
                                // argument.
                                if (StringUtils.startsWith((String) id, (String) ((BitmapLoader) loaderObject).target, false)) {
                                    destination.add(layer);
                                }
                            }
                            // Visibility is only ever switched on here. Hiding works by dropping
                            // both opacities to 0 while the layer stays visible.
                            if (show) {
                                for (Layer visibleLayer : destination) {
                                    visibleLayer.setProperties(new PropertyValue("visibility", (Object) "visible"));
                                }
                            }
                            // Opacity is 1.0 when show is true and 0.0 otherwise, and it is
                            // applied to both text and icon.
                            float f = 0.0f;
                            if (show) {
                                f = 1.0f;
                            }
                            for (Layer fadedLayer : destination) {
                                fadedLayer.setProperties(new PropertyValue("text-opacity", (Object) Float.valueOf(f)), new PropertyValue("icon-opacity", (Object) Float.valueOf(f)));
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Context context = (Context) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                try {
                    // Work proceeds only when the calling uid equals the app's own uid. Otherwise
                    // it logs and returns, and the finally block still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // The initialized flag is written to preferences before the
                    // NotificationManager is touched.
                    SharedPreferences.Editor edit = ViewUtils.preferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager systemService = (NotificationManager) context.getSystemService(NotificationManager.class);
                    // When visible is true, the delegate is set. When it is false, the delegate is
                    // cleared only if it currently names that same package, so any other delegate
                    // is left in place.
                    if (this.visible) {
                        systemService.setNotificationDelegate("com.google.android.gms");
                    } else if ("com.google.android.gms".equals(systemService.getNotificationDelegate())) {
                        systemService.setNotificationDelegate(null);
                    }
                } finally {
                    // Runs on every exit path, including the uid mismatch and a thrown exception,
                    // so anyone waiting on the task is completed.
                    taskCompletionSource.trySetResult(null);
                }
                return;
            case 2:
                OnlineRouteTracker trackerStorage1 = (OnlineRouteTracker) this.target;
                RouteWarning warning = (RouteWarning) this.argument;
                long warningId = warning.id;
                HashMap trackers = trackerStorage1.pending;
                // A warning whose id is already tracked is left untouched, so a repeated warning
                // does not replace its tracker or its visible flag.
                if (((RouteWarningTracker) trackers.get(warningId)) == null) {
                    RouteWarningTracker routeWarningTracker = new RouteWarningTracker(warning, this.visible, new GeoUtils(new FrequencyPolicy(), new FrequencyRule(), new DistanceKt()));
                    trackers.put(warningId, routeWarningTracker);
                    // Each insert publishes a new unmodifiable copy of all trackers. Readers of
                    // lastRoutes hold that copy, not the live HashMap.
                    trackerStorage1.lastRoutes.set(Collections.unmodifiableCollection(new ArrayList(trackers.values())));
                    return;
                }
                return;
            case 3:
                OfflineRouteTracker trackerStorage2 = (OfflineRouteTracker) this.target;
                RouteWarning warning2 = (RouteWarning) this.argument;
                long warningId2 = warning2.id;
                HashMap trackers2 = trackerStorage2.pending;
                // Same as the online case, applied to the offline tracker's own map.
                if (((RouteWarningTracker) trackers2.get(warningId2)) == null) {
                    RouteWarningTracker routeWarningTracker2 = new RouteWarningTracker(warning2, this.visible, new GeoUtils(new FrequencyPolicy(), new FrequencyRule(), new DistanceKt()));
                    trackers2.put(warningId2, routeWarningTracker2);
                    trackerStorage2.lastRoutes.set(Collections.unmodifiableCollection(new ArrayList(trackers2.values())));
                    return;
                }
                return;
            case 4:
                TileLoader tileLoader = (TileLoader) target;
                // The level list holds only DEFAULT_LEVEL, so the loop runs once. The
                // LinkedHashSet drops repeated tiles and keeps their insertion order.
                MapLevel defaultLevel = MapLocationTracker.DEFAULT_LEVEL;
                ArrayList<MapLevel> levels = new ArrayList<>();
                levels.add(defaultLevel);
                AbstractCollection tiles = new LinkedHashSet();
                for (MapLevel level : levels) {
                    tiles.addAll(((TileIdAndVariantFactory) tileLoader.tileFactory).toTileIdAndVariants(tileLoader.listener.tilesAround((FixedCoordinate) this.argument, level.zoom), this.visible));
                }
                TileRequestManager tileCache = tileLoader.tileCache;
                // The set's hashCode stands in for its contents. activeCount is swapped to the new
                // hash, and a request goes out only when it differs from the previous hash, so two
                // tile sets with the same hash count as unchanged.
                int hashCode = tiles.hashCode();
                if (hashCode != tileCache.activeCount.getAndSet(hashCode)) {
                    tileCache.pendingTiles.set(tiles);
                    // pendingTiles is set before the runnable is submitted, so the dispatched work
                    // can read the new set.
                    tileCache.executor.submit(new DispatchRunnable(tileCache, 20));
                    return;
                }
                return;
            case 5:
                SoundConfig config = (SoundConfig) target;
                File file = (File) this.argument;
                try {
                    // A FileNotFoundException is logged with an empty message and swallowed; any
                    // other exception propagates out of run.
                    VoiceManager.copyFiles(config, file, this.visible);
                    return;
                } catch (FileNotFoundException e) {
                    VoiceManager.LOG.error("", e);
                    return;
                }
            default:
                // Posts a log event and writes the same message to the logger. It then passes the
                // argument list, false and visible to dispatchFlaggedChange.
                ApplicationPetrificator petrificator = (ApplicationPetrificator) this.target;
                LogCategory category = LogCategory.SYSTEM;
                String tag = ApplicationPetrificator.TAG;
                LegacyLogEvent event = new LegacyLogEvent(tag, category, "Been to long in background. Turning off gps and network");
                ((EventBus) petrificator.eventLogger).post(event);
                ApplicationPetrificator.LOGGER.info("Been to long in background. Turning off gps and network");
                ApplicationPetrificator.dispatchFlaggedChange((ArrayList) this.argument, false, this.visible);
                return;
        }
    }
}
