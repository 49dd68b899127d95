package app.tasks;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import app.chunk.DataChunk;
import app.geo.tiles.TileDetails;
import app.media.RoadArray;
import app.route5.StsDiskMapCache;
import app.text.StringPool;
import app.tiles.PrioritizedTask;
import app.tiles.TileIdAndVariant;
import app.util.BitmapLoader;

/**
 * Reads one stored map tile from the disk cache (the file TileFileWriter wrote: a version header
 * chunk, then the tile chunk) and gives its {@link RoadArray}; null when the tile's task was
 * cancelled meanwhile or nothing is stored. tasks holds every disk-read task of the batch by
 * tile, so a task can see whether its own one was cancelled.
 */
public final class Task implements Callable<RoadArray> {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(Task.class);

    public final Map tasks;
    public final TileIdAndVariant tile;
    public final StsDiskMapCache cache;
    /** The kind of read (2: a stored tile of the current version). */
    public final int kind;

    public Task(Map tasks, TileIdAndVariant tile, StsDiskMapCache cache, int kind) {
        this.tasks = tasks;
        this.tile = tile;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public RoadArray call() throws IOException {
        Object own = tasks.get(tile);
        if (own instanceof PrioritizedTask && ((PrioritizedTask) own).isCancelled()) {
            return null;
        }
        Long version = (Long) cache.diskCache.newestTimestamps.get(tile);
        if (version == null) {
            return null;
        }
        File file = cache.getCacheFile(tile, version.longValue());
        if (!file.exists()) {
            LOG.warn("Stored tile missing: {}", file);
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            BitmapLoader reader = new BitmapLoader(6, in, StringPool.SHARED);
            // The version header comes first; the tile follows it.
            reader.readChunk();
            DataChunk tileChunk = reader.readChunk();
            return new RoadArray(new TileDetails(tileChunk));
        }
    }
}
