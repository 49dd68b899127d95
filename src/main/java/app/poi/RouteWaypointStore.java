/*
 * Keeps favourite locations in a LocationStore backed by a data chunk and answers queries over
 * them: named favourites, favourites merged with route history destinations, tag sets, and sorted
 * or filtered copies. Edits lock on the store, change it, then call notifyChange after leaving the
 * lock. The planner's home (last location) and work (secondary location) slots are matched against
 * the named favourites by updateEndpoints and enqueueUnscheduledWork.
 */
package app.poi;

import app.base.AbstractBadge;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.core2.SyncManager;
import app.flow.LastLocationStore;
import app.history.RouteRanker;
import app.model.FavoriteLocation;
import app.model.LocationUpdate;
import app.model.Waypoint;
import app.sort.SortKey;
import app.support.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RouteWaypointStore extends AbstractBadge implements LocationFinder {
    /**
     * Used by sortedFor; filterNamed sorts with its own new ComponentRegistry instead.
     */
    public final ComponentRegistry comparator = new ComponentRegistry();
    public final LocationStore store;
    /** The same store as {@link #store}. */
    public final LocationStore locationStore;
    /**
     * Used only by updateName, which passes the new name through it before trimming.
     */
    public final LabelMatcher startRule;
    /**
     * Classifies labels as HOME_POINT or WORK_POINT in updateEndpoints.
     */
    public final LabelMatcher endRule;
    public final RouteRanker routeSource;
    public final LastLocationStore plannerSource;

    public RouteWaypointStore(
            SyncManager base,
            DataChunk favoritesFile,
            LabelMatcher startRule,
            LabelMatcher endRule,
            RouteRanker routeSource,
            LastLocationStore plannerSource
    ) {
        super(base);
        this.store = new LocationStore(favoritesFile);
        this.locationStore = this.store;
        this.startRule = startRule;
        this.endRule = endRule;
        this.routeSource = routeSource;
        this.plannerSource = plannerSource;

        // Registers the planner source as the store's listener once the store exists.
        store.listener = plannerSource;
    }

    @Override
    public DataChunkable getData() {
        return store;
    }

    @Override
    public FavoriteLocation findByKey(Waypoint location) {
        // Searches only named favourites by exact location equality, so a stored entry without a
        // label is never returned here, although findOrCreate2 would match it.
        List<FavoriteLocation> locations = getLocations();
        for (FavoriteLocation favorite : locations) {
            if (favorite.location.equals(location))
                return favorite;
        }
        return null;
    }

    @Override
    public FavoriteLocation findOrCreate(Waypoint location) {
        FavoriteLocation favorite = new FavoriteLocation(location);
        synchronized (store) {
            // addOrUpdate returns the entry the store keeps, which may be an existing one, so the
            // caller gets that rather than the new wrapper.
            favorite = store.addOrUpdate(favorite, true, true);
        }
        // Runs after the lock is released, once the store change is complete.
        notifyChange();
        return favorite;
    }

    /**
     * Keeps entries whose label is not null (an empty label still counts), then sorts the new
     * list; the input list is not changed.
     */
    public static ArrayList<FavoriteLocation> filterNamed(ArrayList<FavoriteLocation> result) {
        ArrayList<FavoriteLocation> list = new ArrayList<>();
        for (FavoriteLocation s : result) {
            if (s.label != null)
                list.add(s);
        }
        Collections.sort(list, new ComponentRegistry());
        return list;
    }

    public Set<String> collectKeys() {
        Set<String> result;
        // The lock is held for the whole loop because it reads store.locations directly rather
        // than a copy.
        synchronized (store) {
            result = new HashSet<>();
            for (FavoriteLocation s : (ArrayList<FavoriteLocation>) store.locations) {
                // Null and empty tags are skipped; the HashSet drops duplicates, so two favourites
                // sharing a tag give one key.
                if (!StringUtils.isNullOrEmpty(s.tag))
                    result.add(s.tag);
            }
        }
        return result;
    }

    public List<FavoriteLocation> sortedFor(SortKey field) {
        // Sorts a copy, so callers can change the result without touching the store.
        List<FavoriteLocation> result = store.copyLocations();
        result = comparator.sortBy(result, field);
        return result;
    }

    public ArrayList<FavoriteLocation> withEndpoints() {
        ArrayList<FavoriteLocation> list = new ArrayList<>();
        for (FavoriteLocation s : store.copyLocations()) {
            // Keeps only entries with a non-null messageInfo.
            if (s.messageInfo != null)
                list.add(s);
        }
        return list;
    }

    /**
     * True when the home or work slot of the planner holds a favorite that is no longer among the
     * named favorites (e.g. after a favorites sync replaced the list).
     */
    public boolean needsUnscheduledWork() {
        List<FavoriteLocation> named = getLocations();
        FavoriteLocation last = plannerSource.getLastLocation();
        FavoriteLocation secondary = plannerSource.getSecondaryLocation();
        // For example, a home slot holding a favourite whose label was cleared is no longer among
        // the named favourites, so this returns true.
        return (last != null && !named.contains(last)) || (secondary != null && !named.contains(secondary));
    }

    /**
     * Clears the home and work slots of slots whose favorite is no longer among the named
     * favorites, so that updateEndpoints can assign them again.
     */
    public void enqueueUnscheduledWork(LastLocationStore slots) {
        List<FavoriteLocation> named = getLocations();
        FavoriteLocation last = slots.getLastLocation();
        // Works on the slots passed in, not on plannerSource.
        if (last != null && !named.contains(last)) {
            slots.setLastLocation(null);
        }
        FavoriteLocation secondary = slots.getSecondaryLocation();
        if (secondary != null && !named.contains(secondary)) {
            slots.setSecondaryLocation(null);
        }
    }

    /**
     * Fills the home and work slots when the slot's favourite is absent and exactly one named
     * favourite has a matching label. For example, with the slots empty and favourites labelled as
     * one HOME_POINT and one WORK_POINT, both slots are assigned; with two HOME_POINT labels the
     * home slot stays unchanged. A stale slot is replaced only under the same one-candidate rule,
     * otherwise it is kept.
     */
    public void updateEndpoints() {
        FavoriteLocation last = plannerSource.getLastLocation();
        FavoriteLocation secondary = plannerSource.getSecondaryLocation();

        int lastTotal = 0;
        FavoriteLocation lastMatch = null;
        int secondaryTotal = 0;
        FavoriteLocation secondaryMatch = null;

        boolean foundLast = false, foundSecondary = false;
        for (FavoriteLocation s : filterNamed(store.copyLocations())) {
            if (s.equals(last))
                foundLast = true;
            if (s.equals(secondary))
                foundSecondary = true;

            // Once both current slot favourites are seen, nothing will be assigned, so the scan
            // can stop.
            if (foundLast && foundSecondary)
                break;

            if (endRule.matchLabel(s.label).equals(ShortcutMatcher.HOME_POINT)) {
                lastTotal++;
                lastMatch = s;
            }
            if (endRule.matchLabel(s.label).equals(ShortcutMatcher.WORK_POINT)) {
                secondaryTotal++;
                secondaryMatch = s;
            }
        }

        // A slot whose favourite is still present is never overwritten, even if a different single
        // candidate exists.
        if (lastTotal == 1 && !foundLast)
            plannerSource.setLastLocation(lastMatch);
        if (secondaryTotal == 1 && !foundSecondary)
            plannerSource.setSecondaryLocation(secondaryMatch);
    }

    public FavoriteLocation updateName(FavoriteLocation favorite, String name) {
        // A null name stays null and clears the label; otherwise the name goes through startRule
        // and is then trimmed.
        String newName = name == null ? null : startRule.matchLabel(name).trim();
        synchronized (store) {
            final int[] index = new int[1];
            // findMatch writes the stored entry's position into index[0], which insertAt uses
            // below. If it returns null, reading stored.location throws.
            FavoriteLocation stored = store.findMatch(favorite, false, index);
            // Builds a replacement entry: the new label, a fresh date, the stored location,
            // messageInfo only when a name remains, the tag from the argument rather than the
            // stored entry, and the stored colour.
            FavoriteLocation newFavorite = new FavoriteLocation(
                    newName,
                    new Date(),
                    stored.location,
                    newName == null ? null : stored.messageInfo,
                    null,
                    favorite.tag,
                    stored.tagColorId
            );
            // The old entry is replaced, the change is recorded as an event, the store is marked
            // for saving, and the new entry is put back at the old position so list order is kept.
            store.replaceReferences(stored, newFavorite);
            store.addEvent(new LocationUpdate(1, newFavorite));
            store.markDirty();
            store.insertAt(newFavorite, index[0], true);

            favorite = newFavorite;
        }
        notifyChange();
        return favorite;
    }

    public FavoriteLocation updateKey(FavoriteLocation favorite, String key) {
        synchronized (store) {
            final int[] index = new int[1];
            // Same steps as updateName, but this keeps the stored label and sets only the tag.
            FavoriteLocation stored = store.findMatch(favorite, false, index);
            FavoriteLocation newFavorite = new FavoriteLocation(
                    stored.label,
                    new Date(),
                    stored.location,
                    stored.label == null ? null : stored.messageInfo,
                    null,
                    key,
                    stored.tagColorId
            );
            store.replaceReferences(stored, newFavorite);
            store.addEvent(new LocationUpdate(1, newFavorite));
            store.markDirty();
            store.insertAt(newFavorite, index[0], true);

            favorite = newFavorite;
        }
        notifyChange();
        return favorite;
    }

    @Override
    public List<FavoriteLocation> getLocations() {
        // A new, sorted list of named favourites on every call.
        return filterNamed(store.copyLocations());
    }

    @Override
    public List<FavoriteLocation> getFavorites() {
        // History destinations come first, in history order, each mapped to a stored favourite or
        // a new unstored one and deduplicated. All stored locations follow, including unnamed
        // ones; the LinkedHashSet keeps the first occurrence, so entries already taken from
        // history are not repeated.
        List<Waypoint> list = routeSource.history.snapshot().getDestinations();
        ArrayList<FavoriteLocation> all = new ArrayList<>(list.size());
        for (Waypoint loc : list) {
            FavoriteLocation s = findOrCreate2(loc);
            if (!all.contains(s))
                all.add(s);
        }
        List<FavoriteLocation> list2 = store.copyLocations();
        Set<FavoriteLocation> set = new LinkedHashSet<>();
        set.addAll(all);
        set.addAll(list2);
        all = new ArrayList<>(set);
        return all;
    }

    /**
     * Two passes, so an exact location match anywhere wins over an earlier entry that only merges
     * with the location. Unlike findOrCreate, nothing is added to the store when no entry matches.
     */
    public FavoriteLocation findOrCreate2(Waypoint location) {
        List<FavoriteLocation> list = store.copyLocations();
        for (FavoriteLocation s : list) {
            if (s.location.equals(location))
                return s;
        }
        for (FavoriteLocation s : list) {
            if (s.location.mergeWith(location) != null)
                return s;
        }
        return new FavoriteLocation(location);
    }

    /** Gives {@code favorite} the tag {@code tag} (same as {@link #updateKey}). */
    public FavoriteLocation setTag(FavoriteLocation favorite, String tag) {
        return updateKey(favorite, tag);
    }

    /** Same as getLocations: every stored location. */
    public List<FavoriteLocation> getAll() {
        return getLocations();
    }

    /** Same as getLocations. */
    public List<FavoriteLocation> getAllLocations() {
        return getLocations();
    }

    /** Same as updateName: the favourite renamed (a null name clears it). */
    public FavoriteLocation renameWaypoint(FavoriteLocation favorite, String name) {
        return updateName(favorite, name);
    }

    /** Same as updateKey. */
    public FavoriteLocation rekeyWaypoint(FavoriteLocation favorite, String key) {
        return updateKey(favorite, key);
    }

    /** Marks the stored locations as changed so they are written out on the next save. */
    public void persistChanges() {
        store.markDirty();
    }

    /** Same as persistChanges. */
    public void saveChanges() {
        persistChanges();
    }

    /**
     * Drops state derived from the stored locations after a bulk removal: the home/work slots are
     * re-derived and the store is marked for saving. GUESS: no separate cache object exists.
     */
    public void clearCache() {
        // Re-derives the slots first, then marks the store for saving.
        updateEndpoints();
        persistChanges();
    }
}
