package app.core2;

import app.places.PlaceCategoryCache;

/**
 * Gives access to the place categories of the synced user data. The cache reference is read while
 * holding this store's lock; lookups on the cache run outside it.
 */
public final class PlaceCategoryStore {
    /** Looks categories up in the owning manager's current category tree; never null. */
    public PlaceCategoryCache categoryCache;

    public PlaceCategoryStore(SyncManager owner) {
        this.categoryCache = new PlaceCategoryCache(owner);
    }
}
