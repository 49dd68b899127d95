/*
 * Holds saved routes sorted newest first by lastUsed, with a UUID index that rejects duplicates. A
 * version digest's revision is bumped on changes. The store is built from a data chunk's "array"
 * and "hash" values, and toDataChunk writes back the same two keys.
 */
package app.core2;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.SavedRoute;
import app.model.VersionDigest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.UUID;

public final class RecentLocationStore implements DataChunkable, Comparator {
    public VersionDigest hash;
    /**
     * entries and index hold the same routes; index is keyed by uuid.
     */
    public final ArrayList entries;
    public final HashMap index;

    public RecentLocationStore(DataChunk chunk) {
        this.entries = new ArrayList();
        this.index = new HashMap();
        DataChunk[] array = (DataChunk[]) chunk.values.get("array");
        if (array != null) {
            for (DataChunk item : array) {
                this.addEntry(item != null ? new SavedRoute(item) : null, false);
            }

            // Loading adds routes without sorting or versioning, so the list is sorted once here.
            Collections.sort(this.entries, this);
        }

        DataChunk hashChunk = (DataChunk) chunk.values.get("hash");
        if (hashChunk != null) {
            this.hash = new VersionDigest(hashChunk);
        } else {
            // With no stored hash, the revision is 1 when routes were loaded and -1 when none
            // were.
            this.hash = new VersionDigest((Long) null, Integer.valueOf(this.entries.isEmpty() ? -1 : 1), new byte[0]);
        }
    }

    public final synchronized SavedRoute[] entriesArray() {
        ArrayList list = this.entries;
        return (SavedRoute[]) list.toArray(new SavedRoute[list.size()]);
    }

    public final boolean addEntry(SavedRoute entry, boolean incrementVersion) {
        UUID uuid = entry.uuid;
        // A route without a uuid, or whose uuid is already indexed, is not added and false is
        // returned.
        if (uuid != null) {
            if (!this.index.containsKey(uuid)) {
                this.index.put(uuid, entry);
                this.entries.add(entry);
                if (incrementVersion) {
                    Collections.sort(this.entries, this);
                    this.incrementVersion();
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Returns whether anything was removed.
     */
    public final synchronized boolean clear(boolean incrementVersion) {
        boolean hadEntries = !this.index.isEmpty();
        this.entries.clear();
        this.index.clear();
        if (incrementVersion) {
            this.incrementVersion();
        }

        return hadEntries;
    }

    public final synchronized void incrementVersion() {
        VersionDigest current = this.hash;
        Integer revision = current.revision;
        Long id = current.id;
        int value;
        // A null revision counts as 0, so the next one is 1. The id is kept and the digest is
        // emptied.
        if (revision != null) {
            value = revision;
        } else {
            value = 0;
        }

        value++;
        this.hash = new VersionDigest(id, value, new byte[0]);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Newer routes come first. A route used at 100 against one used at 200 gives compare(100,
        // 200) = 1, so the route used at 100 sorts after.
        return Long.signum(((SavedRoute) second).lastUsed - ((SavedRoute) first).lastUsed);
    }

    @Override
    public final synchronized DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put("array", this.entriesArray());
        chunk.put("hash", this.hash);
        return chunk;
    }
}
