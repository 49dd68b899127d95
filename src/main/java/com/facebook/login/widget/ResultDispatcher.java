/*
 * Runs one of many small deferred actions chosen by an integer kind, applying the stored target
 * and argument objects to login tooltips, route warning caches, media playback, map GeoJSON
 * sources, route haze rendering, guidance and asynchronous result holders. A caller builds the
 * object with a kind and two untyped objects, then hands it to an executor or handler, which calls
 * run(). run() casts both objects to the types its branch expects, so a mismatched pair fails with
 * ClassCastException only when the action runs. Apart from the three final fields nothing is kept
 * between runs, and results reach callers only through side effects or completed futures.
 */
package com.facebook.login.widget;

import app.model.RouteTextInfo;

import app.model.ContentHash;

import app.model.MessagePayload;

import app.route.warning.RouteWarningTracker;

import java.util.Iterator;

import collections.SegmentResult;

import app.util.MediaImpl;

import app.util.ViewHolder;

import sorting.HazeBuilder;

import concurrency.RunGuard;

import app.map.DispatchTask;

import media.ControllerHandle;

import player.DispatcherState;

import player.MediaPlayer2;

import player.PlaybackRequest;

import player.ControllerCallback;

import runtime.ResetTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.ArrayIteratorKt;

import geo.Point2;

import android.app.job.JobParameters;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.car.app.PendingCallback;

import routeutil.CarrierQualifiers;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.timepicker.DispatchRunnable;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import cache.ClusterCache;

import cache.ZoneCache;

import activity.BackCallback;

import activity.BackDispatcher;

import belvador.ui.TripBannerController;

import belvador.ui.BannerState;

import video.TextureHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import app.map.render.RouteHazesPreparer;

import app.map.render.BalloonMapPair;

import app.map.render.LabelCandidate;

import app.map.render.LabelVisibilityFilter;

import classkey.DeferredValue;

import classkey.ProviderHolder;

import app.traffic.style.ComponentRegistry;

import app.traffic.style.FloatingIconHost;

import app.traffic.style.MapDefaults;

import app.map2.LayerType;

import app.poi2.GeoMath;

import kotlinx.coroutines.CompletableDeferred;

import app.dialogs.Appender;

import app.support.IndexPair;

import inject.Result;

import app.guidance.GuidanceController;

import app.callbacks.RouteLike;

import app.speed.SnappedLocationData;

import app.route.ActiveRoute;

import app.route.RouteModel;

import app.route.CoordinateList;

import app.net.transport.TaggedValue;

import app.slowdown.HazeTask;

import app.slowdown.SegmentKey;

import app.dispatch2.MapInteractionHelper;

import app.route.map.RouteMapHandler;

import app.cleanup.MapCameraHolder;

import app.log.ReleaseLog;

import app.log.ReleaseLogHolder;

import debug.DebugLog;

import strings.StringUtils;

import account.sync.ImageLoaderBuilder;

import app.dispatch4.SpeedLimitController;

import app.search.view.SearchCallback;

import progress.ProgressTracker;

import androidx.media3.common.MediaItem;

import session.FamilyInformer;
import session.MediaSessionHost;

import session.MediaSessionToken;

import alternatives.RelativeMode;

import concurrent.executors.MainThreadExecutor;

import controller.ControllerBase;

import media.BuildVersion;

/**
 * Holds one action code and two untyped objects whose meaning depends entirely on kind; for some
 * kinds the roles swap, for example kind 12 reads the route map handler from argument and the JSON
 * text from target, while kind 13 reads the segment list from target and the handler from
 * argument.
 */
public final class ResultDispatcher implements Runnable {
    /**
     * Selects the branch in run(); kinds 0 to 28 have their own branches, and every other value,
     * including negative ones, falls to the final default that stores a map camera holder on a
     * SpeedLimitController.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchanged; no check is made that target and argument suit the given
     * kind.
     */
    public ResultDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes its parameters in a different order from the first constructor: the string becomes
     * target and the object becomes argument, so new ResultDispatcher(x, "s", 0) builds the same
     * action as new ResultDispatcher(0, "s", x).
     */
    public ResultDispatcher(Object argument, String str, int i) {
        this.kind = i;
        this.argument = argument;
        this.target = str;
    }

    /**
     * Dispatches on kind with an if chain for 0 to 9 and nested switches from 10 on; each branch
     * returns nothing and may throw whatever its casts or calls throw, since no branch except kind
     * 28 catches exceptions.
     */
    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 shows the login tooltip, with target as its text and argument as the
            // LoginButton it points at.
            LoginButtonToolTip.showToolTip((String) this.target, (LoginButton) this.argument);
        } else if (i == 1) {
            // Kinds 1 and 2 run the same pruning on two cache types: trackers far from the
            // argument point are dropped, then a fresh snapshot is published.
            ClusterCache clusterCache = (ClusterCache) this.target;
            // Removal goes through the iterator so entries can be deleted from the map's values
            // view while it is being walked without a ConcurrentModificationException.
            Iterator<RouteWarningTracker> iterator = clusterCache.entries.values().iterator();
            while (iterator.hasNext()) {
                RouteWarningTracker value = iterator.next();
                // A tracker is removed when GeoMath.distanceKm from its route location to the
                // argument point exceeds five times the value StringUtils.pick(1, ...) takes from
                // its cumulative distances; with a picked value of 2.0 the cutoff is 10.0, so a
                // distance of 12.5 removes the tracker and 9.0 keeps it.
                if (GeoMath.distanceKm(value.route.location, (Point2) this.argument) > ((Double) StringUtils.pick(1, value.cumulativeDistances)).doubleValue() * 5.0d) {
                    iterator.remove();
                }
            }
            // The remaining values are copied into a new ArrayList before being wrapped read-only,
            // so readers of the snapshot keep a fixed view even when the map is pruned again
            // later.
            clusterCache.snapshot.set(Collections.unmodifiableCollection(new ArrayList(clusterCache.entries.values())));
        } else if (i == 2) {
            ZoneCache zoneCache = (ZoneCache) this.target;
            Iterator<RouteWarningTracker> iterator2 = zoneCache.entries.values().iterator();
            while (iterator2.hasNext()) {
                RouteWarningTracker value2 = iterator2.next();
                // Same cutoff as kind 1: the distance must exceed five times the picked cumulative
                // distance for the tracker to go.
                if (GeoMath.distanceKm(value2.route.location, (Point2) this.argument) > ((Double) StringUtils.pick(1, value2.cumulativeDistances)).doubleValue() * 5.0d) {
                    iterator2.remove();
                }
            }
            // Publishes the pruned zone entries as a read-only copy, the same way as kind 1.
            zoneCache.snapshot.set(Collections.unmodifiableCollection(new ArrayList(zoneCache.entries.values())));
        } else if (i == 3) {
            // Kind 3 registers the argument back callback with the target BackDispatcher through
            // its access helper.
            BackDispatcher._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackCallback) this.argument);
        } else if (i == 4) {
            ControllerBase controllerBase = (ControllerBase) ((ViewHolder) this.target).owner;
            controllerBase.handle.getClass();
        } else if (i == 5) {
            MediaImpl mediaImpl = (MediaImpl) this.target;
            mediaImpl.getClass();
            int i2 = BuildVersion.SDK_INT;
            // Kind 5 reaches the player through the target's source, stores the argument
            // controller handle on it, then sends event 25 carrying a ControllerCallback wrapping
            // the same handle, so the field is already set when the event goes out.
            MediaPlayer2 mediaPlayer2 = ((DispatcherState) mediaImpl.source).player;
            ControllerHandle controllerHandle2 = (ControllerHandle) this.argument;
            mediaPlayer2.controller = controllerHandle2;
            mediaPlayer2.events.sendEvent(25, new ControllerCallback(controllerHandle2));
        } else if (i == 6) {
            MediaImpl mediaImpl2 = (MediaImpl) this.target;
            PlaybackRequest playbackRequest = (PlaybackRequest) this.argument;
            mediaImpl2.getClass();
            // acquires and releases the request's monitor
            synchronized (playbackRequest) {
            }
            // Kind 6 builds a session token for the session's current media item and sends event
            // 1020 with a FamilyInformer that carries both that token and the argument playback
            // request.
            DispatcherState dispatcherState = (DispatcherState) mediaImpl2.source;
            int i3 = BuildVersion.SDK_INT;
            MediaSessionHost mediaSessionHost = dispatcherState.player.session;
            MediaSessionToken createToken = mediaSessionHost.createToken((MediaItem) mediaSessionHost.source.item);
            mediaSessionHost.sendEvent(createToken, 1020, new FamilyInformer(createToken, playbackRequest));
        } else if (i == 7) {
            TripBannerController tripBannerController = (TripBannerController) this.target;
            // Kind 7 stores the new banner state first and then passes the same state to the
            // pending animation callback; when no callback is pending, only the state changes.
            tripBannerController.bannerState.set((BannerState) this.argument);
            SearchCallback searchCallback = tripBannerController.pendingAnimation;
            if (searchCallback != null) {
                searchCallback.invoke(this.argument);
            }
        } else if (i == 8) {
            // Kind 8 swaps the texture and surface held by the target for the argument texture and
            // a new Surface built from it.
            TextureHolder textureHolder = (TextureHolder) this.target;
            SurfaceTexture surfaceTexture = textureHolder.texture;
            Surface surface = textureHolder.surface;
            SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.argument;
            Surface surface2 = new Surface(surfaceTexture2);
            // The new pair is stored before listeners are told, so the holder never points at the
            // texture that is about to be released.
            textureHolder.texture = surfaceTexture2;
            textureHolder.surface = surface2;
            Iterator it = textureHolder.listeners.iterator();
            // Each listener's player is moved to the new surface before anything old is released.
            while (it.hasNext()) {
                ((DispatcherState) it.next()).player.setSurface(surface2);
            }
            // The old texture and surface are released only after every player has switched; on
            // the first swap both are still null and nothing is released.
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            if (surface != null) {
                surface.release();
            }
        } else if (i != 9) {
            switch (i) {
                case 10:
                    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                    int i4 = 0;
                    // Kind 10 tells the job scheduler service the argument job is done and passes
                    // false, so the job is not rescheduled.
                    jobInfoSchedulerService.jobFinished((JobParameters) this.argument, false);
                    break;
                case 11:
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.write("RH oMC");
                    ((RouteMapHandler) this.target).styleHolder = (MapCameraHolder) this.argument;
                    return;
                case 12:
                    // Kind 12 reads the handler from argument and the GeoJSON text from target,
                    // the reverse of the order kind 11 uses.
                    MapCameraHolder mapCameraHolder = ((RouteMapHandler) this.argument).styleHolder;
                    MapboxMap mapboxMap;
                    Style style;
                    GeoJsonSource geoJsonSource;
                    // The source is looked up only when holder, map and loaded style are all
                    // present; a null at any step leaves the source null.
                    if (mapCameraHolder != null && (mapboxMap = mapCameraHolder.map) != null && (style = mapboxMap.getStyle()) != null) {
                        LayerType layerKind = LayerType.WARNINGS;
                        // getSourceAs returns null when no source with this id is in the style,
                        // which is handled by the null checks below.
                        geoJsonSource = (GeoJsonSource) style.getSourceAs("welrira-route-client");
                    } else {
                        geoJsonSource = null;
                    }
                    // A missing source is only logged; the JSON text is then dropped rather than
                    // kept for later.
                    if (geoJsonSource == null) {
                        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                        DebugLog.write("RH sGJ sr null");
                    }
                    if (geoJsonSource != null) {
                        geoJsonSource.setGeoJson((String) this.target);
                        return;
                    }
                    return;
                case 13:
                    ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                    // Kind 13 builds a cache key from the list of segment keys in target by
                    // concatenating each segment's hashCode in list order; segments hashing to 12
                    // and 345 give the key "12345".
                    ArrayList arrayList = (ArrayList) this.target;
                    DebugLog.write("RH sR size: " + arrayList.size());
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        sb.append(((SegmentKey) it2.next()).segment.hashCode());
                    }
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    final RouteMapHandler routeMapHandler = (RouteMapHandler) this.argument;
                    // On a cache hit the stored JSON is applied directly on this thread and no
                    // background task is started.
                    String str = (String) ((Map) routeMapHandler.throttle.cache).get(sb2);
                    if (str != null) {
                        routeMapHandler.updateRouteJson(str);
                    } else {
                        UUID uuid = null;
                        // On a miss the handler's token is read under its lock and handed with the
                        // list and key to a DispatchTask of kind 10, which runs on executor3.
                        synchronized (routeMapHandler.lock) {
                            uuid = routeMapHandler.token;
                        }
                        routeMapHandler.executor3.execute(new DispatchTask(routeMapHandler, arrayList, uuid, sb2, 10));
                    }
                    return;
                case 14: {
                    // Kind 14 treats the mode of the first route in target as the selected route
                    // token; an empty list makes get(0) throw.
                    List<RouteModel> list = (List) this.target;
                    ContentHash contentHash = list.get(0).mode;
                    // hashMap will map each route's mode to its segment-to-tokens map, and
                    // hashMap2 maps each route's mode to its SegmentResult.
                    HashMap hashMap = new HashMap();
                    HashMap hashMap2 = new HashMap();
                    for (RouteModel routeModel : list) {
                        ContentHash contentHash2 = routeModel.mode;
                        Intrinsics.checkNotNullParameter(contentHash, "selectedRouteToken");
                        ContentHash contentHash3 = routeModel.mode;
                        TaggedValue taggedValue = routeModel.attributes;
                        ContentHash baseToken;
                        // The base token is the route's own mode when it carries attributes and
                        // otherwise the base route token from its definition.
                        if (taggedValue != null) {
                            baseToken = contentHash3;
                        } else {
                            baseToken = routeModel.definition.baseRouteToken;
                        }
                        ReleaseLog releaseLog4 = ReleaseLogHolder.releaseLog;
                        app.map.snap.RouteSnapper imageLoaderBuilder = routeModel.snapper;
                        int coordinateCount;
                        CoordinateList coordinateList;
                        // A missing snapper or coordinate list counts as zero coordinates, so the
                        // logged value is then -1.
                        if (imageLoaderBuilder != null && (coordinateList = (CoordinateList) imageLoaderBuilder.coordinates) != null) {
                            coordinateCount = coordinateList.size();
                        } else {
                            coordinateCount = 0;
                        }
                        DebugLog.write("RSSPH cSAMATRF " + (coordinateCount - 1));
                        SegmentResult segmentResult;
                        // One of four cases sets the ranges: the selected route itself, a route
                        // whose base is selected, a route that is neither its own base nor based
                        // on the selected one, and a route that is its own base.
                        if (Intrinsics.areEqual(contentHash3, contentHash)) {
                            DebugLog.write("RSSPH cSAMATRF 1");
                            // The selected route gets a single range covering all its coordinates;
                            // with 120 coordinates that is start 0 and end 119, and no other
                            // routes to compare against.
                            segmentResult = new SegmentResult(new int[]{0}, new int[]{((CoordinateList) imageLoaderBuilder.coordinates).size() - 1}, new RouteTextInfo[0]);
                        } else {
                            boolean baseIsSelected = Intrinsics.areEqual(baseToken, contentHash);
                            MessagePayload messagePayload = routeModel.alerts;
                            // When the base is the selected route the payload's own starts, ends
                            // and alternatives are used directly, which is the else branch below.
                            if (!baseIsSelected) {
                                if (!Intrinsics.areEqual(contentHash3, baseToken)) {
                                    DebugLog.write("RSSPH cSAMATRF 3");
                                    Intrinsics.checkNotNull(messagePayload);
                                    // This case looks up the selected route among the payload
                                    // alternatives, taking its split indices as starts and its
                                    // merge indices as ends; both stay null when the selected
                                    // route is absent.
                                    RouteTextInfo[] alternatives = (RouteTextInfo[]) messagePayload.alternatives;
                                    Iterator startIterator = ArrayIteratorKt.iterator(alternatives);
                                    int[] selectedStarts;
                                    while (true) {
                                        if (!startIterator.hasNext()) {
                                            selectedStarts = null;
                                            break;
                                        }
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) startIterator.next();
                                        if (Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            selectedStarts = routeTextInfo.splitLocationsIdxs;
                                            break;
                                        }
                                    }
                                    Iterator endIterator = ArrayIteratorKt.iterator(alternatives);
                                    int[] selectedEnds;
                                    while (true) {
                                        if (!endIterator.hasNext()) {
                                            selectedEnds = null;
                                            break;
                                        }
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) endIterator.next();
                                        if (Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            selectedEnds = routeTextInfo.mergeLocationsIdxs;
                                            break;
                                        }
                                    }
                                    ArrayList others = new ArrayList();
                                    String text = messagePayload.text;
                                    int[] payloadStarts = (int[]) messagePayload.starts;
                                    int[] payloadEnds = (int[]) messagePayload.ends;
                                    // The base route is added as a compared route built from the
                                    // payload text, starts and ends, followed by every alternative
                                    // except the selected one.
                                    others.add(new RouteTextInfo(baseToken, text, payloadStarts, payloadEnds));
                                    Iterator otherIterator = ArrayIteratorKt.iterator(alternatives);
                                    while (otherIterator.hasNext()) {
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) otherIterator.next();
                                        if (!Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            others.add(routeTextInfo);
                                        }
                                    }
                                    RouteTextInfo[] remaining = (RouteTextInfo[]) others.toArray(new RouteTextInfo[0]);
                                    segmentResult = new SegmentResult(selectedStarts, selectedEnds, remaining);
                                } else {
                                    DebugLog.write("RSSPH cSAMATRF 4");
                                    Intrinsics.checkNotNull(taggedValue);
                                    // A route that is its own base reads its alternatives from its
                                    // attributes, with the same lookup of the selected route's
                                    // split and merge indices.
                                    RouteTextInfo[] alternatives = (RouteTextInfo[]) taggedValue.alternatives;
                                    Iterator startIterator = ArrayIteratorKt.iterator(alternatives);
                                    int[] selectedStarts;
                                    while (true) {
                                        if (!startIterator.hasNext()) {
                                            selectedStarts = null;
                                            break;
                                        }
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) startIterator.next();
                                        if (Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            selectedStarts = routeTextInfo.splitLocationsIdxs;
                                            break;
                                        }
                                    }
                                    Iterator endIterator = ArrayIteratorKt.iterator(alternatives);
                                    int[] selectedEnds;
                                    while (true) {
                                        if (!endIterator.hasNext()) {
                                            selectedEnds = null;
                                            break;
                                        }
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) endIterator.next();
                                        if (Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            selectedEnds = routeTextInfo.mergeLocationsIdxs;
                                            break;
                                        }
                                    }
                                    // Unlike the previous case no base entry is added, since this
                                    // route is the base; only alternatives other than the selected
                                    // route are compared.
                                    ArrayList others = new ArrayList();
                                    Iterator otherIterator = ArrayIteratorKt.iterator(alternatives);
                                    while (otherIterator.hasNext()) {
                                        RouteTextInfo routeTextInfo = (RouteTextInfo) otherIterator.next();
                                        if (!Intrinsics.areEqual(routeTextInfo.routeToken, contentHash)) {
                                            others.add(routeTextInfo);
                                        }
                                    }
                                    RouteTextInfo[] remaining = (RouteTextInfo[]) others.toArray(new RouteTextInfo[0]);
                                    segmentResult = new SegmentResult(selectedStarts, selectedEnds, remaining);
                                }
                            } else {
                                DebugLog.write("RSSPH cSAMATRF 2");
                                Intrinsics.checkNotNull(messagePayload);
                                // Starts, ends and alternatives come straight from the payload
                                // without any lookup.
                                int[] payloadStarts = (int[]) messagePayload.starts;
                                int[] payloadEnds = (int[]) messagePayload.ends;
                                RouteTextInfo[] alternatives = (RouteTextInfo[]) messagePayload.alternatives;
                                segmentResult = new SegmentResult(payloadStarts, payloadEnds, alternatives);
                            }
                        }
                        ReleaseLog releaseLog7 = ReleaseLogHolder.releaseLog;
                        // Logs the ends as a joined string; ends [3, 7] give ", 3, 7", and a null
                        // array logs null.
                        Object second = segmentResult.second;
                        int[] secondValues = (int[]) second;
                        String resultText;
                        if (secondValues != null) {
                            int count = secondValues.length;
                            resultText = "";
                            for (int index = 0; index < count; index++) {
                                resultText = resultText + ", " + secondValues[index];
                            }
                        } else {
                            resultText = null;
                        }
                        DebugLog.write("RSSPH cSAMATRF result = " + resultText);
                        // Stored under the route's mode, which equals contentHash3 read above.
                        hashMap2.put(contentHash2, segmentResult);
                        Object first = segmentResult.first;
                        // Both arrays must be present here; a route whose case found no starts or
                        // ends makes these checks throw.
                        Intrinsics.checkNotNull(first);
                        int[] starts = (int[]) first;
                        Intrinsics.checkNotNull(second);
                        int[] ends = (int[]) second;
                        HashMap hashMap3 = new HashMap();
                        // Each index pairs starts[index] with ends[index], so ends must be at
                        // least as long as starts.
                        int rangeCount = starts.length;
                        for (int index = 0; index < rangeCount; index++) {
                            int rangeStart = starts[index];
                            int rangeEnd = ends[index];
                            // bounds collects the cut points inside this range, and
                            // overlapsByToken lists, for each compared route, the parts of this
                            // range it shares.
                            HashSet bounds = new HashSet();
                            HashMap overlapsByToken = new HashMap();
                            bounds.add(rangeStart);
                            bounds.add(rangeEnd);
                            Object third = segmentResult.third;
                            if (((Object[]) third).length != 0) {
                                for (RouteTextInfo routeTextInfo : (RouteTextInfo[]) third) {
                                    Intrinsics.checkNotNull(routeTextInfo);
                                    ArrayList overlaps = new ArrayList();
                                    int[] otherStarts = routeTextInfo.splitLocationsIdxs;
                                    int otherCount = otherStarts.length;
                                    for (int other = 0; other < otherCount; other++) {
                                        int otherStart = otherStarts[other];
                                        int otherEnd = routeTextInfo.mergeLocationsIdxs[other];
                                        // The start test is inclusive at both ends while the end
                                        // test excludes both ends; for range 10..50, another range
                                        // 20..40 adds bounds 20 and 40, 30..70 adds 30 and shares
                                        // 30..50, 0..25 adds 25 and shares 10..25, 0..50 or 0..60
                                        // shares all of 10..50, and 60..80 adds nothing.
                                        boolean startInside = rangeStart <= otherStart && otherStart <= rangeEnd;
                                        boolean endInside = rangeStart + 1 <= otherEnd && otherEnd < rangeEnd;
                                        boolean coversRange = otherStart <= rangeStart && rangeEnd <= otherEnd;
                                        if (startInside && endInside) {
                                            bounds.add(otherStart);
                                            bounds.add(otherEnd);
                                            overlaps.add(new IndexPair(otherStart, otherEnd));
                                        } else if (startInside) {
                                            bounds.add(otherStart);
                                            overlaps.add(new IndexPair(otherStart, rangeEnd));
                                        } else if (endInside) {
                                            bounds.add(otherEnd);
                                            overlaps.add(new IndexPair(rangeStart, otherEnd));
                                        } else if (coversRange) {
                                            overlaps.add(new IndexPair(rangeStart, rangeEnd));
                                        }
                                    }
                                    // A compared route with no overlap still gets an entry with an
                                    // empty list, so it will be listed on every segment of this
                                    // range.
                                    overlapsByToken.put(routeTextInfo.routeToken, overlaps);
                                }
                            }
                            ArrayList sortedBounds = new ArrayList(bounds);
                            // Neighbouring bounds form the segments; for range 10..50 with one
                            // compared route at 20..40 the bounds 10, 20, 40, 50 give segments
                            // 10..20, 20..40 and 40..50.
                            HazeBuilder.sort(sortedBounds);
                            int boundCount = sortedBounds.size();
                            for (int bound = 1; bound < boundCount; bound++) {
                                int lower = ((Number) sortedBounds.get(bound - 1)).intValue();
                                int upper = ((Number) sortedBounds.get(bound)).intValue();
                                IndexPair segment = new IndexPair(lower, upper);
                                // With no compared routes every segment maps to an empty list.
                                if (overlapsByToken.size() > 0) {
                                    for (Map.Entry entry : (Set<Map.Entry>) overlapsByToken.entrySet()) {
                                        ContentHash key = (ContentHash) entry.getKey();
                                        List value = (List) entry.getValue();
                                        // One token list is shared by all compared routes for the
                                        // same segment and is created on first use.
                                        List tokens = (List) hashMap3.get(segment);
                                        if (tokens == null) {
                                            tokens = new ArrayList();
                                        }
                                        // the token is recorded only when none of its overlaps covers the segment
                                        Iterator overlapIterator = value.iterator();
                                        while (true) {
                                            if (overlapIterator.hasNext()) {
                                                IndexPair overlap = (IndexPair) overlapIterator.next();
                                                // For segment 20..40 an overlap of 20..40 covers it,
                                                // so that route is left out, while for segment
                                                // 10..20 no overlap covers it and the route is
                                                // listed.
                                                if (overlap.start > segment.start || segment.end > overlap.end) {
                                                    continue;
                                                }
                                            } else {
                                                tokens.add(key);
                                            }
                                            // The segment is stored even when the token was not
                                            // added, so every segment of the range has an entry.
                                            hashMap3.put(segment, tokens);
                                            break;
                                        }
                                    }
                                } else {
                                    hashMap3.put(segment, new ArrayList());
                                }
                            }
                        }
                        // After all routes are processed the future held in the argument's value
                        // is completed with both maps paired in a BalloonMapPair.
                        hashMap.put(contentHash2, hashMap3);
                    }
                    ((CompletableFuture) ((ResetTask) this.argument).value).complete(new BalloonMapPair(hashMap, hashMap2));
                    return;
                }
                case 15:
                    RouteHazesPreparer routeHazesPreparer = (RouteHazesPreparer) this.argument;
                    HashSet hashSet = (HashSet) this.target;
                    // Kind 15 keeps the previous visible route ids when target is null, but clears
                    // the scheduled flag in both cases.
                    if (hashSet != null) {
                        routeHazesPreparer.visibleRouteIds = hashSet;
                    }
                    routeHazesPreparer.hazesScheduled = false;
                    return;
                case 16:
                    ReleaseLog releaseLog5 = ReleaseLogHolder.releaseLog;
                    RelativeMode alternativeType = (RelativeMode) this.target;
                    // Kind 16 logs the mode name, marks the routes as changed, stores the new
                    // relative mode and flags the label filter for an update.
                    Appender.append("RBH sRBM ", alternativeType.name());
                    RouteHazesPreparer routeHazesPreparer2 = (RouteHazesPreparer) this.argument;
                    routeHazesPreparer2.routesChanged = true;
                    routeHazesPreparer2.relativeMode.set(alternativeType);
                    LabelVisibilityFilter labelVisibilityFilter = routeHazesPreparer2.hazeUpdater;
                    labelVisibilityFilter.getClass();
                    labelVisibilityFilter.needsUpdate = true;
                    return;
                case 17: {
                    RouteHazesPreparer routeHazesPreparer5 = (RouteHazesPreparer) this.target;
                    // Kind 17 replaces the contents of the existing routes list in place rather
                    // than assigning a new list.
                    routeHazesPreparer5.routes.clear();
                    ArrayList routes = routeHazesPreparer5.routes;
                    Collection newRoutes = (List) this.argument;
                    routes.addAll(newRoutes);
                    // An empty argument list gives false here, which the HazeTask receives
                    // together with the map and executor holder.
                    boolean hasRoutes = !newRoutes.isEmpty();
                    MapboxMap routesMap = routeHazesPreparer5.mapView;
                    MediaImpl executorHolder = routeHazesPreparer5.executorHolder;
                    executorHolder.getClass();
                    HazeTask hazeTask = new HazeTask(routesMap, hasRoutes, executorHolder, 0);
                    ((MainThreadExecutor) executorHolder.source).execute(hazeTask);
                    routeHazesPreparer5.updateHazes();
                    return;
                }
                default:
                    switch (i) {
                        case 18:
                            RouteHazesPreparer routeHazesPreparer3 = (RouteHazesPreparer) this.target;
                            // Kind 18 keeps the argument hazes only when the preparer's task id
                            // still equals its current token, read under the lock; results
                            // carrying any other id are dropped.
                            UUID uuid2 = routeHazesPreparer3.taskId;
                            UUID uuid3 = null;
                            synchronized (routeHazesPreparer3.lock) {
                                uuid3 = routeHazesPreparer3.token;
                            }
                            if (Intrinsics.areEqual(uuid2, uuid3)) {
                                routeHazesPreparer3.currentHazes = (ArrayList) this.argument;
                                return;
                            }
                            return;
                        case 19:
                            ArrayList arrayList2 = new ArrayList();
                            HashMap hashMap4 = new HashMap();
                            for (LabelCandidate labelCandidate : (List<LabelCandidate>) ((RouteHazesPreparer) this.target).currentHazes) {
                                // Kind 19 keeps only candidates that have both a pinpoint and a
                                // variant.
                                if (labelCandidate.pinpoint != null && labelCandidate.variant != null) {
                                    arrayList2.add(labelCandidate);
                                }
                            }
                            RouteHazesPreparer routeHazesPreparer4 = (RouteHazesPreparer) this.target;
                            MapboxMap mapboxMap2 = routeHazesPreparer4.mapView;
                            // With no map the deferred in argument is completed with an empty map;
                            // otherwise each filtered candidate's rectangle is stored under its
                            // route icon style, and a later candidate with the same style
                            // overwrites an earlier one.
                            if (mapboxMap2 != null) {
                                for (Map.Entry entry2 : (Set<Map.Entry>) routeHazesPreparer4.hazeFactory.applyVisibilityFilter(arrayList2, mapboxMap2).entrySet()) {
                                    hashMap4.put(((LabelCandidate) entry2.getKey()).routeInfo.iconStyle, (Rect) entry2.getValue());
                                }
                            }
                            ((CompletableDeferred) this.argument).complete(hashMap4);
                            return;
                        case 20:
                            RunGuard runGuard = (RunGuard) this.target;
                            Runnable runnable = (Runnable) this.argument;
                            runGuard.getClass();
                            // Kind 20 runs the argument runnable and releases the guard in
                            // finally, so the guard is released even when the runnable throws, and
                            // the exception still propagates.
                            try {
                                runnable.run();
                                return;
                            } finally {
                                runGuard.release();
                            }
                        case 21:
                            ProviderHolder providerHolder = (ProviderHolder) this.target;
                            Result result = (Result) this.argument;
                            // Kind 21 accepts a result only while the holder is still unset; the
                            // pending callback is taken and cleared and the result stored under
                            // the holder's lock, and a second call throws IllegalStateException.
                            if (providerHolder.result == ProviderHolder.UNSET) {
                                PendingCallback pendingCallback;
                                synchronized (providerHolder) {
                                    pendingCallback = providerHolder.pending;
                                    providerHolder.pending = null;
                                    providerHolder.result = result;
                                }
                                pendingCallback.getClass();
                                return;
                            }
                            throw new IllegalStateException("provide() can be called only once.");
                        case 22:
                            DeferredValue deferredValue = (DeferredValue) this.target;
                            Result result2 = (Result) this.argument;
                            // Kind 22 queues the result in pending while values is still null and
                            // otherwise adds result.get() to values, both under the holder's lock.
                            synchronized (deferredValue) {
                                if (deferredValue.values == null) {
                                    deferredValue.pending.add(result2);
                                } else {
                                    deferredValue.values.add(result2.get());
                                }
                            }
                            return;
                        case 23:
                            GuidanceController guidanceController = (GuidanceController) this.target;
                            // Kind 23 recomputes with the argument registry and the route
                            // currently held, passing false, whereas kind 24 keeps the navigation
                            // mode, uses the argument route and passes true.
                            guidanceController.onRouteChanged((ComponentRegistry) this.argument, (RouteLike) guidanceController.routeState.get(), false);
                            return;
                        case 24:
                            GuidanceController guidanceController2 = (GuidanceController) this.target;
                            guidanceController2.onRouteChanged(guidanceController2.navigationMode, (ActiveRoute) this.argument, true);
                            return;
                        case 25:
                            // Kind 25 takes the GeoJSON source from the argument helper's payload
                            // and the JSON text from target.
                            GeoJsonSource geoJsonSource2 = (GeoJsonSource) ((MapInteractionHelper) this.argument).payload;
                            String str2 = (String) this.target;
                            geoJsonSource2.setGeoJson(str2);
                            return;
                        case 26:
                            GuidanceController guidanceController3 = (GuidanceController) this.target;
                            RouteLike routeLike = (RouteLike) guidanceController3.routeState.get();
                            SnappedLocationData snappedLocationData = (SnappedLocationData) this.argument;
                            ProgressTracker progressTracker = guidanceController3.progressTracker;
                            // Kind 26 stores the snapped location on the progress tracker before
                            // deciding anything else.
                            progressTracker.snapped = snappedLocationData;
                            FloatingIconHost mapState = MapDefaults.defaultState;
                            RouteLike snappedRoute = snappedLocationData.route;
                            // When isSameRoute reports true for the current and snapped routes,
                            // the segment index is reset to -1 and apply is skipped; the log line
                            // is written only when the index was not already -1.
                            if (CarrierQualifiers.isSameRoute(routeLike, snappedRoute)) {
                                if (progressTracker.segmentIndex != -1) {
                                    ReleaseLog releaseLog6 = ReleaseLogHolder.releaseLog;
                                    DebugLog.write("PRS oNL, tODC, cR:" + CarrierQualifiers.routeName(routeLike) + ", sR:" + CarrierQualifiers.routeName(snappedRoute));
                                }
                                progressTracker.segmentIndex = -1;
                                return;
                            }
                            Boolean isSnapped = snappedLocationData.isSnapped;
                            Integer routeSegmentIndex = snappedLocationData.routeSegmentIndex;
                            // Otherwise the tracker applies the snapped flag, location, segment
                            // index and route from the argument.
                            progressTracker.apply(isSnapped, snappedLocationData.location, routeSegmentIndex, snappedRoute);
                            return;
                        case 27:
                            GuidanceController guidanceController4 = (GuidanceController) this.target;
                            ComponentRegistry navigationMode = guidanceController4.navigationMode;
                            MapCameraHolder mapCameraHolder2 = (MapCameraHolder) guidanceController4.pendingRoute.get();
                            Style loadedStyle = (Style) this.argument;
                            // Kind 27 submits a DispatchTask of kind 11 with the loaded style,
                            // clears the three active step fields, stores the style and recomputes
                            // the route with flag false.
                            DispatchTask dispatchTask = new DispatchTask(loadedStyle, guidanceController4, navigationMode, mapCameraHolder2, 11);
                            guidanceController4.taskQueue.submit(dispatchTask);
                            guidanceController4.activeStepA = null;
                            guidanceController4.activeStepB = null;
                            guidanceController4.currentStep = null;
                            guidanceController4.styleRef.set(loadedStyle);
                            guidanceController4.onRouteChanged(guidanceController4.navigationMode, (RouteLike) guidanceController4.routeState.get(), false);
                            FloatingIconHost mapState2 = MapDefaults.defaultState;
                            Point2 point2 = (Point2) guidanceController4.progressTracker.location;
                            // The animator is moved to the tracker's last location only when one
                            // is known; with no location the branch ends after the recompute.
                            LatLng latLng = point2 != null ? new LatLng(point2.getLatitude(), point2.getLongitude()) : null;
                            if (latLng != null) {
                                guidanceController4.animator.onNewAnimationValue(latLng);
                                return;
                            }
                            return;
                        case 28:
                            GuidanceController guidanceController5 = (GuidanceController) this.target;
                            LatLng latLng2 = (LatLng) this.argument;
                            // Kind 28 hands any exception from onLocationChanged to the task queue
                            // wrapped in a DispatchRunnable of kind 12 instead of letting it
                            // propagate.
                            try {
                                guidanceController5.onLocationChanged(latLng2);
                                return;
                            } catch (Exception e) {
                                guidanceController5.taskQueue.execute(new DispatchRunnable(e, 12));
                                return;
                            } finally {
                                // The busy flag is cleared on the normal and the exception path
                                // alike.
                                guidanceController5.busy.set(false);
                            }
                        default:
                            // Reached for every kind not matched above, including negative values
                            // and kinds above 28.
                            SpeedLimitController speedLimitController = (SpeedLimitController) this.target;
                            speedLimitController.mapStyle = (MapCameraHolder) this.argument;
                            return;
                    }
            }
        } else {
            ((MetadataViewObserver) this.argument).onGlobalFocusChanged((View) this.target, null);
        }
    }
}
