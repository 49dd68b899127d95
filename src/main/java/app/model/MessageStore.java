/*
 * Holds either a list of SmsMessage objects or a map of media cache entries in one Object field,
 * chosen by kind, and writes the same shape back to a chunk. For kind 1 the map is keyed by each
 * entry's hash id. keysToEvict reports which keys push the total file size over the cap, and
 * removeEntry drops one key at a time. Those two methods and toDataChunk synchronize on the
 * instance.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.mediacache.CacheEntry;
import app.mediacache.SortComparator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class MessageStore implements DataChunkable {

    public final int kind;
    public final Object items;

    /**
     * Kind 1 builds the cache map in chunk order. Every other kind builds the message list, which
     * stays empty when the chunk has no "messages" array.
     */
    public MessageStore(DataChunk c, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                TreeMap dc = c.values;
                this.items = new ArrayList<>();
                DataChunk[] chunks = (DataChunk[]) dc.get("messages");
                SmsMessage[] msgList = null;
                if (chunks != null) {
                    msgList = new SmsMessage[chunks.length];
                    for (int i = 0; i < chunks.length; i++) {
                        msgList[i] = new SmsMessage(chunks[i]);
                    }
                }

                if (msgList != null) {
                    for (SmsMessage msg: msgList) {
                        ((ArrayList<SmsMessage>) this.items).add(msg);
                    }
                }
                break;
            case 1:
                TreeMap internal = c.values;
                // LinkedHashMap keeps insertion order, so toDataChunk writes entries back in the
                // order they were read or added. A repeated hash id replaces the earlier value but
                // keeps its original position.
                this.items = new LinkedHashMap<Long, CacheEntry>();
                DataChunk[] entryChunks = (DataChunk[]) internal.get("entries");
                if (entryChunks != null) {
                    for (DataChunk dataChunk : entryChunks) {
                        final CacheEntry entry = dataChunk != null ? new CacheEntry(dataChunk) : null;
                        ((LinkedHashMap<Long, CacheEntry>) this.items).put(entry.hash.id, entry);
                    }
                }
        }
    }

    /**
     * 24 MiB, that is 25,165,824 bytes; the product fits in int before it is widened to long.
     */
    private static final long MAX_CACHE_SIZE_IN_BYTES = 24 * 1024 * 1024;

    /**
     * Walks the entries in SortComparator(0) order and adds up file sizes. Once the running total
     * passes the cap, that entry and every later one are listed. With sizes 10, 10, 5 and 1 MiB in
     * that order, the totals are 10, 20, 25 and 26 MiB, so the last two keys are returned. Nothing
     * is removed here; removeEntry does that for each key.
     */
    public synchronized ArrayList<Long> keysToEvict() {
        final TreeSet<Map.Entry<Long, CacheEntry>> ts = new TreeSet<>(
                new SortComparator(0));
        ts.addAll(((LinkedHashMap<Long, CacheEntry>) this.items).entrySet());
        long totalSize = 0;
        final ArrayList<Long> toRemove = new ArrayList<>();
        for (Map.Entry<Long, CacheEntry> e : ts) {
            totalSize += e.getValue().fileSize;
            if (totalSize > MAX_CACHE_SIZE_IN_BYTES) {
                toRemove.add(e.getKey());
            }
        }

        return toRemove;
    }

    /**
     * Returns the removed entry's file name, or null when the key was absent.
     */
    public synchronized String removeEntry(Long key) {
        CacheEntry ce = ((LinkedHashMap<Long, CacheEntry>) this.items).remove(key);
        if (ce != null) {
            return ce.fileName;
        }
        return null;
    }

    /**
     * Writes the message list only for kind 0 and the cache map for every other kind, under the
     * "messages" and "entries" keys the constructor reads.
     */
    @Override
    public DataChunk toDataChunk() {
        synchronized (this) {
            switch (kind) {
                case 0:
                    DataChunk dc = new DataChunk();
                    ArrayList<SmsMessage> arrayList = (ArrayList<SmsMessage>) this.items;
                    SmsMessage[] messages = arrayList.toArray(new SmsMessage[arrayList.size()]);
                    dc.putChunkableArray("messages", messages);
                    return dc;
                default:
                    DataChunk c = new DataChunk();
                    Collection<CacheEntry> entryValues = ((LinkedHashMap<Long, CacheEntry>) this.items).values();
                    CacheEntry[] entries = entryValues.toArray(new CacheEntry[entryValues.size()]);
                    c.putChunkableArray("entries", entries);
                    return c;
            }
        }
    }
}
