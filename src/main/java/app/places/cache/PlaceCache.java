/*
 * Caches place icon descriptors in two id-keyed SparseArrays, one for place categories and one for
 * every other type. A missing id is resolved by walking a PoiGrid of categories up to the nearest
 * ancestor its renderer can draw. reset rebuilds that grid from a map data module and reloads the
 * base IconCache with it. getPlace, createPlace and reset all lock on this instance, so a lookup
 * does not overlap a reset.
 */
package app.places.cache;

import collect.ItemMap;

import app.media.ContextHolder;

import app.icon.IconDescriptor;
import app.icon.cache.IconCache;
import app.icon.cache.IconRenderer;
import app.icon.cache.IconType;
import app.core2.MapDataModule;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.poi.PoiGrid;
import app.poi.PoiCell;
import app.chunk.parse.ChunkParser;
import app.debug.DebugLog;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.util.SparseArray;

import com.welrira.R;

import java.lang.reflect.InvocationTargetException;

public final class PlaceCache extends IconCache {
    public final SparseArray placeCategoryCache = new SparseArray();
    public final SparseArray tripPlacesCache = new SparseArray();
    /**
     * Category hierarchy used to fall back to parent ids; while it is null, getPlace matches only
     * exact ids.
     */
    public PoiGrid index;

    public PlaceCache(Resources resources, ContextHolder contextHolder) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // The memory class in MB times 1048576 over 32, which is one thirty-second of it in bytes:
        // 192 gives 6291456, and the fallback of 16 gives 524288.
        super(memoryCacheSize(contextHolder) * 1048576 / 32, resources);
    }

    // Memory class of the device in MB, 16 when it cannot be read
    private static int memoryCacheSize(ContextHolder contextHolder) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        ActivityManager activityManager = (ActivityManager) contextHolder.context.getSystemService("activity");
        int memoryClass = 16;
        try {
            // Any failure, including a missing ActivityManager that makes getClass throw, leaves
            // the value at 16.
            memoryClass = (Integer) activityManager.getClass().getMethod("getMemoryClass").invoke(activityManager);
        } catch (Exception e) {
        }
        return memoryClass;
    }

    public final IconDescriptor getPlace(int id, IconType type) {
        synchronized (this) {
            IconDescriptor cached;
            if (type == IconType.PLACE_CATEGORY) {
                cached = (IconDescriptor) this.placeCategoryCache.get(id);
            } else {
                cached = (IconDescriptor) this.tripPlacesCache.get(id);
            }
            if (cached != null) {
                return cached;
            }
            IconRenderer renderer = this.getRenderer(type);
            if (renderer != null) {
                PoiGrid index = this.index;
                if (index != null) {
                    // For example, take id 5 whose parent is 2. If the renderer lacks 5 but has 2,
                    // the descriptor is made and cached under 2, so the next lookup of 5 walks the
                    // grid again.
                    for (PoiCell entry = index.find(id); entry != null; entry = entry.parent) {
                        int placeId = entry.id;
                        if (renderer.indexOf(placeId) != -1) {
                            return this.createPlace(placeId, type);
                        }
                    }
                } else if (renderer.indexOf(id) != -1) {
                    return this.createPlace(id, type);
                }
            }
            // Categories without an available icon fall back to a generic drawable
            return type == IconType.PLACE_CATEGORY ? IconDescriptor.ofDrawable(R.drawable.btn_place_other) : null;
        }
    }

    /**
     * Replaces any cached entry for the id; every non-category type is built and stored as
     * TRIP_PLACES.
     */
    public final synchronized IconDescriptor createPlace(int id, IconType type) {
        IconDescriptor descriptor;
        if (type == IconType.PLACE_CATEGORY) {
            descriptor = IconDescriptor.ofLayeredImage(id, IconType.PLACE_CATEGORY);
            this.placeCategoryCache.put(id, descriptor);
        } else {
            descriptor = IconDescriptor.ofLayeredImage(id, IconType.TRIP_PLACES);
            this.tripPlacesCache.put(id, descriptor);
        }

        return descriptor;
    }

    public final synchronized void reset(MapDataModule module) {
        // Only the category cache is cleared, so trip place entries survive the reset. The grid is
        // rebuilt before reload receives it.
        this.placeCategoryCache.clear();
        this.index = PoiGrid.fromCategories(module.getCategories().categories);
        String message = "RDM gI " + module;
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        ItemMap items = module.state.items;
        DebugLog.log("IS r");
        reload(items, this.index);
    }
}
