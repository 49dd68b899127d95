/*
 * Keeps the trip history as a copy-on-write list of entries, each pairing a start region with a
 * destination waypoint and a time, plus a version digest. The constructor reads a data chunk into
 * an Itinerary and replays it through restore. snapshot turns the list back into an Itinerary, and
 * toDataChunk stores that snapshot under the same key the constructor reads, so saved data loads
 * back the same way. Every method except restore is synchronized on the instance, and callers that
 * change entries directly also lock this object.
 */
package app.history;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import app.model.Itinerary;
import app.model.RouteEvent;
import app.model.VersionDigest;
import app.model.Waypoint;

import app.iteration.HistoryIterator;

import geo.FixedCoordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class History implements DataChunkable, Iterable<HistoryEntry> {
    public final CopyOnWriteArrayList<HistoryEntry> entries;
    public VersionDigest hash;

    public History(DataChunk chunk) {
        this.entries = new CopyOnWriteArrayList<>();
        // When there is no "history.entries" key, the whole chunk is read as the itinerary.
        DataChunk historyChunk = (DataChunk) chunk.values.get("history.entries");
        Itinerary itinerary = new Itinerary(historyChunk == null ? chunk : historyChunk);
        restore(itinerary);
        DataChunk hashChunk = (DataChunk) chunk.values.get("history.hash");
        // With no stored digest, the id is null and the revision starts at -1 for an empty history
        // or 1 otherwise.
        this.hash = hashChunk != null ? new VersionDigest(hashChunk) : new VersionDigest(null, Integer.valueOf(this.entries.isEmpty() ? -1 : 1), new byte[0]);
    }

    public final synchronized Itinerary snapshot() {
        ArrayList arrayList;
        ArrayList arrayList2;
        LinkedHashMap linkedHashMap;
        arrayList = new ArrayList();
        arrayList2 = new ArrayList();
        linkedHashMap = new LinkedHashMap();
        for (HistoryEntry entry : this.entries) {
            Waypoint place = entry.place;
            Integer num = (Integer) linkedHashMap.get(place);
            if (num == null) {
                // each distinct destination gets the next index, in order of first appearance
                num = Integer.valueOf(linkedHashMap.size());
                linkedHashMap.put(place, num);
                arrayList.add(place);
            }
            // Events hold an index into the destination array, not the waypoint itself. For
            // example, entries A, B, A give destinations [A, B] and indices 0, 1, 0.
            arrayList2.add(new RouteEvent(entry.region, num.intValue(), entry.timestamp));
        }
        return new Itinerary((Waypoint[]) arrayList.toArray(new Waypoint[arrayList.size()]), (RouteEvent[]) arrayList2.toArray(new RouteEvent[arrayList2.size()]));
    }

    /**
     * Keeps the id, raises the revision by one (a null revision counts as 0) and resets the byte
     * array to empty. For example, a revision of -1 becomes 0.
     */
    public final synchronized void bumpVersion() {
        VersionDigest versionDigest = this.hash;
        Integer num = versionDigest.revision;
        Long l = versionDigest.id;
        int intValue = num == null ? 0 : num.intValue();
        this.hash = new VersionDigest(l, Integer.valueOf(intValue + 1), new byte[0]);
    }

    /**
     * Looks for a waypoint already in history to reuse for the sample, in three passes of falling
     * strictness: an equal waypoint, then the first non-null mergeWith result, then a waypoint at
     * the same fixed coordinate. An exact match wins even if an earlier entry could merge. Returns
     * the sample itself if no pass matches.
     */
    public final synchronized Waypoint findExisting(Waypoint sample) {
        for (HistoryEntry entry : this.entries) {
            Waypoint wayptExists = entry.place;
            if (wayptExists.equals(sample)) {
                return wayptExists;
            }
        }
        for (HistoryEntry entry : this.entries) {
            Waypoint wayptMerged = entry.place.mergeWith(sample);
            if (wayptMerged != null) {
                return wayptMerged;
            }
        }
        FixedCoordinate sampleFixed = FixedCoordinate.from(sample.getLocation());
        for (HistoryEntry entry : this.entries) {
            Waypoint wayptSame = entry.place;
            if (sampleFixed.equals(FixedCoordinate.from(wayptSame.getLocation()))) {
                return wayptSame;
            }
        }
        return sample;
    }

    /**
     * This is the inverse of snapshot. It rebuilds the list with one entry per event and takes
     * each destination by its index, so every destIndex must lie inside destinations or the array
     * lookup throws.
     */
    public final void restore(Itinerary itinerary) {
        synchronized (this) {
            synchronized (this) {
                // Existing entries are dropped first, so a restore replaces the history and does
                // not add to it.
                this.entries.clear();
                for (int i = 0; i < itinerary.entries.length; i++) {
                    RouteEvent e = itinerary.entries[i];
                    this.entries.add(new HistoryEntry(e.start, itinerary.destinations[e.destIndex], e.getTimestamp()));
                }
            }
        }
    }

    @Override // java.lang.Iterable
    public final synchronized Iterator<HistoryEntry> iterator() {
        return new HistoryIterator(this);
    }

    @Override // app.chunk.DataChunkable
    public final synchronized DataChunk toDataChunk() {
        DataChunk chunk;
        chunk = new DataChunk();
        // These keys must match the ones the constructor reads.
        chunk.put("history.hash", this.hash);
        chunk.putChunk(snapshot().toDataChunk(), "history.entries");
        return chunk;
    }
}
