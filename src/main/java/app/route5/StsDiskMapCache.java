/*
 * Disk-backed tile cache kept in an sts.tiles directory under the app cache directory. The
 * constructor sets up a single-thread executor, which it shares with the PhantomTileCache that
 * tracks stored tiles. It also starts a timer that cleans the directory periodically and queues a
 * startup task on the executor. getCacheFile maps a tile and version to a file path. getPresence
 * reports for each requested tile whether it is absent, present and valid, or present and expired.
 */
package app.route5;

import cache.ExpiryPolicy;
import app.di.AppModules;
import app.geo.tiles.TileId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.map.tap.CacheStartupTask;
import app.navigation.CacheCleanerTask;
import app.sync.LockedSet;
import app.tiles.PhantomTileCache;
import app.tiles.PlaceholderMarker;
import app.tiles.PresenceState;
import app.tiles.ReferenceHolder;
import app.tiles.SequenceCounter;
import app.tiles.TileCache;
import app.tiles.TileIdAndVariant;
import radix.RadixChecks;
import concurrent.executors.NamedThreadFactory;
import app.sms.ThemeUtils;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class StsDiskMapCache implements TileCache {
    public static final Logger log = LoggerFactory.getLogger(StsDiskMapCache.class);
    /** The same logger as {@link #log}, under the name the tile download code uses. */
    public static final Logger LOG = log;
    public final File cacheDir;
    public final PhantomTileCache diskCache;
    public final ExecutorService executor;
    public final LockedSet lockSet;
    public final ReferenceHolder source;
    public final AppModules tileSource;

    public StsDiskMapCache(Context context, SequenceCounter sequenceCounter, ReferenceHolder tileSource, PlaceholderMarker placeholderMarker, AppModules cacheRegisterer) {
        this.source = tileSource;
        this.tileSource = cacheRegisterer;
        ThemeUtils helper = NamedThreadFactory.helper;
        // With one worker thread, disk tasks handed to this executor, including the startup task
        // queued below, run one at a time in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(ThemeUtils.createPool("STSDiskMapCache", 1, true));
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        File file = new File(context.getCacheDir(), "sts.tiles");
        this.cacheDir = file;
        this.lockSet = new LockedSet(2);
        PhantomTileCache phantomTileCache = new PhantomTileCache(file, this.executor, sequenceCounter, new ExpiryPolicy(8));
        this.diskCache = phantomTileCache;
        Timer timer = new Timer("TimerStsCacheCleaner");
        // The first clean runs at once and then every 600000 ms, which is ten minutes, on the
        // timer's own thread.
        timer.scheduleAtFixedRate(new CacheCleanerTask(placeholderMarker, this.cacheDir), 0L, 600000L);
        this.executor.execute(new CacheStartupTask(context, 3));
    }

    public final File getCacheFile(TileIdAndVariant tileIdAndVariant, long j) {
        boolean isSimpleVariant = tileIdAndVariant.isSimpleVariant;
        TileId tileId = tileIdAndVariant.tileIdentifier.tile;
        File cacheDir = this.cacheDir;
        String level = String.valueOf(tileId.level);
        File file = new File(cacheDir, level);
        Long version = j;
        // coerceIn leaves 16 unchanged, so the tile code is always written in base 16.
        int radix = kotlin.ranges.RangesKt.coerceIn(16, 2, 36);
        RadixChecks.checkRadix(radix);
        String code = Integer.toString(tileId.code, radix);
        Intrinsics.checkNotNullExpressionValue(code, "toString(...)");
        // Files sit in one subdirectory per tile level and are named by the simple-variant flag,
        // the hex tile code and the version, joined by semicolons: level 12, code 255, simple
        // variant and version 7 give 12/true;ff;7.
        String name = isSimpleVariant + ";" + code + ";" + version;
        return new File(file, name);
    }

    public final HashMap getPresence(Set set) {
        PhantomTileCache phantomTileCache = this.diskCache;
        phantomTileCache.getClass();
        phantomTileCache.scheduleClear(false);
        HashMap hashMap = new HashMap<>();
        for (TileIdAndVariant tile : (Set<TileIdAndVariant>) set) {
            Long storedAt = (Long) phantomTileCache.newestTimestamps.get(tile);
            PresenceState presenceState;
            if (storedAt == null) {
                presenceState = PresenceState.NOT_PRESENT;
            } else {
                SequenceCounter counter = phantomTileCache.counter;
                long longValue = storedAt;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The stored value acts as a deadline on the counter-adjusted elapsed clock. With
                // offset 0, stored 5000 and elapsed 6000 the result is 1000, which is positive, so
                // the tile is expired. Reaching the deadline exactly still counts as valid.
                presenceState = counter.offset.get() + elapsedRealtime - longValue > 0L ? PresenceState.PRESENT_EXPIRED : PresenceState.PRESENT_VALID;
            }
            hashMap.put(tile, presenceState);
        }
        return hashMap;
    }
}
