package app.places;

import app.core2.DataModule;
import app.core2.SyncManager;
import app.poi.PoiCategories;

/**
 * Finds a place category by id in the category tree the sync manager currently holds, so a
 * refreshed tree is seen without rebuilding the cache.
 */
public final class PlaceCategoryCache {
    private final SyncManager owner;

    public PlaceCategoryCache(SyncManager owner) {
        this.owner = owner;
    }

    /** The category with this id, or null when no tree is loaded yet or the id is not in it. */
    public PlaceCategory get(int id) {
        DataModule module = owner.categoryFilter;
        if (module == null) {
            return null;
        }
        PoiCategories categories;
        synchronized (module) {
            categories = module.categories;
        }
        if (categories == null) {
            return null;
        }
        for (int i = 0; i < categories.ids.length; i++) {
            if (categories.ids[i] == id) {
                return new PlaceCategory(id, i < categories.names.length ? categories.names[i] : null);
            }
        }
        return null;
    }
}
