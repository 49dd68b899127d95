/*
 * A single Runnable that carries many unrelated deferred actions: the int given to the constructor
 * picks a branch in run(), and the stored Object is cast to the type that branch expects and then
 * acted on. Most branches just forward to one method on their target. The larger branches rank
 * tile downloads by priority, pick hot-spot tiles around the map center, prune older cached tile
 * files, build emoji font metadata, and decide whether to tell GPS-loss listeners. Branch 21 hands
 * its result to branch 20 by submitting a new instance on the request manager's executor. Both
 * fields are final, so any state that changes lives in the targets, under their own locks or
 * atomics.
 */
package com.google.android.material.timepicker;

import app.media.RoadArray;
import app.media.SettingsHolder;
import app.media.Tile;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;
import collections.ScopeHelper;

import app.map.FlagFunction;

import app.ui.StyledAlertBuilder;

import app.geo.tiles.LatLngBounds2;
import tiledata.TileSourceInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.EditText;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.welrira.bluetooth.BluetoothWatchdog;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.ui.activity.menus.TwitterTrafficActivity;
import com.welrira.ui.activity.menus.settings.GoogleAcountActivity;

import trip.ScreenView;
import trip.TripViewModelContract;

import app.animation.AnimationListener;
import belvador.ui.TripBannerController;

import render.ExecutorExecutor;
import app.map.render.RenderTask;
import app.map.render.RouteBalloonWatchdog;

import app.menu.TagEditDialogFragment;

import batch.RequestBatch;

import app.gps.FrequentlyUsedPointsAdapter;
import location.GpsLostListener;
import app.gps.GpsLostNotifier;
import location.PoiList;
import location.PoiRequestInfo;
import app.gps.SnapshotData;

import tilecache.GuardedLock;
import app.tiles.MapLevel;
import app.tiles.MapLocationTracker;
import app.tiles.PhantomTileCache;
import tilecache.RequestImportance;
import app.tiles.SequenceCounter;
import app.tiles.TileDownloadManager;
import app.tiles.TileIdAndVariant;
import app.tiles.TileRequestManager;
import app.tiles.TileRequestState;
import app.tiles.TileSetResolver2;
import app.tiles.TileSourceHolder;

import app.core2.CarSession;
import app.core2.RegistrationStore;
import app.core2.RoamingMonitor;

import emoji.FontRequestLimiter;

import platform.AccessibilityStateTracker;
import platform.HoverHostView;

import video.VideoSurfaceView;
import playback.SurfaceListener;

import sync.SyncScheduler;
import dispatch.IndexedTask;
import execution.SerialExecutor;

import app.belvador.BelvaDorBase;

import app.animation.AnimationFrameScheduler;
import animation.FrameClient;
import app.animation.FrameListener;

import common.MetadataRepository;
import app.util.Multiplexer;

import errors.Unreachable;

import screens.ScreenController;

import app.ui.dialog.DialogButtonListener;
import app.dialog2.DialogClickHandler;

import retry.RetryTask;

import logging.EventLogger;
import logging.EventSink;
import logging.LogFlusher;

import geo.FixedCoordinate;

import debug.DebugLog;

import ordering.DistanceMapper;

import sequences.MappedSequence;
import sequences.SequenceOps;

import log.TileLogger;

import kotlin.jvm.internal.ArrayIteratorKt;
import java.util.Iterator;
import text.SplitChecks;
import radix.RadixChecks;

import app.settings.prefs.SettingKey2;

import ui.DeferredUpdate;

import search.PlaceSearchAdapter;
import search.PlaceSuggestionAdapter;
import binding.SearchBinding;
import places.PlaceSelection;

import fonts.FontResult;
import typeface.TypefaceBuilder;
import mmap.FileMapper;
import metadata.MetadataReader;
import emojimetadata.MetadataList;
import callbacks.LoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance is a fixed pair of a branch selector and a target, so the same class can be posted
 * to handlers and executors for every action it covers.
 */
public final class e_2 implements Runnable {

    /**
     * Branch selector read by run(): 0 to 28 pick the explicit cases, and any other value falls
     * through to the font-loading default branch.
     */
    public final int v;
    /**
     * Target of the action; each branch casts it to its own expected type, so pairing a selector
     * with the wrong target fails with ClassCastException only when run() executes.
     */
    public final Object w;

    /**
     * Only stores the two values; nothing is checked here, so a bad pairing shows up later, inside
     * run().
     */
    public e_2(Object target, int type) {
        this.v = type;
        this.w = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no branch falls through into the next one.
        switch (this.v) {
            case 0:
                ((RadialViewGroup) this.w).updateLayoutParams();
                return;
            case 1:
                a();
                return;
            case 2: {
                TripViewModelContract tripViewModel = (TripViewModelContract) this.w;
                Runnable task = tripViewModel.pendingTask;
                // The pending task is run first and only then cleared, so the field is still set
                // while the task runs; if the task throws, the field is not cleared.
                if (task != null) {
                    task.run();
                    tripViewModel.pendingTask = null;
                }
                return;
            }
            case 3:
                ScreenView.refresh((ScreenView) this.w);
                return;
            case 4: {
                TripBannerController controller = (TripBannerController) this.w;
                // Marks the banner as changing by setting the shared state holder; nothing else is
                // touched here.
                controller.bannerState.set(AnimationListener.CHANGING);
                return;
            }
            case 5: {
                HoverHostView hoverHost = (HoverHostView) this.w;
                hoverHost.hoverExitReceived = false;
                MotionEvent cachedHoverEvent = hoverHost.previousMotionEvent;
                // Action code 10 is MotionEvent.ACTION_HOVER_EXIT; any other cached action here is
                // treated as a broken state and raises an exception before anything is sent.
                if (cachedHoverEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                hoverHost.sendMotionEvent(cachedHoverEvent);
                return;
            }
            case 6: {
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.w;
                // Each Trace section is ended in a finally block, so begin and end calls stay
                // paired even if layout or the semantics check throws.
                Trace.beginSection("measureAndLayout");
                try {
                    tracker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    tracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps finish normally, so a new check can be scheduled
                // afterwards; if either step throws, this line is not reached.
                tracker.checkingForSemanticsChanges = false;
                return;
            }
            case 7: {
                VideoSurfaceView holder2 = (VideoSurfaceView) this.w;
                Surface surface = holder2.surface;
                if (surface != null) {
                    // Each listener's player drops its video output before the surface is
                    // released, so no player keeps drawing into a released surface.
                    for (SurfaceListener transform : (CopyOnWriteArrayList<SurfaceListener>) holder2.surfaceListeners) {
                        transform.player.setVideoOutput(null);
                    }
                }
                // The texture and the surface are released separately, and each one only if
                // present, so a holder that has just one of them is handled too.
                SurfaceTexture surfaceTexture = holder2.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a second run finds nothing to release
                // and skips the player loop because surface is null.
                holder2.surfaceTexture = null;
                holder2.surface = null;
                return;
            }
            case 8: {
                SyncScheduler scheduler = (SyncScheduler) this.w;
                // The scheduler is not called directly; the work is queued on its serial executor,
                // so it runs in order with other tasks posted there.
                IndexedTask task = new IndexedTask(scheduler, 26);
                ((SerialExecutor) scheduler.executor).post(task);
                return;
            }
            case 9:
                ((BelvaDorBase) this.w).host.finish();
                return;
            case 10:
                ((ViewObserver) this.w).onGlobalLayout();
                return;
            case 11: {
                app.map.render.RouteHazesPreparer executor = ((RouteBalloonWatchdog) this.w).callback;
                // The render task gets the same executor it is submitted to, so follow-up work it
                // starts can go back onto that executor.
                executor.execute(new RenderTask(executor, 1));
                return;
            }
            case 12:
                // rethrowUnchecked never returns; the outer throw only satisfies the type checker,
                // and the stored exception leaves run() as-is even if it is a checked one.
                throw rethrowUnchecked((Exception) this.w);
            case 13: {
                AnimationFrameScheduler self = (AnimationFrameScheduler) this.w;
                // The throttle check runs only while this scheduler has observers; with none, it
                // goes straight to the frame work below.
                if (!self.observers.isEmpty()) {
                    Multiplexer throttle = self.throttle;
                    // The first call only records the time; a later call at least 1000 ms after
                    // that scans the sources and clears the time, so the next call starts a new
                    // window.
                    if ((Long) throttle.lastCheckTime == null) {
                        throttle.lastCheckTime = System.currentTimeMillis();
                    } else {
                        long now = System.currentTimeMillis();
                        Long lastCheck = (Long) throttle.lastCheckTime;
                        // re-checked at most once per second
                        if (now - lastCheck >= 1000L) {
                            LinkedHashSet sources = (LinkedHashSet) throttle.sources;
                            // Sources are copied before iterating, so the loop is not affected if
                            // the set changes during the scan.
                            HashSet clone = new HashSet<>(sources);
                            throttle.lastCheckTime = null;
                            for (FrameClient client : (HashSet<FrameClient>) clone) {
                                Collection clientObservers = ((AnimationFrameScheduler) client).observers;
                                if (!clientObservers.isEmpty()) {
                                    Iterator it2 = new HashSet<>(clientObservers).iterator();
                                    if (it2.hasNext()) {
                                        throw Unreachable.failureFor(it2);
                                    }
                                }
                            }
                        }
                    }
                }
                // activeListeners is refilled from listeners on each frame, and calculate()
                // iterates this copy, so listeners added or removed during a pass only take effect
                // on the next frame.
                LinkedHashSet frames = self.activeListeners;
                frames.clear();
                frames.addAll(self.listeners);
                // The next frame is posted before the listeners run, so the frame loop keeps going
                // even if a calculate() call throws.
                AnimationFrameScheduler.handler.postDelayed(self.frameRunnable, self.frameDelay);
                Iterator it4 = frames.iterator();
                while (it4.hasNext()) {
                    ((FrameListener) it4.next()).calculate();
                }
                return;
            }
            case 14: {
                ScreenController controller2 = (ScreenController) this.w;
                controller2.refresh();
                // Cleared after refresh() returns, so while the refresh runs, pendingRefresh still
                // shows a refresh in progress.
                controller2.pendingRefresh = null;
                return;
            }
            case 15: {
                EditText editText = ((TagEditDialogFragment) this.w).editText;
                // Putting the selection at the text length places the cursor after the last
                // character, e.g. length 5 gives index 5.
                editText.setSelection(editText.getText().length());
                return;
            }
            case 16: {
                final TwitterTrafficActivity host = (TwitterTrafficActivity) this.w;
                StyledAlertBuilder builder = StyledAlertBuilder.of(host);
                // Message and button labels are resource ids; the positive button gets a plain
                // listener and the negative one a handler bound to this activity.
                builder.setMessage(2131953649);
                builder.setPositiveButton(2131952908, new DialogButtonListener(3));
                builder.setNegativeButton(2131953650, new DialogClickHandler(host, 8));
                builder.create().show();
                return;
            }
            case 17:
                ((FrequentlyUsedPointsAdapter) this.w).refresh();
                return;
            case 18: {
                RetryTask retryTask = (RetryTask) this.w;
                PoiList poiList = (PoiList) retryTask.target;
                // Nothing is sent until registration is confirmed; until then the same RetryTask
                // is posted again and again, every 5000 ms.
                if (((RegistrationStore) poiList.registrationStore).isRegistered()) {
                    PoiRequestInfo poiRequestInfo = new PoiRequestInfo(poiList, poiList.pendingBatch, true, false);
                    // The request keeps the old batch and the field gets a new RequestBatch(1)
                    // before sending, so anything added while the request is in flight goes into
                    // the new batch.
                    poiList.pendingBatch = new RequestBatch(1);
                    poiList.requestSender.send(poiList, poiRequestInfo, null);
                } else {
                    PoiList.LOG.info("Unregistered, backing off");
                    poiList.handler.postDelayed(retryTask, 5000L);
                }
                return;
            }
            case 19:
                b();
                return;
            case 20: {
                TileRequestManager manager = (TileRequestManager) this.w;
                // Does nothing once the manager is released; otherwise it rebuilds all priority
                // levels from the current tile sets and sends only the changes against the
                // already-requested sets.
                if (!manager.released.get()) {
                    LinkedHashSet required = (LinkedHashSet) manager.requiredTiles.get();
                    LinkedHashSet refreshable = (LinkedHashSet) manager.refreshableTiles.get();
                    LinkedHashSet urgent = (LinkedHashSet) manager.urgentTiles.get();
                    LinkedHashSet background = (LinkedHashSet) manager.backgroundTiles.get();
                    LinkedHashSet nearby = (LinkedHashSet) manager.nearbyTiles.get();
                    HashSet alreadyHigh = manager.alreadyRequestedWithHighImportance;
                    HashSet alreadyMedium = manager.alreadyRequestedWithMediumImportance;
                    HashSet alreadyLow = manager.alreadyRequestedWithLowImportance;
                    HashSet alreadyLowest = manager.alreadyRequestedWithLowestImportance;
                    HashSet alreadyCancelled = manager.alreadyRequestedWithCancelImportance;
                    LinkedHashSet others = (LinkedHashSet) manager.otherTiles.get();
                    LinkedHashSet hotSpot = (LinkedHashSet) manager.hotSpotTiles.get();
                    TileRequestState tileRequestState2 = manager.requestState;
                    TileDownloadManager tileDownloadManager = (TileDownloadManager) tileRequestState2.downloadManager;
                    // Required tiles already in the cache are dropped; e.g. required {A,B} with
                    // only A cached leaves {B}, which is then passed to resolveDownloads.
                    Set missingRequired = ScopeHelper.minus(required,
                            (Iterable) tileDownloadManager.findCached(required).keySet());
                    HashMap cachedRefreshable = tileDownloadManager.findCached(refreshable);
                    Set missingRefreshable = ScopeHelper.minus(refreshable, (Iterable) cachedRefreshable.keySet());
                    // A cached refreshable tile is stale when the clock offset plus
                    // elapsedRealtime is past its validUntil; e.g. offset 0, now 10000, validUntil
                    // 9000 gives 1000 > 0, so it goes to the low level.
                    LinkedHashMap staleEntries = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) cachedRefreshable.entrySet()) {
                        app.geo.tiles.TileDetails source = ((RoadArray) entry.getValue()).source;
                        SequenceCounter sequenceCounter = tileRequestState2.clock;
                        long now = SystemClock.elapsedRealtime();
                        if (sequenceCounter.offset.get() + now - source.validUntil > 0L) {
                            staleEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList keys = new ArrayList<>(staleEntries.size());
                    for (Map.Entry item : (Set<Map.Entry>) staleEntries.entrySet()) {
                        keys.add((TileIdAndVariant) item.getKey());
                    }
                    Set staleTiles = CollectionsKt.toSet(keys);
                    // Only keys that resolveDownloads returns become high-priority downloads, so
                    // missing tiles it leaves out are not requested at this level.
                    LinkedHashSet downloadRequired = new LinkedHashSet<>(
                            (Collection) tileDownloadManager.resolveDownloads(missingRequired).keySet());
                    LinkedHashSet downloadRefreshable = new LinkedHashSet<>(
                            (Collection) tileDownloadManager.resolveDownloads(missingRefreshable).keySet());
                    Set missingUrgent = ScopeHelper.minus(urgent, (Iterable) tileDownloadManager.findCached(urgent).keySet());
                    // High priority is every resolved missing required or refreshable tile, plus
                    // missing urgent tiles, minus tiles already requested at high.
                    LinkedHashSet high = new LinkedHashSet<>(downloadRequired);
                    high.addAll(downloadRefreshable);
                    high.addAll((Collection) missingUrgent);
                    high.removeAll(alreadyHigh);
                    tileRequestState2.highPriority = high;
                    // hotSpot is changed in place here, and the changed set is used both for the
                    // medium level and for the lowest-level exclusions below.
                    hotSpot.removeAll(required);
                    hotSpot.removeAll(refreshable);
                    HashMap cachedHotSpot = tileDownloadManager.findCached(hotSpot);
                    AbstractCollection missingHotSpot = new LinkedHashSet<>(hotSpot);
                    missingHotSpot.removeAll((Collection) cachedHotSpot.keySet());
                    HashMap cachedNearby = tileDownloadManager.findCached(nearby);
                    AbstractCollection missingNearby = new LinkedHashSet<>(nearby);
                    missingNearby.removeAll((Collection) cachedNearby.keySet());
                    // Medium is the uncached hot-spot and nearby tiles, minus anything the
                    // high-level inputs already cover and anything already requested at medium.
                    LinkedHashSet medium = new LinkedHashSet<>(missingHotSpot);
                    medium.addAll(missingNearby);
                    medium.removeAll(required);
                    medium.removeAll(refreshable);
                    medium.removeAll(alreadyMedium);
                    tileRequestState2.mediumPriority = medium;
                    // Low holds only the stale refreshable tiles found above, minus those already
                    // requested at low.
                    LinkedHashSet low = new LinkedHashSet<>((Collection) staleTiles);
                    low.removeAll(alreadyLow);
                    tileRequestState2.lowPriority = low;
                    // Lowest is the background tiles left after removing every tile wanted at a
                    // higher level, and those already requested at lowest.
                    LinkedHashSet lowest = new LinkedHashSet<>(background);
                    lowest.removeAll(required);
                    lowest.removeAll(refreshable);
                    lowest.removeAll(hotSpot);
                    lowest.removeAll(nearby);
                    lowest.removeAll(alreadyLowest);
                    tileRequestState2.lowestPriority = lowest;
                    // previously requested tiles that are no longer wanted
                    LinkedHashSet cancelled = new LinkedHashSet<>(alreadyHigh);
                    cancelled.addAll(alreadyMedium);
                    cancelled.addAll(alreadyLow);
                    cancelled.addAll(alreadyLowest);
                    cancelled.removeAll(required);
                    cancelled.removeAll(refreshable);
                    cancelled.removeAll(urgent);
                    cancelled.removeAll(background);
                    cancelled.removeAll(nearby);
                    cancelled.removeAll(missingHotSpot);
                    cancelled.removeAll(alreadyCancelled);
                    // The four levels are read back from the request state before the calls below,
                    // so the requests use the sets just stored.
                    LinkedHashSet highPriority = tileRequestState2.highPriority;
                    LinkedHashSet mediumPriority = tileRequestState2.mediumPriority;
                    LinkedHashSet lowPriority = tileRequestState2.lowPriority;
                    LinkedHashSet lowestPriority = tileRequestState2.lowestPriority;
                    // Cancellations go out first, and the cancelled tiles are then removed from
                    // every already-requested set, so a cancelled tile can be requested again at
                    // any level in a later pass.
                    manager.requestTiles(true, alreadyCancelled, cancelled, RequestImportance.CANCEL);
                    alreadyLowest.removeAll(cancelled);
                    alreadyLow.removeAll(cancelled);
                    alreadyMedium.removeAll(cancelled);
                    alreadyHigh.removeAll(cancelled);
                    // Levels are requested from high to lowest; only the lowest call passes false
                    // as its first argument.
                    manager.requestTiles(true, alreadyHigh, highPriority, RequestImportance.HIGH);
                    manager.requestTiles(true, alreadyMedium, mediumPriority, RequestImportance.MEDIUM);
                    manager.requestTiles(true, alreadyLow, lowPriority, RequestImportance.LOW);
                    manager.requestTiles(false, alreadyLowest, lowestPriority, RequestImportance.LOWEST);
                }
                return;
            }
            case 21: {
                MapLocationTracker mapLocationTracker = (MapLocationTracker) this.w;
                AbstractCollection retrieveTiles = new LinkedHashSet<>();
                // The active flag is read once, before the lock, and later decides the filter
                // applied to the candidate tiles.
                boolean mapStyle = ((TileSourceHolder) mapLocationTracker.tileSourceHolder).active.get();
                app.tiles.LockHelper lock = mapLocationTracker.lock;
                // Only reading mapCenter happens under the lock; the rest of the work uses this
                // local copy without holding it.
                lock.mutex.lock();
                FixedCoordinate mapCenter;
                try {
                    mapCenter = mapLocationTracker.mapCenter;
                } finally {
                    lock.unlock();
                }
                // With no map center the wanted set stays empty, and it is still compared and
                // possibly submitted below.
                if (mapCenter != null) {
                    MapLevel mapLevel = MapLocationTracker.HOT_SPOT_LEVEL;
                    // The search area is a box around the center that is two tile extents wide at
                    // the hot-spot level, e.g. an extent of 0.5 gives a threshold of 1.0.
                    double threshold = mapLevel.extent.x * 2.0F;
                    LatLngBounds2 hotSpotArea = mapLocationTracker.boundsCalculator.surrounding(mapCenter, threshold);
                    TileSetResolver2 tileSetResolver2 = mapLocationTracker.tileResolver;
                    FixedCoordinate centerPoint = TileSetResolver2.centerOf(hotSpotArea);
                    byte zoom = mapLevel.zoom;
                    // Every tile index in the area at the hot-spot zoom is turned into a Tile
                    // through the resolver's tile factory.
                    int[] ids = util.DebugLog.tileIndicesIn(hotSpotArea, zoom);
                    ArrayList tiles2 = new ArrayList<>(ids.length);
                    for (int index = 0; index < ids.length; index++) {
                        Integer id = ids[index];
                        Byte level = zoom;
                        tiles2.add((Tile) tileSetResolver2.tileFactory.invoke(id, level));
                    }
                    Sequence sequence = CollectionsKt.asSequence(tiles2);
                    DistanceMapper distanceMapper = new DistanceMapper(centerPoint, tileSetResolver2);
                    // Tiles are mapped with a DistanceMapper from the area's center and then
                    // filtered by a FlagFunction built from the active flag; the result is turned
                    // into an ordered set.
                    List shapes = SequenceOps.toList(SequenceOps.filter(new MappedSequence(3, sequence, distanceMapper),
                            new FlagFunction(mapStyle, 4)));
                    retrieveTiles.addAll(new LinkedHashSet<>(shapes));
                }
                // A released tracker does not update statistics or submit requests, though the
                // tile set above has still been computed.
                if (!mapLocationTracker.released.get()) {
                    int snapshot = retrieveTiles.size();
                    mapLocationTracker.statistics.requestedTileCount.set(snapshot);
                    TileRequestManager tileRequestManager = mapLocationTracker.requestManager;
                    // Sets equal by content have equal hash codes, so getAndSet leaves an
                    // unchanged set unsubmitted and records the new hash in the same atomic step.
                    int hashCode = retrieveTiles.hashCode();
                    // only resubmit when the set of wanted tiles changed
                    if (hashCode != tileRequestManager.lastRequestHash.getAndSet(hashCode)) {
                        tileRequestManager.hotSpotTiles.set(retrieveTiles);
                        // Hands the new hot-spot set to branch 20, which rebuilds the priority
                        // levels on the manager's executor.
                        tileRequestManager.executor.submit(new e_2(tileRequestManager, 20));
                    }
                }
                return;
            }
            case 22: {
                PhantomTileCache cache = (PhantomTileCache) this.w;
                if (!cache.released.get()) {
                    // newestFiles exists only for this pass and keeps the newest file seen per
                    // tile key; newestTimestamps lives in the cache and keeps the newest time per
                    // key.
                    HashMap newestFiles = new HashMap<>();
                    Iterator levels = MapLevel.LEVELS.iterator();
                    TileLogger log;
                    File directory;
                    while (true) {
                        boolean hasNext = levels.hasNext();
                        log = PhantomTileCache.TILE_LOG;
                        directory = cache.directory;
                        if (!hasNext) {
                            break;
                        }
                        byte zoom = ((MapLevel) levels.next()).zoom;
                        // Each zoom level has its own subdirectory named after the zoom value; a
                        // missing or unreadable one gives null from listFiles() and is skipped.
                        File[] files = new File(directory, String.valueOf(zoom)).listFiles();
                        if (files != null) {
                            Iterator cursor = ArrayIteratorKt.iterator(files);
                            while (cursor.hasNext()) {
                                File file = (File) cursor.next();
                                // file names are "variant;hexId;timestamp"
                                CharSequence name = file.getName();
                                // The name is split on every separator with no limit, e.g.
                                // "true;1a;1700" gives ["true","1a","1700"].
                                Pattern pattern = Pattern.compile(";");
                                SplitChecks.requireNonNegativeLimit(0);
                                Matcher matcher = pattern.matcher(name);
                                List parts;
                                if (!matcher.find()) {
                                    parts = java.util.Collections.singletonList(name.toString());
                                } else {
                                    ArrayList pieces = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        pieces.add(name.subSequence(start, matcher.start()).toString());
                                        start = matcher.end();
                                    } while (matcher.find());
                                    pieces.add(name.subSequence(start, name.length()).toString());
                                    parts = pieces;
                                }
                                Collection trimmed;
                                // Trailing empty pieces are removed, so "a;b;" becomes ["a","b"];
                                // a name made only of separators gives an empty list.
                                dropTrailingEmpty: {
                                    if (!parts.isEmpty()) {
                                        ListIterator partIterator = parts.listIterator(parts.size());
                                        while (partIterator.hasPrevious()) {
                                            if (((String) partIterator.previous()).length() != 0) {
                                                trimmed = CollectionsKt.take(parts, partIterator.nextIndex() + 1);
                                                break dropTrailingEmpty;
                                            }
                                        }
                                    }
                                    trimmed = EmptyList.INSTANCE;
                                }
                                // The code expects at least three fields; a name with fewer fails
                                // here with an index error, and this loop does not catch it.
                                String[] fields = (String[]) trimmed.toArray(new String[0]);
                                boolean variant = Boolean.parseBoolean(fields[0]);
                                String idText = fields[1];
                                RadixChecks.checkRadix(16);
                                // The id is hexadecimal, e.g. "1a" parses to 26, and then goes
                                // with the zoom to the tile factory.
                                int id = Integer.parseInt(idText, 16);
                                String timeText = fields[2];
                                Long timestamp;
                                if (timeText == null) {
                                    timestamp = null;
                                } else {
                                    timestamp = Long.parseLong(timeText);
                                }
                                Integer tileId = id;
                                Byte level = zoom;
                                // Tile plus the variant flag form the key, so two variants of the
                                // same tile are tracked and kept separately.
                                Tile tile = (Tile) cache.tileFactory.invoke(tileId, level);
                                TileIdAndVariant key = new TileIdAndVariant(tile, variant);
                                ConcurrentHashMap newestTimestamps = cache.newestTimestamps;
                                Long known = (Long) newestTimestamps.get(key);
                                // keep only the newest file per tile, delete the older one
                                if (known == null || timestamp != null && known < timestamp) {
                                    // When the current file is newer, it replaces the stored one,
                                    // and the file it replaced becomes the one to delete; e.g.
                                    // files with times 100 and then 200 delete the 100 file.
                                    newestTimestamps.put(key, timestamp);
                                    File previous = (File) newestFiles.remove(key);
                                    newestFiles.put(key, file);
                                    file = previous;
                                }
                                // An older duplicate, or the current file when it is not newer, is
                                // deleted here; file is null only when a new entry had no previous
                                // file.
                                if (file != null) {
                                    log.debug(file.delete(), "File deleted {}");
                                }
                            }
                        }
                    }
                    // An empty marker file is written once the directory exists or was created; a
                    // write failure is logged and does not stop the pass.
                    if (directory.exists() || directory.mkdirs()) {
                        try (OutputStreamWriter writer = new OutputStreamWriter(
                                new FileOutputStream(cache.markerFile), Charset.defaultCharset())) {
                            writer.write("");
                            writer.flush();
                        } catch (IOException e) {
                            log.error("", e);
                        }
                    }
                    // phantomPending is cleared under the cache lock after the pass, so a new pass
                    // can be marked pending afterwards.
                    app.tiles.LockHelper lock = cache.lock;
                    lock.mutex.lock();
                    try {
                        cache.phantomPending = false;
                    } finally {
                        lock.unlock();
                    }
                    return;
                }
                return;
            }
            case 23: {
                TileSourceHolder holder = (TileSourceHolder) this.w;
                AtomicBoolean active = holder.active;
                // Active only when the holder is not suspended, the surroundings-abroad setting is
                // off, and the device is not roaming; any one of these switches it off.
                active.set(!holder.suspended.get()
                        && !holder.settingsHolder.settings.isEnabled(SettingKey2.TRIP_SURROUNDINGS_ABROAD)
                        && !((RoamingMonitor) holder.roamingMonitor).isRoaming());
                return;
            }
            case 24:
                DeferredUpdate.apply((DeferredUpdate) this.w);
                return;
            case 25: {
                CarSession session = (CarSession) this.w;
                session.update();
                return;
            }
            case 26: {
                SearchBinding binding = (SearchBinding) this.w;
                PlaceSearchAdapter searchAdapter = (PlaceSearchAdapter) binding.searchAdapter;
                PlaceSelection selection = (PlaceSelection) binding.selection;
                // Both adapters get only a weak reference to the selection, so they do not keep it
                // alive, and each is told to rebind its rows.
                searchAdapter.selectionRef = new WeakReference<>(selection);
                searchAdapter.notifyDataSetChanged();
                PlaceSelection selection2 = (PlaceSelection) binding.selection;
                PlaceSuggestionAdapter suggestionAdapter = (PlaceSuggestionAdapter) binding.suggestionAdapter;
                suggestionAdapter.selectionRef = new WeakReference<>(selection2);
                suggestionAdapter.notifyDataSetChanged();
                return;
            }
            case 27:
                ((LogFlusher) this.w).flush();
                return;
            case 28:
                ((GoogleAcountActivity) this.w).refreshAccount();
                return;
            default: {
                FontRequestLimiter loader = (FontRequestLimiter) this.w;
                synchronized (loader.lock) {
                    // A cleared callback means the request is no longer wanted, so it returns
                    // without fetching anything; the check is made under the loader's lock.
                    if (loader.loaderCallback == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception, which the outer catch
                    // turns into an onFailed call.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepository repository;
                    try {
                        // The typeface and the mapped font file are both required; if either is
                        // null, the load fails before any metadata is read.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceBuilder.build(context, new FontResult[]{font}, 0);
                        MappedByteBuffer buffer = FileMapper.map(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            MetadataList metadata = MetadataReader.read(buffer);
                            repository = new MetadataRepository(typeface, metadata);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so a callback cleared during the
                    // load is not called.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.loaderCallback;
                        if (callback != null) {
                            callback.onLoaded(repository);
                        }
                    }
                    // cleanUp() runs on both the success and the failure path, after the callback
                    // is notified.
                    loader.cleanUp();
                } catch (Throwable throwable) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.loaderCallback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
        }
    }

    /**
     * Runs under the watchdog's own monitor, so the readiness check and set are atomic with
     * respect to other code that synchronizes on it.
     */
    private final void a() {
        BluetoothWatchdog bt = (BluetoothWatchdog) this.w;
        synchronized (bt) {
            // An interrupted thread leaves readiness untouched, so a later run can still mark it
            // ready.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // ready moves from null to TRUE only once, so onReady() is called at most once while
            // the field stays set.
            if (bt.ready == null) {
                bt.ready = Boolean.TRUE;
                bt.onReady();
            }
        }
    }

    /**
     * Updates timestamps and decides on a timeout under the notifier's lock, then checks app state
     * and registration outside it before telling listeners.
     */
    private final void b() {
        GpsLostNotifier notifier = (GpsLostNotifier) this.w;
        boolean timeoutOccurred;
        synchronized (notifier) {
            long now = System.currentTimeMillis();
            Context context = notifier.context;
            // Both location permissions must be granted (checkCallingOrSelfPermission returns 0
            // for that); without them, and with no loss or unused time recorded, the unused timer
            // starts now.
            if (!(context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                    && context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
                    && notifier.positionLossTimestamp == 0L && notifier.unusedTimestamp == 0L) {
                notifier.unusedTimestamp = now;
            } else {
                Context context2 = notifier.context;
                // Once both permissions are granted, the unused timer is reset; in the other cases
                // it keeps its earlier value.
                if (context2.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                        && context2.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    notifier.unusedTimestamp = 0L;
                }
            }

            long unused = notifier.unusedTimestamp;
            long lost = notifier.positionLossTimestamp;
            long lostDuration = now - lost;
            long lastPositionUpdate = notifier.lastFixTimestamp;
            long updateDuration = now - lastPositionUpdate;

            // A zero timestamp means the timer is not running; e.g. lost at 1000 and now 40000
            // gives 39000 > 30000, so GPS-lost is due. The unused limit is 60000 ms and the
            // last-fix limit is 300000 ms.
            boolean unusedTimeoutOccurred = unused != 0L && now - unused > 60000L;
            boolean shouldEmitGpsLost = lost != 0L && lostDuration > 30000L;
            boolean shouldEmitGpsDisconnected = lastPositionUpdate != 0L && updateDuration > 300000L;

            String format = String.format(
                    "doesTimeoutOccurred(): positionLossTimestamp: %s, timeSinceLastPositionLoss: %s, positionUpdateTimestamp: %s, timeSinceLastPositionUpdate: %s",
                    Arrays.copyOf(new Object[]{lost, lostDuration, notifier.lastFixTimestamp, updateDuration}, 4));
            EventSink eventSink = notifier.eventSink;
            ((EventLogger) eventSink).log(new LegacyLogEvent("y", LogCategory.GPS, format));

            // Any one of the three timeouts is enough to count as a timeout.
            timeoutOccurred = shouldEmitGpsLost || shouldEmitGpsDisconnected || unusedTimeoutOccurred;
        }

        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // An importance of 200 or lower covers the platform's foreground and visible process
        // levels, so a background app does not notify.
        boolean applicationRunning = info.importance <= 200;
        boolean registered = ((RegistrationStore) notifier.registrationStore).isRegistered();
        String message = "shouldNotifyGpsLost(): applicationRunning: " + applicationRunning + ", registered: " + registered;
        ((EventLogger) notifier.eventSink).log(new LegacyLogEvent("y", LogCategory.GPS, message));
        // Listeners are told only when registered, in the foreground or visible, and past a
        // timeout; each check is logged first anyway.
        if (registered && applicationRunning && timeoutOccurred) {
            SnapshotData currentSnapshot = notifier.currentSnapshot();
            Object snapshotData = notifier.snapshotData;
            String tickMessage = String.format("onTick(): currentSnapshot: %s, snapshotData: %s",
                    Arrays.copyOf(new Object[]{currentSnapshot, snapshotData == null ? "null" : snapshotData}, 2));
            ((EventLogger) notifier.eventSink).log(new LegacyLogEvent("y", LogCategory.GPS, tickMessage));
            for (Map.Entry entry : (Set<Map.Entry>) (Set) notifier.listeners.entrySet()) {
                GpsLostListener listener = (GpsLostListener) entry.getKey();
                // A stored snapshot is used first, and the current snapshot only when none is
                // stored; every listener gets the same value.
                SnapshotData snapshot = notifier.snapshotData;
                if (snapshot == null) {
                    snapshot = currentSnapshot;
                }
                listener.onGpsLost(snapshot);
            }
        }
    }

    /**
     * The unchecked cast to T lets the caller throw any Throwable, including a checked one,
     * without declaring or wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
