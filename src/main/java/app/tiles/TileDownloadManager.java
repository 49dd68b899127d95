/*
 * Tracks which map tiles callers need and drives their loading from disk or network.
 * setTileVersions records each tile in pendingTiles with a version and no task yet. requestTiles
 * returns a future indexed by its tile set. When onTasksFinished finds no pending tile holding a
 * task, selectCurrentVersion picks the highest pending version, and processQueue starts disk reads
 * or batched downloads for that version's tiles and records the tasks. isRequestDone reports
 * whether any of a request's tiles are still pending, and GuardedTask removes a request and its
 * tiles when the future's listener runs.
 */
package app.tiles;

import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch2.VehicleRouteSettings;
import app.dispatch4.DispatchTask;
import app.dispatch4.SpeedLimitJob;
import app.functions.Factory;
import app.futures.HazeCalculator;
import app.media.RoadArray;
import app.media.TaskCanceller;
import app.mediacache.SortComparator;
import app.route5.StsDiskMapCache;
import app.route5.TileRequestTask;
import app.settings.prefs.FunctionAdapter;
import app.sms.ThemeUtils;
import app.tasks.Task;
import app.util.FutureKey;
import app.util.Multiplexer;
import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class TileDownloadManager implements TileLoader2, TileCacheStrategy {
    public static final org.slf4j.Logger LOG;
    /**
     * Highest version among all RequestImportance entries, or 0 if none is higher;
     * selectCurrentVersion stops scanning once it reaches this value.
     */
    public static final int MAX_VERSION;
    public final CarDetails tileProvider;
    public final Downloader downloader;
    public final ReferenceHolder currentVersionHolder;
    public final CacheRegistry cacheRegistry;
    /**
     * Maps each tile to an android.util.Pair of its current task (null until processQueue starts
     * one) and its requested RequestImportance; insertion order is the order in which processQueue
     * considers tiles.
     */
    public final LinkedHashMap pendingTiles;
    public final HashSet queuedTiles;
    /**
     * Tiles that processQueue read from disk while the stored copy was expired; a later pass
     * downloads them instead.
     */
    public final HashSet expiredTiles;
    public final ExecutorService tileExecutor;
    public final ExecutorService requestExecutor;
    /**
     * Maps each request future to the set of tiles it waits for; requestTiles and GuardedTask
     * change it under requestLock.
     */
    public final Multiplexer requestsByFuture;
    public final HazeCalculator futureMap;
    /**
     * While true, processQueue starts no downloads; onTasksFinished clears it.
     */
    public final AtomicBoolean updateScheduled;
    /**
     * Once set, GuardedTask neither runs wrapped tasks nor cleans up requests.
     */
    public final AtomicBoolean closed;
    /**
     * processQueue schedules only pending tiles with this version; selectCurrentVersion sets it.
     */
    public tilecache.RequestImportance currentVersion;
    public final TileCacheConfig cacheConfig;
    /**
     * Held around the uses of pendingTiles and expiredTiles in isRequestDone, onTasksFinished and
     * GuardedTask.
     */
    public final LockHelper mainLock;
    public final LockHelper requestLock;

    static {
        tilecache.RequestImportance.Companion.getClass();
        kotlin.enums.EnumEntries enumEntries = tilecache.RequestImportance.ENTRIES;
        enumEntries.getClass();
        java.util.Iterator entryIterator = enumEntries.iterator();
        // Because this starts at 0, MAX_VERSION is never below 0.
        int i = 0;
        while (entryIterator.hasNext()) {
            int version = ((tilecache.RequestImportance) entryIterator.next()).version;
            if (version > i) {
                i = version;
            }
        }
        MAX_VERSION = i;
        LOG = org.slf4j.LoggerFactory.getLogger(TileDownloadManager.class);
    }

    public TileDownloadManager(
            CarDetails carDetails,
            Downloader downloader,
            ReferenceHolder referenceHolder,
            CacheRegistry cacheRegistry,
            SingleThreadExecutors singleThreadExecutors,
            TileCacheConfig tileCacheConfig) {
        this.tileProvider = carDetails;
        this.downloader = downloader;
        this.currentVersionHolder = referenceHolder;
        this.cacheRegistry = cacheRegistry;
        this.pendingTiles = new LinkedHashMap();
        this.queuedTiles = new HashSet();
        this.expiredTiles = new HashSet();
        ThemeUtils.Companion companion = NamedThreadFactory.Companion;
        this.tileExecutor = SingleThreadExecutors.singleThreadExecutor(ThemeUtils.Companion.createPool("MapTileSourceExecutor", 1, true));
        this.requestExecutor = SingleThreadExecutors.singleThreadExecutor(ThemeUtils.Companion.createPool("MapTileSourceRequestExecutor", 1, true));
        this.requestsByFuture = new Multiplexer(22);
        this.futureMap = new HazeCalculator(2);
        this.updateScheduled = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        // Registers this manager with the downloader's layer; the downloader must be a
        // TileDownloader whose layer is a TaskCanceller, or the casts throw ClassCastException.
        TaskCanceller ownerLayer = (TaskCanceller) ((TileDownloader) downloader).ownerLayer;
        ownerLayer.activeCalls.add(this);
        this.cacheConfig = tileCacheConfig;
        this.mainLock = new LockHelper(TileDownloadManager.class.getSimpleName());
        this.requestLock = new LockHelper(TileDownloadManager.class.getSimpleName());
    }

    public final boolean isRequestDone(ListenableFutureTask requestFuture) {
        Multiplexer multiplexer = this.requestsByFuture;
        multiplexer.getClass();
        Intrinsics.checkNotNullParameter(requestFuture, "requestFuture");
        // The index lookup happens before mainLock is taken. checkNotNull throws when the request
        // has no entry, and requestTiles adds none for an empty tile set.
        Set set = (Set) ((ConcurrentHashMap) multiplexer.primary).get(requestFuture);
        LockHelper lockHelper = this.mainLock;
        lockHelper.lock.lock();
        try {
            Intrinsics.checkNotNull(set);
            Set set2 = set;
            boolean done = true;
            // The request is done when none of its tiles is still a key of pendingTiles; an empty
            // set counts as done at once.
            if (!set2.isEmpty()) {
                Iterator it = set2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (this.pendingTiles.containsKey((TileIdAndVariant) it.next())) {
                        done = false;
                        break;
                    }
                }
            }
            return done;
        } finally {
            lockHelper.unlock();
        }
    }

    public final LinkedHashMap sortTiles(Set tiles) {
        StsDiskMapCache tileProvider = (StsDiskMapCache) this.tileProvider;
        // The presence map is copied so its entries can be sorted; SortComparator(29) decides the
        // order.
        LinkedHashMap presence = new LinkedHashMap(tileProvider.getPresence(tiles));
        ArrayList entries = new ArrayList((Collection) presence.entrySet());
        Collections.sort(entries, new SortComparator(29));
        // Reinserting into a LinkedHashMap keeps the sorted order for callers.
        LinkedHashMap sortedMap = new LinkedHashMap();
        for (Map.Entry entry : (ArrayList<Map.Entry>) entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            sortedMap.put(key, value);
        }
        return sortedMap;
    }

    public final boolean isIdle() {
        // True when no pending tile holds a task, including when pendingTiles is empty;
        // onTasksFinished calls it under mainLock.
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingTiles.entrySet()) {
            if (((Pair) entry.getValue()).first != null) {
                return false;
            }
        }
        return true;
    }

    public final ListenableFutureTask requestTiles(LinkedHashSet tileIds) {
        HazeCalculator hazeCalculator = this.futureMap;
        hazeCalculator.getClass();
        FutureKey futureKey = new FutureKey(hazeCalculator, this);
        ListenableFutureTask futureTask = new ListenableFutureTask(futureKey);
        // The future is registered in futureMap under a new key even when tileIds is empty.
        hazeCalculator.map.put(futureKey, futureTask);
        // An empty set returns the future without indexing it or attaching the cleanup listener.
        if (!tileIds.isEmpty()) {
            LockHelper lockHelper = this.requestLock;
            lockHelper.lock.lock();
            try {
                // A copy of the set is indexed, so later changes to the caller's set do not reach
                // the index.
                this.requestsByFuture.addToIndex(futureTask, new HashSet(tileIds));
            } finally {
                lockHelper.unlock();
            }
            // Mode 1 makes the GuardedTask remove this request and its pending tiles; it is
            // attached through a listener that runs on requestExecutor.
            GuardedTask guardedTask = new GuardedTask(this, futureTask, 1);
            ExecutorService listenerExecutor = this.requestExecutor;
            Intrinsics.checkNotNullParameter(listenerExecutor, "executor");
            SpeedLimitJob speedLimitJob = new SpeedLimitJob(futureTask, listenerExecutor, guardedTask, 1);
            futureTask.future.addListener(speedLimitJob, listenerExecutor);
            return futureTask;
        }
        return futureTask;
    }

    public final HashMap getTilesFromCache(HashSet tileIdAndVariants) {
        HashMap result = new HashMap(tileIdAndVariants.size());
        Iterator it = tileIdAndVariants.iterator();
        while (it.hasNext()) {
            TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) it.next();
            TileCacheConfig tileCacheConfig = this.cacheConfig;
            tileCacheConfig.getClass();
            Intrinsics.checkNotNullParameter(tileIdAndVariant, "tileIdAndVariant");
            LockHelper lockHelper = tileCacheConfig.existingTileStack;
            // The cache lock is taken for each tile separately, so other threads can use the cache
            // between lookups.
            lockHelper.lock.lock();
            RoadArray tile;
            try {
                tile = (RoadArray) tileCacheConfig.tileListener.get(tileIdAndVariant);
            } finally {
                lockHelper.unlock();
            }
            // Tiles missing from the memory cache are left out, so the result may be smaller than
            // the input.
            if (tile != null) {
                result.put(tileIdAndVariant, tile);
            }
        }
        return result;
    }

    public final void processQueue() {
        // Tiles of the current version that have no task yet.
        ArrayList tilesToSchedule = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingTiles.entrySet()) {
            Pair pair = (Pair) entry.getValue();
            // Versions are compared by reference; a tile registered with another version waits
            // until selectCurrentVersion makes that version current.
            if (pair.first == null && pair.second == this.currentVersion) {
                tilesToSchedule.add(entry.getKey());
            }
        }
        LinkedHashMap tasksToSchedule = new LinkedHashMap();
        ArrayList presentTileVersions = new ArrayList();
        ArrayList absentTileVersions = new ArrayList();
        HashSet tileSet = new HashSet(tilesToSchedule);
        StsDiskMapCache tileProvider = (StsDiskMapCache) this.tileProvider;
        // Every candidate must have an entry in this presence map, or checkNotNull below throws.
        HashMap tileOriginMap = (HashMap) tileProvider.getPresence(tileSet);
        Iterator iterator = tilesToSchedule.iterator();
        while (iterator.hasNext()) {
            TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) iterator.next();
            PresenceState flavor = (PresenceState) tileOriginMap.get(tileIdAndVariant);
            Intrinsics.checkNotNull(flavor);
            boolean stored = flavor != PresenceState.NOT_PRESENT;
            HashSet expired = this.expiredTiles;
            // A stored tile is read from disk once; an expired one is downloaded on the next pass.
            if (stored && !expired.contains(tileIdAndVariant)) {
                presentTileVersions.add(tileIdAndVariant);
                // Example: a tile found PRESENT_EXPIRED is read from disk now and marked. If a
                // later pass finds it pending without a task again, it goes to the download list
                // and the mark is cleared.
                if (flavor == PresenceState.PRESENT_EXPIRED) {
                    expired.add(tileIdAndVariant);
                }
                continue;
            }
            absentTileVersions.add(tileIdAndVariant);
            expired.remove(tileIdAndVariant);
        }
        int i = 2;
        // Disk reads: one PrioritizedTask per tile at the current version, all kept in one shared
        // map that each Task also receives.
        if (!presentTileVersions.isEmpty()) {
            tilecache.RequestImportance version = this.currentVersion;
            Intrinsics.checkNotNull(version);
            ConcurrentHashMap map = new ConcurrentHashMap();
            for (Object item : presentTileVersions) {
                TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) item;
                Task task = new Task(map, tileIdAndVariant, tileProvider, i);
                map.put(tileIdAndVariant, new PrioritizedTask(task, version));
            }
            // Tasks go to the provider's executor only after the map holds all of them.
            for (Object entry1 : map.entrySet()) {
                Runnable runnable = (Runnable) ((Map.Entry) entry1).getValue();
                tileProvider.executor.execute(runnable);
            }
            tasksToSchedule.putAll(new HashMap(map));
        }
        // With updateScheduled set, absent tiles get no task and stay candidates for a later pass.
        if (!absentTileVersions.isEmpty() && !this.updateScheduled.get()) {
            tilecache.RequestImportance version2 = this.currentVersion;
            TileDownloader tileDownloader = (TileDownloader) this.downloader;
            LinkedHashMap downloadTasks = new LinkedHashMap();
            for (Object item : absentTileVersions) {
                TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) item;
                VehicleRouteSettings task = new VehicleRouteSettings(4, tileDownloader, tileIdAndVariant);
                PrioritizedTask prioritizedTask = new PrioritizedTask(task, version2);
                // Each download task is also added to the downloader's taskSet.
                tileDownloader.taskSet.add(prioritizedTask);
                downloadTasks.put(tileIdAndVariant, prioritizedTask);
            }

            // Groups the downloads by batch key into lists of at most 20 tiles.
            AbstractCollection batchGroups;
            if (downloadTasks.isEmpty()) {
                batchGroups = new LinkedHashSet();
            } else {
                LinkedHashMap grouped = new LinkedHashMap();
                Iterator iterator2 = downloadTasks.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    Map.Entry nextEntry = (Map.Entry) next;
                    Object key1 = nextEntry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key1, "<get-key>(...)");
                    TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) key1;
                    Object value = nextEntry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    PrioritizedTask task = (PrioritizedTask) value;
                    BatchKey key = new BatchKey(tileIdAndVariant);
                    Factory factory = new Factory(1);
                    grouped.computeIfAbsent(key, new FunctionAdapter(factory, 4));
                    Object batch = grouped.get(key);
                    Intrinsics.checkNotNull(batch);
                    BatchGroup batchGroup = (BatchGroup) batch;
                    // Checks that computeIfAbsent returned a group whose key matches this tile; a
                    // mismatch throws IllegalStateException and stops scheduling.
                    if (!new BatchKey(tileIdAndVariant).equals(batchGroup.key)) {
                        throw new IllegalStateException("Adding TileIdAndVariant for batch that has different LevelAndVariantAndImportance.");
                    }
                    ArrayList members = batchGroup.members;
                    // loadedCount is the index of the list being filled. Example: 45 tiles with
                    // one key fill lists of 20, 20 and 5, because reaching 20 advances loadedCount
                    // and the next tile opens a new list.
                    if (members.size() <= batchGroup.loadedCount) {
                        members.add(new ArrayList());
                    }
                    List list = (List) members.get(batchGroup.loadedCount);
                    list.add(new kotlin.Pair(tileIdAndVariant, task));
                    if (list.size() >= 20) {
                        batchGroup.loadedCount++;
                    }
                }
                // LinkedHashMap and LinkedHashSet keep the groups in the order their first tile
                // appeared.
                batchGroups = new LinkedHashSet(grouped.values());
            }
            Iterator iterator3 = batchGroups.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator3, "iterator(...)");
            while (iterator3.hasNext()) {
                Object next1 = iterator3.next();
                Intrinsics.checkNotNullExpressionValue(next1, "next(...)");
                BatchGroup batchGroup = (BatchGroup) next1;
                // Each list of up to 20 tiles becomes one TileRequestTask, scheduled on the
                // layer's scheduler within its scope.
                for (Object list : batchGroup.members) {
                    TaskCanceller layer = (TaskCanceller) tileDownloader.ownerLayer;
                    Intrinsics.checkNotNullParameter((List) list, "listMember");
                    TileRequestTask request = new TileRequestTask((List) list, layer, layer.dispatcher);
                    layer.scheduler.schedule(layer, request, layer.scope);
                }
            }
            tasksToSchedule.putAll(downloadTasks);
        }
        // Every task is written into pendingTiles before any listener is attached; from here on
        // isIdle reports false while these entries hold tasks.
        for (Object entry3 : tasksToSchedule.entrySet()) {
            TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) ((Map.Entry) entry3).getKey();
            setTileTask(tileIdAndVariant, (PrioritizedTask) tasksToSchedule.get(tileIdAndVariant));
        }
        for (Object taskEntry : tasksToSchedule.entrySet()) {
            PrioritizedTask task = (PrioritizedTask) ((Map.Entry) taskEntry).getValue();
            // Each listener gets the manager and the tile's entry and runs on tileExecutor.
            task.addListener(new DispatchTask(8, this, (Map.Entry) taskEntry), tileExecutor);
        }
    }

    public final void setTileTask(TileIdAndVariant tileIdAndVariant, PrioritizedTask prioritizedTask) {
        LinkedHashMap linkedHashMap = this.pendingTiles;
        Pair pair = (Pair) linkedHashMap.get(tileIdAndVariant);
        // The tile must already be pending or checkNotNull throws; the version is kept and only
        // the task is replaced.
        Intrinsics.checkNotNull(pair);
        linkedHashMap.put(tileIdAndVariant, new Pair(prioritizedTask, pair.second));
    }

    // Picks the highest version among pending tiles, keeping the current one if none is set.
    public final void selectCurrentVersion() {
        tilecache.RequestImportance version = null;
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingTiles.entrySet()) {
            tilecache.RequestImportance candidate = (tilecache.RequestImportance) ((Pair) entry.getValue()).second;
            // A null version is replaced by any candidate, even a null one; after that only a
            // strictly higher version replaces it. Example: versions 1, 3, 2 with MAX_VERSION 3
            // stop at the second entry and select 3.
            if (version == null || (candidate != null && version.version < candidate.version)) {
                version = candidate;
            }
            if (version == null) {
                continue;
            }
            int maxVersion = MAX_VERSION;
            if (version.version == maxVersion) {
                break;
            }
        }
        // currentVersion is kept only when every pending version is null or nothing is pending.
        if (version == null) {
            version = this.currentVersion;
        }
        this.currentVersion = version;
        // The choice is published through currentVersionHolder so holders of that reference see
        // it.
        this.currentVersionHolder.reference.set(version);
    }

    public final void setTileVersions(LinkedHashSet tileIds, tilecache.RequestImportance version) {
        Iterator it = tileIds.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) it.next();
            Pair pair = (Pair) this.pendingTiles.get(tileIdAndVariant);
            if (pair == null) {
                // New tiles start with no task. Because put on an existing key keeps its place in
                // a LinkedHashMap, re-registering a tile does not change its scheduling order.
                this.pendingTiles.put(tileIdAndVariant, new Pair(null, version));
            } else {
                this.pendingTiles.put(tileIdAndVariant, new Pair(pair.first, version));
                PrioritizedTask prioritizedTask = (PrioritizedTask) pair.first;
                if (prioritizedTask != null && prioritizedTask.getPriority() != version) {
                    // The priority is checked again under the task's lock before it is written.
                    synchronized (prioritizedTask.lock) {
                        if (prioritizedTask.priority != version) {
                            prioritizedTask.priority = version;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onTasksFinished() {
        // The flag is cleared before processQueue runs so this pass may start downloads.
        this.updateScheduled.set(false);
        LockHelper lockHelper = this.mainLock;
        lockHelper.lock.lock();
        try {
            // Scheduling waits until no pending tile holds a task; otherwise this call only clears
            // the flag.
            if (isIdle()) {
                selectCurrentVersion();
                processQueue();
            }
            lockHelper.unlock();
        } catch (Throwable th) {
            lockHelper.unlock();
            throw th;
        }
    }

    /**
     * The given tiles that are in the memory cache, mapped to their cached data; tiles not in the
     * cache are left out ({@link #getTilesFromCache}).
     */
    public final HashMap findCached(Set tiles) {
        return getTilesFromCache(new HashSet(tiles));
    }

    /**
     * The tiles to fetch for {@code missing} (tiles not in the memory cache), each mapped to its
     * presence in the disk store and ordered the way requests are served ({@link #sortTiles}).
     */
    public final LinkedHashMap resolveDownloads(Set missing) {
        return sortTiles(missing);
    }
}
