/*
 * Keeps the saved-location list in memory, ordered with the top entry at index 0, together with a
 * log of LocationUpdate events and a version digest. The constructor rebuilds both from a
 * DataChunk, and toDataChunk writes them back under the same keys. Additions pass through
 * findMatch, which picks an equal or mergeable stored entry and settles the label, and then
 * insertAt, which places it. Events use type 1 for added or changed entries and type 2 for removed
 * ones. markDirty bumps the digest revision once while the store is not already dirty, and most
 * methods lock on the instance.
 */
package app.poi;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.dispatch.TaskDispatcher;
import app.flow.LastLocationStore;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.model.LocationList;
import app.model.LocationUpdate;
import app.model.VersionDigest;
import app.support.ArrayIterator;
import app.support.DateFormatter;
import app.support.StringUtils;

import app.debug.DebugLog;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

public final class LocationStore implements DataChunkable {
    /**
     * Ordered list; index 0 is the top, where moveToTop places entries.
     */
    public final ArrayList locations;
    /**
     * addEvent has no lock of its own; every call from this class is made inside a synchronized
     * method.
     */
    public final ArrayList events;
    public VersionDigest favorites;
    public LastLocationStore listener;
    /**
     * Volatile, so other threads see the flag without locking; once true, markDirty stops bumping
     * the revision.
     */
    public volatile boolean dirty;

    public LocationStore(DataChunk chunk) {
        this.locations = new ArrayList<>();
        this.events = new ArrayList<>();
        DataChunk favoritesChunk = (DataChunk) chunk.values.get("favorites.hash");
        // A missing digest starts at revision -1, so the first markDirty lands on revision 0.
        this.favorites = favoritesChunk != null ? new VersionDigest(favoritesChunk) : new VersionDigest(null, -1, new byte[0]);
        FavoriteLocation[] locationsArray = null;
        DataChunk[] locationChunks = (DataChunk[]) chunk.values.get("locations.list");
        if (locationChunks != null) {
            int length = locationChunks.length;
            locationsArray = new FavoriteLocation[length];
            for (int i = 0; i < length; i++) {
                locationsArray[i] = new FavoriteLocation(locationChunks[i]);
            }
        }
        if (locationsArray != null) {
            Collection locations = Arrays.asList(locationsArray);
            synchronized (this) {
                Iterator i = locations.iterator();
                while (i.hasNext()) {
                    // Replaying through addOrUpdate with both flags false appends entries in
                    // stored order and folds equal or mergeable ones into one slot. Each new
                    // append also runs removeMissing, so pruning can drop entries while loading.
                    this.addOrUpdate((FavoriteLocation) i.next(), false, false);
                }
            }
        }
    }

    public final synchronized FavoriteLocation addOrUpdate(FavoriteLocation location, boolean updateDisplayed, boolean moveToTop) {
        // One-element out-parameter: findMatch writes the matched slot here, or -1 when the
        // location is new.
        int[] index = new int[1];
        FavoriteLocation result = findMatch(location, updateDisplayed, index);
        insertAt(result, index[0], moveToTop);
        return result;
    }

    public final synchronized void addAll(LocationList locations) {
        ArrayIterator iterator = new ArrayIterator(locations);
        while (iterator.hasNext()) {
            addOrUpdate((FavoriteLocation) iterator.next(), false, false);
        }
    }

    public final void addEvent(LocationUpdate update) {
        this.events.add(update);
    }

    public final synchronized FavoriteLocation findMatch(FavoriteLocation location, boolean createEvent, int[] index) {
        Waypoint key = location.location;
        index[0] = -1;
        FavoriteLocation result = null;
        int i = 0;
        while (i < this.locations.size() && result == null) {
            FavoriteLocation current = (FavoriteLocation) this.locations.get(i);
            // First pass: an exact waypoint match takes precedence over any merge.
            if (current.location.equals(key)) {
                index[0] = i;
                result = current;
            }
            i++;
        }
        // no exact match: look for a stored location the key can be merged with
        i = 0;
        while (i < this.locations.size() && result == null) {
            FavoriteLocation current = (FavoriteLocation) this.locations.get(i);
            Waypoint merged = key.mergeWith(current.location);
            if (merged != null) {
                index[0] = i;
                // A merge result other than key keeps the stored entry unchanged. Getting key
                // itself back copies the stored entry with the key's waypoint, keeping its label,
                // date, messageInfo, tag and colour.
                if (merged != key) {
                    result = current;
                } else {
                    result = new FavoriteLocation(current.label, new Date(current.lastModified.getTime()), key, current.messageInfo, null, current.tag, current.tagColorId);
                }
            }
            i++;
        }
        // No match: the incoming location is used as is and index[0] stays -1, so insertAt adds it
        // as a new slot.
        if (result == null) {
            result = location;
        }
        String existingLabel = result.label;
        String newLabel = location.label;
        // The incoming label replaces the chosen one when it is non-null and different, unless it
        // is blank while the existing one is not. A replacement always records an event and marks
        // dirty, even when the caller passed createEvent false.
        if (newLabel != null && !newLabel.equals(existingLabel) && (StringUtils.isNotBlank(newLabel) || StringUtils.isBlank(existingLabel))) {
            result = new FavoriteLocation(newLabel, new Date(result.lastModified.getTime()), result.location, result.messageInfo, null, result.tag, result.tagColorId);
            createEvent = true;
        }
        if (createEvent) {
            addEvent(new LocationUpdate(1, result));
            markDirty();
        }
        return result;
    }

    public final synchronized ArrayList<FavoriteLocation> copyLocations() {
        // Copied under the lock, so callers can iterate the result while the store keeps changing.
        return new ArrayList(this.locations);
    }

    public final synchronized void markDirty() {
        if (this.dirty) {
            return;
        }
        // E.g. revision 4 becomes 5, with the id kept and the digest bytes emptied; a null
        // revision counts as 0 and gives 1.
        VersionDigest favorites = this.favorites;
        Integer revision = favorites.revision;
        int newRevision = (revision != null ? revision : 0) + 1;
        this.favorites = new VersionDigest(favorites.id, newRevision, new byte[0]);
        this.dirty = true;
    }

    public final synchronized void insertAt(FavoriteLocation location, int index, boolean moveToTop) {
        // Existing slot: the entry is replaced in place and, with moveToTop, moved to index 0;
        // e.g. [A, B, C] at index 2 becomes [C', A, B].
        if (index != -1) {
            this.locations.set(index, location);
            if (moveToTop) {
                ArrayList arr = this.locations;
                arr.add(0, (FavoriteLocation) arr.remove(index));
            }
        } else {
            ArrayList arr = this.locations;
            // New entries go to the top or the end. Only this path runs removeMissing, so
            // replacing an existing slot never prunes.
            arr.add(moveToTop ? 0 : arr.size(), location);
            removeMissing();
        }
    }

    /**
     * Applies the DateFormatter pruning rules to a snapshot. When pruning is needed, each entry
     * missing from the pruned set is removed with a type 2 event, and the count is written to the
     * debug log. It takes no lock itself; insertAt calls it while holding the lock.
     */
    public final void removeMissing() {
        int removed = 0;
        ArrayList array = new ArrayList();
        array.addAll(this.locations);
        // Works on a snapshot, so removals from locations inside the loop do not disturb
        // iteration.
        LocationList list = new LocationList((FavoriteLocation[]) array.toArray(new FavoriteLocation[array.size()]), 0);
        if (DateFormatter.needsPruning(list)) {
            AbstractCollection collection = DateFormatter.prunedSet(list);
            ArrayIterator iterator = new ArrayIterator(list);
            while (iterator.hasNext()) {
                FavoriteLocation location = (FavoriteLocation) iterator.next();
                if (collection.contains(location)) {
                    continue;
                }
                this.locations.remove(location);
                addEvent(new LocationUpdate(2, location));
                removed++;
            }
        }
        if (removed != 0) {
            String msg = strings.StringUtils.withPrefix(removed, "UL rem custom by UL.rol: ");
            ReleaseLog rLog = ReleaseLogHolder.releaseLog;
            DebugLog.log(msg);
        }
    }

    /**
     * Removes every entry with a non-null label; events are optional, but any removal marks the
     * store dirty once.
     */
    public final synchronized boolean removeTemporary(boolean createEvent) {
        boolean mutated = false;
        Iterator iterator = this.locations.iterator();
        while (iterator.hasNext()) {
            FavoriteLocation location = (FavoriteLocation) iterator.next();
            if (location.label != null) {
                iterator.remove();
                if (createEvent) {
                    addEvent(new LocationUpdate(2, location));
                }
                mutated = true;
            }
        }
        if (mutated) {
            markDirty();
        }
        return mutated;
    }

    /**
     * Same sweep for entries with a non-null messageInfo.
     */
    public final synchronized boolean removeNamed(boolean createEvent) {
        boolean mutated = false;
        Iterator iterator = this.locations.iterator();
        while (iterator.hasNext()) {
            FavoriteLocation location = (FavoriteLocation) iterator.next();
            if (location.messageInfo != null) {
                iterator.remove();
                if (createEvent) {
                    addEvent(new LocationUpdate(2, location));
                }
                mutated = true;
            }
        }
        if (mutated) {
            markDirty();
        }
        return mutated;
    }

    /**
     * Same sweep for entries with neither a label nor messageInfo.
     */
    public final synchronized boolean removeUnnamed(boolean createEvent) {
        boolean mutated = false;
        Iterator iterator = this.locations.iterator();
        while (iterator.hasNext()) {
            FavoriteLocation location = (FavoriteLocation) iterator.next();
            if (location.label == null && location.messageInfo == null) {
                iterator.remove();
                if (createEvent) {
                    addEvent(new LocationUpdate(2, location));
                }
                mutated = true;
            }
        }
        if (mutated) {
            markDirty();
        }
        return mutated;
    }

    /**
     * Rebuilds the matching entry, or the given one if nothing matches, with the current time and
     * the given tag and colour. It keeps messageInfo only when the entry has a label. Listener
     * references are redirected before the type 1 event is recorded and the entry moves to the
     * top. A label change inside findMatch still records its own event.
     */
    public final synchronized FavoriteLocation createLocation(FavoriteLocation location, String tag, Integer tagColorId) {
        int[] index = new int[1];
        FavoriteLocation existing = findMatch(location, false, index);
        FavoriteLocation newLocation = new FavoriteLocation(existing.label, new Date(), existing.location, existing.label != null ? existing.messageInfo : null, null, tag, tagColorId);
        replaceReferences(existing, newLocation);
        addEvent(new LocationUpdate(1, newLocation));
        markDirty();
        insertAt(newLocation, index[0], true);
        return newLocation;
    }

    public final void replaceReferences(FavoriteLocation original, FavoriteLocation replacement) {
        if (this.listener != null) {
            // Uses equals, so a listener holding an equal copy is redirected too.
            if (original.equals(this.listener.getLastLocation())) {
                this.listener.setLastLocation(replacement);
            }
            if (original.equals(this.listener.getSecondaryLocation())) {
                this.listener.setSecondaryLocation(replacement);
            }
        }
    }

    public final TaskDispatcher recolorGroup(String oldTag, String newTag, Integer tagColorId) {
        HashSet affected = new HashSet();
        // Affected entries are collected first because createLocation rewrites and reorders
        // locations, which would break this iterator. oldTag must not be null.
        Iterator iterator = this.locations.iterator();
        while (iterator.hasNext()) {
            FavoriteLocation location = (FavoriteLocation) iterator.next();
            if (oldTag.equals(location.tag)) {
                affected.add(location);
            }
        }
        Iterator iterator2 = affected.iterator();
        while (iterator2.hasNext()) {
            FavoriteLocation location = (FavoriteLocation) iterator2.next();
            createLocation(location, newTag, tagColorId);
        }
        return new TaskDispatcher(12, this, affected);
    }

    @Override
    public final synchronized DataChunk toDataChunk() {
        // Uses the two keys the constructor reads back.
        DataChunk chunk = new DataChunk();
        chunk.putArray("locations.list", (DataChunkable[]) this.locations.toArray(new FavoriteLocation[this.locations.size()]));
        chunk.put("favorites.hash", this.favorites);
        return chunk;
    }
}
