/*
 * Applies cache commands from a delegating packet sink to a MediaCache. A kind starting with
 * "update." writes an item's bytes into the cache directory and records the file in the index. A
 * kind starting with "delete." removes the index entry and its file. Both paths then call
 * notifyChanged and send a local broadcast with the item id and a file path, which is null for a
 * deletion.
 */
package app.mediacache;

import app.chunk.DataChunk;
import app.model.ItemParser;
import app.model.MessageStore;
import app.model.NamedData;
import app.model.VersionDigest;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.transport.DelegatingSink;
import app.util.PacketSink;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.debug.DebugLog;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

public final class CacheCommandHandler extends DelegatingSink {
    /**
     * Shared with the cache's own eviction: this handler reads the cache's directory, index and
     * context, and decrements its prune counter.
     */
    public final MediaCache cache;

    public CacheCommandHandler(PacketSink sink, MediaCache cache) {
        super(sink);
        this.cache = cache;
    }

    @Override
    public final int expectedLength() {
        return 131126;
    }

    /**
     * Accepts a file only if its canonical path lies strictly under the directory. The appended
     * separator stops a sibling such as media_cache2/x from matching media_cache, and it rejects
     * the directory itself. For example, the name ../x resolves beside media_cache and fails. An
     * error while resolving either path counts as outside.
     */
    private static boolean isWithin(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void handle(String kind, DataChunk data) {
        // Kinds are matched by prefix, and a kind with neither prefix is ignored.
        if (kind.startsWith("update.")) {
            MediaCache cache = this.cache;
            ItemParser item = null;

            if (data != null) {
                item = new ItemParser(data, 4);
            }

            cache.getClass();

            File file = new File(
                    cache.cacheDir, ((NamedData) item.target).name);

            // The file name comes from the incoming data, so a name that climbs out of the cache
            // directory is logged and nothing is written.
            if (!isWithin(cache.cacheDir, file)) {
                DebugLog.print("MC file outside cache dir " + file);
                return;
            }

            // Creates any subdirectories that a nested name needs before the stream is opened.
            file.getParentFile().mkdirs();
            FileOutputStream out = null;

            try {
                // Eviction runs before the write, so it can't remove the new file. From 10 the
                // counter reaches -1 on the 11th update, where it is reset to 10 and clearFiles
                // runs. Pruning therefore happens once every 11 updates.
                --cache.pruneCounter;

                if (cache.pruneCounter < 0) {
                    cache.pruneCounter = 10;
                    cache.clearFiles();
                }

                out = new FileOutputStream(file);
                byte[] bytes = ((NamedData) item.target).data;
                out.write(bytes, 0, bytes.length);
                out.flush();
                out.close();
                // The entry is recorded only after the bytes are written and the stream is closed,
                // so a failed write never reaches the index or the broadcast. This is the same
                // lock that clearFiles holds while it evicts.
                MessageStore store = cache.index;
                synchronized (store) {
                    ((LinkedHashMap) store.items).put(item.objectHash.id, new CacheEntry(item, System.currentTimeMillis()));
                }

                long itemId = item.objectHash.id;
                cache.notifyChanged();
                String path = file.getPath();
                int flags = CacheReceiver.DEFAULT_FLAGS;
                // Listeners receive the item id and the path that was just written.
                Intent intent = new Intent("com.welrira.services.media.MEDIA_CACHE_UPDATED");
                intent.putExtra("param.item_id", itemId);
                intent.putExtra("param.file_path", path);
                LocalBroadcastManager.getInstance(cache.context).sendBroadcast(intent);
            } catch (IOException e) {
                // Closing first releases the handle so that the partial file can be deleted.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }

                try {
                    // A failure here is only logged, for example when the stream never opened and
                    // no file exists.
                    Files.delete(file.toPath());
                } catch (IOException deleteError) {
                    String msg = "MC aF failed to delete " + file + ", " + deleteError;
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.print(msg);
                }

                MediaCache.LOG.error("Unable to save file", e);
            }
        } else if (kind.startsWith("delete.")) {
            MediaCache media = this.cache;
            VersionDigest digest = VersionDigest.fromChunk(data);

            media.getClass();
            Long entityId = digest.id;
            // removeEntry returns the stored file name, or null when the id isn't indexed. On null
            // nothing is deleted, notified or broadcast.
            String fileName = media.index.removeEntry(entityId);

            if (fileName != null) {
                File file = new File(media.cacheDir, fileName);

                try {
                    Files.delete(file.toPath());
                } catch (IOException e) {
                    String msg = "MC rF failed to delete " + file + ", " + e;
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.print(msg);
                }

                media.notifyChanged();
                int flags = CacheReceiver.DEFAULT_FLAGS;

                Intent intent = new Intent(
                        "com.welrira.services.media.MEDIA_CACHE_UPDATED"
                );

                intent.putExtra("param.item_id", (long) entityId);
                // A null path tells listeners that the item was removed rather than written.
                intent.putExtra("param.file_path", (String) null);

                LocalBroadcastManager
                        .getInstance(media.context)
                        .sendBroadcast(intent);
            }
        }
    }
}
