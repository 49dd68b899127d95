/*
 * Holds the media cache state: a media_cache directory under the app cache directory, and an index
 * restored from saved data. It also keeps the context used for broadcasts and a prune counter.
 * CacheCommandHandler writes and removes files through these fields, and clearFiles evicts
 * whatever entries the index selects.
 */
package app.mediacache;

import app.base.AbstractBadge;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.core2.SyncManager;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.MessageStore;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.debug.DebugLog;

public final class MediaCache extends AbstractBadge {

    public static final Logger LOG = LoggerFactory.getLogger(MediaCache.class);

    public final File cacheDir;
    public final MessageStore index;
    public final Context context;
    /**
     * Starts at 10 and is decremented by the handler on each update. Going below zero triggers
     * clearFiles and a reset to 10.
     */
    public int pruneCounter;

    public MediaCache(SyncManager syncManager, DataChunk data, Context context) {
        super(syncManager);

        this.cacheDir = new File(context.getCacheDir(), "media_cache");

        if (data != null) {
            this.index = new MessageStore(data, 1);
        } else {
            this.index = null;
        }

        this.context = context;
        this.pruneCounter = 10;
    }

    /**
     * Returns true once any entry has been evicted, even if deleting its file failed, because that
     * failure is only logged. The index lock is held for the whole loop, so the handler's
     * synchronized put can't add an entry during eviction.
     */
    public final boolean clearFiles() {
        boolean cleared = false;

        synchronized (index) {
            for (Long entityId : (ArrayList<Long>) index.keysToEvict()) {
                File file = new File(cacheDir, index.removeEntry(entityId));

                try {
                    Files.delete(file.toPath());
                } catch (IOException e) {
                    String msg = "MC rOE failed to delete " + file + ", " + e;
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.print(msg);
                }

                cleared = true;
            }
        }

        return cleared;
    }

    @Override
    public final DataChunkable getData() {
        return index;
    }
}
